package unnamed;

import android.util.Log;

public class DebugLog5 {
    public static boolean enabled = false;

    public static void log(String message) {
        if (enabled) {
            Log.d("IDHelper", message);
        }
    }
}
