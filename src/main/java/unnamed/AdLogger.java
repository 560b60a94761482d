package unnamed;

import android.util.Log;

/**
 * Logger of the ad code: (tag, message) to android.util.Log. Errors are always written, the other
 * levels only while debugging.
 */
public final class AdLogger {
    private static final String DEFAULT_TAG = "AdLogger";
    private static final boolean ENABLED = com.common.game.BuildConfig.DEBUG;

    private AdLogger() {
    }

    public static boolean isDebug() {
        return ENABLED;
    }

    public static boolean isEnabled() {
        return ENABLED;
    }

    private static void print(int priority, String tag, Object msg) {
        if (ENABLED || priority >= Log.ERROR) {
            Log.println(priority, tag == null ? DEFAULT_TAG : tag, msg instanceof Throwable
                    ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) { print(Log.INFO, tag, msg); }
    public static void logd(String tag, String msg) { print(Log.DEBUG, tag, msg); }
    public static void logi(String tag, String msg) { print(Log.INFO, tag, msg); }
    public static void debug(String tag, String msg) { print(Log.DEBUG, tag, msg); }
    public static void info(String tag, String msg) { print(Log.INFO, tag, msg); }
    public static void warn(String tag, String msg) { print(Log.WARN, tag, msg); }
    public static void error(String tag, String msg) { print(Log.ERROR, tag, msg); }
    public static void error(String tag, Throwable e) { print(Log.ERROR, tag, e); }
    public static void logDebug(String tag, String msg) { print(Log.DEBUG, tag, msg); }
    public static void logInfo(String tag, String msg) { print(Log.INFO, tag, msg); }
    public static void logWarn(String tag, String msg) { print(Log.WARN, tag, msg); }
    public static void logError(String tag, String msg) { print(Log.ERROR, tag, msg); }
    public static void logError(String tag, Throwable e) { print(Log.ERROR, tag, e); }
    public static void logEvent(String tag, String msg) { print(Log.INFO, tag, msg); }
    public static void logDetail(String tag, String msg) { print(Log.VERBOSE, tag, msg); }
    public static void logLine(String tag, String msg) { print(Log.DEBUG, tag, msg); }
    public static void logBanner(String tag, String msg) { print(Log.DEBUG, tag, msg); }
    public static void logBidding(String tag, String msg) { print(Log.INFO, tag, msg); }
    public static void logLoad(String tag, String msg) { print(Log.INFO, tag, msg); }
    public static void logLoss(String tag, String msg) { print(Log.INFO, tag, msg); }
    public static void logShow(String tag, String msg) { print(Log.INFO, tag, msg); }
}
