package unnamed

import java.util.Comparator

/**
 * Returns a comparator that compares values in natural order.
 */
public fun <T : Comparable<T>> naturalOrderComparator(): Comparator<T> =
    naturalOrder()

/**
 * Returns a comparator that compares values in reversed natural order.
 */
public fun <T : Comparable<T>> reverseOrderComparator(): Comparator<T> =
    reverseOrder()

/**
 * Compares two _nullable_ comparable values.
 */
public fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int =
    compareValues(a, b)

/**
 * Returns the greater of two values.
 */
@SinceKotlin("1.1")
public fun <T : Comparable<T>> maxOf(a: T, b: T): T {
    return kotlin.comparisons.maxOf(a, b)
}
