package unnamed;

import java.util.Collection;

/**
 * Null checks and primitive comparisons used by the function and comparator helpers.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> Collection<T> checkNoNullElements(Collection<T> collection) {
        for (T element : collection) {
            checkNotNull(element);
        }
        return collection;
    }

    public static int compareInts(int x, int y) {
        return Integer.compare(x, y);
    }

    public static int compareLongs(long x, long y) {
        return Long.compare(x, y);
    }
}
