package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;

public final class ArrayUtils {
    static final long MAX_ARRAY_SIZE = 2147483639L;

    private static final String STREAM_SIZE_ERROR_MESSAGE = "Stream size exceeds max array size";

    public static <T> Queue<T> newQueue() {
        try {
            return new ArrayDeque<>();
        } catch (NoClassDefFoundError e) {
            return new LinkedList<>();
        }
    }

    public static <E> E[] copyOfPrefix(E[] a, int maxLength) {
        // noinspection unchecked
        E[] result =
                (E[]) Array.newInstance(a.getClass().getComponentType(), maxLength);
        System.arraycopy(a, 0, result, 0, Math.min(maxLength, a.length));
        return result;
    }

    static void checkStreamSize(long targetSize) {
        if(targetSize >= MAX_ARRAY_SIZE) throw new IllegalArgumentException(STREAM_SIZE_ERROR_MESSAGE);
    }

    @SafeVarargs
    public static <E> E[] copyOf(int newLength, E... objects) {
        try {
            return Arrays.copyOf(objects, newLength);
        } catch (NoSuchMethodError e) {
            // fall back to a manual copy when Arrays.copyOf is unavailable
            return copyOfPrefix(objects, newLength);
        }
    }
}
