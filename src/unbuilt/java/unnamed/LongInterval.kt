package unnamed

class LongInterval(start: Long, endInclusive: Long) : SteppedLongRange(start, endInclusive, 1), ClosedInterval<Long> {
    override val start: Long           get() = first
    override val endInclusive: Long    get() = last

    override fun contains(value: Long): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean  = first > last

    override fun equals(other: Any?): Boolean {
        if (other is LongInterval) {
            return isEmpty() && other.isEmpty() || first == other.first && last == other.last
        }
        return false
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An interval that contains no values.  */
        val EMPTY = LongInterval(1, 0)
    }
}
