package unnamed;

/**
 * A registry of listeners of type T.
 */
public interface Registry<T> {
}
