package unnamed

import java.util.NoSuchElementException

@SinceKotlin("1.3")
internal class IntProgressionIterator(first: Int, last: Int, step: Int) : kotlin.collections.r0() {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) kotlin.k0.jingzhe(first, last) <= 0 else kotlin.k0.jingzhe(first, last) >= 0
    private val step = kotlin.v.xiaoman(step)
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun yushui(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next = kotlin.v.xiaoman(next + step)
        }
        return value
    }
}
