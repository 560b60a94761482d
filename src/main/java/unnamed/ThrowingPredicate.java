package unnamed;

public interface ThrowingPredicate<T, E extends Throwable> {
    boolean test(T value) throws E;
}
