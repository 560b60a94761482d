/*
 * Writes debug messages to the Android log under one tag, only while debugEnabled is true.
 */
package unnamed;

import android.util.Log;

public class ClientIdLog {
    static String TAG = "ClientIdUtils";

    public static void debug(String msg) {
        if (debugEnabled) {
            Log.d(TAG, msg);
        }
    }

    public static boolean debugEnabled;
}
