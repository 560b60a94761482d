/*
 * Routes tagged log calls through one static LogPrinter, whose default sends them to
 * android.util.Log at the matching level. Each public static method forwards its varargs to the
 * current printer and does nothing when that printer is null. The default printer first
 * concatenates the messages into one string.
 */
package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class DebugLog {

    /**
     * Each level joins its messages with no separator, so info("T", "a", "b") logs "ab" under tag
     * T.
     */
    private static LogPrinter defaultPrinter = new LogPrinter() {
        @Override
        public final void info(String tag, String... messages) {
            Log.i(tag, joinMessages(messages));
        }

        @Override
        public final void warn(String tag, String... messages) {
            Log.w(tag, joinMessages(messages));
        }

        @Override
        public final void verbose(String tag, String... messages) {
            Log.v(tag, joinMessages(messages));
        }

        @Override
        public final void debug(String tag, String... messages) {
            Log.d(tag, joinMessages(messages));
        }

        @Override
        public final void error(String tag, String... messages) {
            Log.e(tag, joinMessages(messages));
        }

        @Override
        public final void exception(String tag, Throwable throwable, String... messages) {
            // The stack trace follows two spaces, so a message "load" gives "load  " and then the
            // trace text.
            String message = joinMessages(messages);
            if (message == null) {
                message = "";
            }
            Log.e(tag, message + "  " + Log.getStackTraceString(throwable));
        }
    };
    /**
     * Starts as the default printer; each static method below checks it for null before
     * forwarding.
     */
    private static LogPrinter logger = defaultPrinter;


    public static void info(String tag, String... messages) {
        if (logger != null) {
            logger.info(tag, messages);
        }

    }

    public static void warn(String tag, String... messages) {
        if (logger != null) {
            logger.warn(tag, messages);
        }
    }


    public static void verbose(String tag, String... messages) {
        if (logger != null) {
            logger.verbose(tag, messages);
        }
    }

    /**
     * Builds a JSONObject whose one entry takes String.valueOf(messages[0]) as key and
     * String.valueOf(messages[1]) as value, then logs its JSON text at info level.
     */
    public static void infoJson(String tag, Object... messages) {
        if (logger != null) {
            JSONObject jsonObject = new JSONObject();

            // only the first key/value pair is written
            for (int i = 0; i < 2; i += 2) {
                try {
                    jsonObject.put(String.valueOf(messages[0]), String.valueOf(messages[1]));
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            }
            logger.info(tag, jsonObject.toString());
        }
    }

    public static void debug(String tag, String... messages) {
        if (logger != null) {
            logger.debug(tag, messages);
        }
    }

    public static void error(String tag, String... messages) {
        if (logger != null) {
            logger.error(tag, messages);
        }
    }

    public static void exception(String tag, Throwable throwable, String... messages) {
        if (logger != null) {
            logger.exception(tag, throwable, messages);
        }
    }

    /**
     * A null element is appended as the text "null", and an empty array gives an empty string. The
     * 400 is only the starting capacity; the builder grows past it.
     */
    private static String joinMessages(String[] messages) {
        StringBuilder stringBuilder = new StringBuilder(400);
        for (String message : messages) {
            stringBuilder.append(message);
        }
        return stringBuilder.toString();
    }
}
