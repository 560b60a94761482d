package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
internal class CharProgressionIterator(first: Char, last: kotlin.Char, val step: kotlin.Int) : kotlin.collections.CharIterator() {
    private val end = last.toInt()
    private var next = if (step > 0) {
        if (first.compareTo(last) > 0) end else first.toInt()
    } else {
        if (first.compareTo(last) < 0) end else first.toInt()
    }
    private var more: Boolean = when (if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0) {
        true -> true
        else -> false
    }

    override fun hasNext(): Boolean = more

    override fun nextChar(): Char {
        val value = next
        if (value == end) {
            if (!more) throw NoSuchElementException()
            more = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
