package unnamed;

import android.util.Log;

/**
 * Logging helper whose tags are prefixed with "FileDownloader.".
 */
public class FileDownloadLogger {

    /**
     * Whether log messages below warn priority are printed.
     */
    public static boolean enabled = false;

    private static final String TAG_PREFIX = "FileDownloader.";

    private static String buildTag(final Object object) {
        // A Class argument names the tag directly; any other object uses its runtime class, e.g.
        // "FileDownloader.Foo". A null obj throws NullPointerException.
        final Class cls = object instanceof Class
                ? (Class) object : object.getClass();
        return TAG_PREFIX + cls.getSimpleName();
    }

    private static void logInternal(final int priority, Object obj, Throwable throwable,
                                    String pattern, Object... params) {
        // 5 is Log.WARN. Warn and higher always print; debug, info and verbose print only when
        // enabled is true.
        final boolean isLoggable = priority >= 5 ? true : (enabled);
        if (!isLoggable) {
            return;
        }

        // Formatting happens after the check, so suppressed calls skip the format cost.
        Log.println(priority, buildTag(obj), String.format(pattern, params));
        if (null != throwable) {
            // The stack trace goes to standard error, not to the Android log under this tag.
            throwable.printStackTrace();
        }
    }

    private static void logAt(final int priority, Object obj, String pattern, Object... params) {
        logInternal(priority, obj, null, pattern, params);
    }

    /**
     * Send an info priority log message.
     *
     * @param obj    Used to provide the tag.
     * @param format The string format.
     * @param values The argument arrays for {@code format}.
     */
    public static void logInfo(Object obj, String format, Object... values) {
        logAt(Log.INFO, obj, format, values);
    }

    /**
     * Send a debug priority log message.
     *
     * @param obj    Used to provide the tag.
     * @param format The string format.
     * @param values The argument arrays for {@code format}.
     */
    public static void logDebug(Object obj, String format, Object... values) {
        logAt(Log.DEBUG, obj, format, values);
    }

    /**
     * Send a warn priority log message.
     *
     * @param obj    Used to provide the tag.
     * @param format The string format.
     * @param values The argument arrays for {@code format}.
     */
    public static void logWarn(Object obj, String format, Object... values) {
        logAt(Log.WARN, obj, format, values);
    }

    /**
     * Send an verbose priority log message.
     *
     * @param obj    Used to provide the tag.
     * @param format The string format.
     * @param values The argument arrays for {@code format}.
     */
    public static void logVerbose(Object obj, String format, Object... values) {
        logAt(Log.VERBOSE, obj, format, values);
    }

    /**
     * Send an error priority log message.
     *
     * @param obj    Used to provide the tag.
     * @param format The string format.
     * @param values The argument arrays for {@code format}.
     */
    public static void logError(Object obj, String format, Object... values) {
        logAt(Log.ERROR, obj, format, values);
    }

    /**
     * The only overload that carries a throwable; its trace prints after the message.
     */
    public static void logError(Object obj, Throwable e, String format, Object... values) {
        logInternal(Log.ERROR, obj, e, format, values);
    }
}
