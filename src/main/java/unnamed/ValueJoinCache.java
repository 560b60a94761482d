package unnamed;

import java.util.ConcurrentModificationException;
import java.util.HashSet;

public final class ValueJoinCache {
    private static boolean locked=false;

    public static void lock() {
        locked = true;
    }

    private static HashSet<String> names = new HashSet<String>();
    private static String joined = "";
    private static boolean dirty = true;
    private static final Long minLength = Long.valueOf(200);
    private static final Long maxLength = Long.valueOf(1000);

    // Joins the names once and keeps the result; a concurrent change leaves the old value.
    public static String getJoinedNames() {
        if (dirty) {
            try {
                joined = android.text.TextUtils.join(",", names);
                dirty = false;
            } catch (ConcurrentModificationException localConcurrentModificationException) {
            }
        }
        return joined;
    }
}
