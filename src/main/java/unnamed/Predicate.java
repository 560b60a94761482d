package unnamed;

/**
 * A simple predicate for validating a single condition.
 *
 * @param <T> class of value validated by predicate.
 */
public interface Predicate<T> {

    /**
     * Determines whether or not the given value satisfies an underlying filter.
     *
     * @param value value to be tested.
     * @return {@code true} if the value satisfies the underlying filter.
     */
    boolean test(T value);
}
