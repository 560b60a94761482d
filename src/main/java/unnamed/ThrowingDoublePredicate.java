package unnamed;

/**
 * Predicate on a double value that may throw.
 *
 * @param <E> Type for a possible exception this predicate may push
 */
public interface ThrowingDoublePredicate<E extends Throwable> {

    boolean test(double root) throws E;

}
