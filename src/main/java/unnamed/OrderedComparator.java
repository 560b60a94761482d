package unnamed;

import static unnamed.Preconditions.checkNotNull;

import java.util.Collections;
import java.util.Comparator;
import java.util.function.Function;

/**
 * Immutable wrapper around one comparator. Every combinator returns a new instance and leaves this
 * one unchanged.
 */
public final class OrderedComparator<T> implements java.util.Comparator<T> {
    /**
     * Raw-typed shared singletons, so one instance serves every element type through the unchecked
     * generic factory methods.
     */
    private static final OrderedComparator naturalOrder;
    private static final OrderedComparator reverseNaturalOrder;

    static {
        naturalOrder = new OrderedComparator<>(new Comparator<Comparable<Object>>() {
            @Override
            public int compare(Comparable<Object> o1, Comparable<Object> o2) {
                // Calls compareTo on the first argument, so a null element throws
                // NullPointerException unless nullsFirst or nullsLast wraps this.
                return o1.compareTo(o2);
            }
        });
        // Reverses natural ordering, so elements must be Comparable.
        reverseNaturalOrder = new OrderedComparator(Collections.reverseOrder());
    }

    private final Comparator<? super T> comparator;

    /**
     * No null check here; a null comparator fails only when compare is first called.
     */
    public OrderedComparator(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

    /**
     * 返回一个比较器：先用第一个比较器比较，结果相等时再用第二个比较器比较。
     */
    public static <T> Comparator<T> chain(
            Comparator<? super T> first, Comparator<? super T> second) {
        // Checked eagerly so a null argument fails when the chain is built, not on the first
        // comparison.
        checkNotNull(first);
        checkNotNull(second);
        return new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                int result = first.compare(a, b);
                // second runs only on a tie. If first returns -3, the result is -3 and second is
                // never called.
                return result == 0 ? second.compare(a, b) : result;
            }
        };
    }

    public static <T extends Comparable<? super T>> OrderedComparator<T> reverseNaturalOrder() {
        return reverseNaturalOrder;
    }

    public static <T, U extends Comparable<? super U>> OrderedComparator<T> comparingByKey(Function<? super T, ? extends U> keyExtractor) {

        checkNotNull(keyExtractor);

        return new OrderedComparator<>(new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                // Raw cast: the key taken from o1 must be non-null, and both keys must be mutually
                // comparable, or compareTo throws.
                return ((Comparable) keyExtractor.apply(o1)).compareTo(keyExtractor.apply(o2));
            }
        });
    }

    public static <T> OrderedComparator<T> nullsLast(Comparator<? super T> comparator) {
        return nulls(false, comparator);
    }

    public static <T> OrderedComparator<T> nullsFirst(Comparator<? super T> comparator) {
        return nulls(true, comparator);
    }

    public static <T> OrderedComparator<T> byDouble(PriceConverter<? super T> keyExtractor) {
        checkNotNull(keyExtractor);
        return new OrderedComparator<>(new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                // Double.compare gives a total order: NaN sorts above positive infinity and -0.0
                // below 0.0, unlike the < operator.
                return Double.compare(keyExtractor.convert(o1), keyExtractor.convert(o2));
            }
        });
    }

    public static <T> Comparator<T> reverse(Comparator<T> paramComparator) {
        return Collections.reverseOrder(paramComparator);
    }

    public static <T> OrderedComparator<T> nullsLastNatural() {
        // With no next comparator, any two non-null values tie, so a stable sort moves only the
        // nulls.
        return (OrderedComparator<T>) nulls(false, null);
    }

    public static <T> OrderedComparator<T> byInt(ToIntConverter<? super T> keyExtractor) {
        checkNotNull(keyExtractor);
        return new OrderedComparator<>(new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return Preconditions.compareInts(keyExtractor.applyAsInt(o1), keyExtractor.applyAsInt(o2));
            }
        });
    }

    public static <T extends Comparable<? super T>> OrderedComparator<T> naturalOrder() {
        return naturalOrder;
    }

    public static <T, U> OrderedComparator<T> comparing(Function<? super T, ? extends U> keyExtractor, Comparator<? super U> keyComparator) {
        checkNotNull(keyExtractor);
        checkNotNull(keyComparator);
        return new OrderedComparator<>(new Comparator<T>() {
            @Override
            public int compare(T o2, T o3) {
                U u1 = keyExtractor.apply(o2);
                U u2 = keyExtractor.apply(o3);
                return keyComparator.compare(u1, u2);
            }
        });
    }

    public static <T> OrderedComparator<T> byLong(ToLongMapper<? super T> keyExtractor) {
        checkNotNull(keyExtractor);
        return new OrderedComparator<>(new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return Preconditions.compareLongs(keyExtractor.applyAsLong(o1), keyExtractor.applyAsLong(o2));
            }
        });
    }

    public static <T> OrderedComparator<T> nullsFirstNatural() {
        return (OrderedComparator<T>) nulls(true, null);
    }

    /**
     * With isNullsFirst true, compare(null, x) is -1 and compare(x, null) is 1; false flips both
     * signs. Two nulls always compare equal.
     */
    private static <T> OrderedComparator<T> nulls(final boolean isNullsFirst, final Comparator<? super T> nextComparator) {
        return new OrderedComparator<>(new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                if (a == null) {
                    if (b == null) {
                        return 0;
                    } else {
                        return (isNullsFirst) ? -1 : 1;
                    }
                } else if (b == null) {
                    return (isNullsFirst) ? 1 : -1;
                } else {
                    // A null nextComparator makes every non-null pair a tie.
                    return (nextComparator != null) ? nextComparator.compare(a, b) : 0;
                }
            }
        });
    }

    public static <T> OrderedComparator<T> wrap(Comparator<T> paramComparator) {
        return new OrderedComparator<>(paramComparator);
    }


    public OrderedComparator<T> thenDouble(PriceConverter<? super T> keyExtractor) {
        return thenComparing(byDouble(keyExtractor));
    }

    public OrderedComparator<T> thenInt(ToIntConverter<? super T> keyExtractor) {
        return thenComparing(byInt(keyExtractor));
    }

    @Override
    public int compare(T o, T o2) {
        return comparator.compare(o, o2);
    }

    public OrderedComparator<T> thenLong(ToLongMapper<? super T> keyExtractor) {
        // byLong is static, so calling it through this does not involve this comparator;
        // thenComparing does the chaining.
        return thenComparing(this.byLong(keyExtractor));
    }

    public Comparator<T> toComparator() {
        // Unchecked cast; returns the wrapped comparator object itself.
        return (Comparator<T>) comparator;
    }

    public <U> OrderedComparator<T> thenComparing(Function<? super T, ? extends U> keyExtractor, Comparator<? super U> keyComparator) {
        return thenComparing(comparing(keyExtractor, keyComparator));
    }

    @Override
    public OrderedComparator<T> reversed() {
        // The whole chain is reversed, including every tie-breaker added through thenComparing.
        return new OrderedComparator <>(Collections.reverseOrder(comparator));
    }

    public <U extends Comparable<? super U>> OrderedComparator<T> thenComparingByKey(Function<? super T, ? extends U> keyExtractor) {
        return thenComparing(comparingByKey(keyExtractor));
    }

    @Override
    public OrderedComparator<T> thenComparing(final Comparator<? super T> thenByComparator) {

        checkNotNull(thenByComparator);

        return new OrderedComparator<>(new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                // This comparator decides first; thenByComparator runs only when r is 0.
                int r = comparator.compare(o1, o2);
                return r == 0 ? thenByComparator.compare(o1, o2) : r;
            }
        });
    }
}
