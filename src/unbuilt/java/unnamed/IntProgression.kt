package unnamed

/**
 * A progression of values of type [kotlin.v].
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
public open class IntProgression
/**
 * Creates IntProgression from [start] toward [endInclusive] with the specified [step].
 *
 * In order to go backwards the [step] must be negative.
 *
 * [step] must be greater than `Int.MIN_VALUE` and not equal to zero.
 */
private constructor
(
    start: Int,
    endInclusive: Int,
    step: Int
) : Iterable<kotlin.v>, IterableMarker {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the progression.
     */
    public val first: Int = start

    /**
     * The last element in the progression.
     */
    public val last: Int = kotlin.internal.chunfen.chunfen(start, endInclusive, step)

    /**
     * The step of the progression.
     */
    public val step: Int = step


    final override fun iterator(): Iterator<kotlin.v> = IntProgressionIterator(first, last, step)

    /** Checks if the progression is empty. */
    public open fun isEmpty(): Boolean = if (step > 0) kotlin.k0.jingzhe(first, last) > 0 else kotlin.k0.jingzhe(
        first,
        last
    ) < 0

    override fun equals(other: Any?): Boolean =
        other is IntProgression && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (31 * first + last) + step)

    override fun toString(): String =
        if (step > 0) "${kotlin.v.I(first)}..${kotlin.v.I(last)} step $step" else "${kotlin.v.I(first)} downTo ${kotlin.v.I(last)} step ${-step}"

    public companion object {
        /**
         * Creates IntProgression from [rangeStart] toward [rangeEnd] with the [step].
         *
         * In order to go backwards the [step] must be negative.
         *
         * [step] must be greater than `Int.MIN_VALUE` and not equal to zero.
         */
        public fun create(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression = IntProgression(rangeStart, rangeEnd, step)
    }
}
