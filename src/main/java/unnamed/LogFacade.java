/*
 * Static logging entry point that forwards every call to one replaceable LogWriter. By default
 * that writer is DefaultLogWriter, which sends output to android.util.Log only while
 * LogConfig.isLogEnabled() returns true. Each static method checks the current writer for null
 * first, so setWriter(null) silences all output rather than causing a crash.
 */
package unnamed;

import android.util.Log;

import com.bytedance.common.logupload.core.LogConfig;

public final class LogFacade {
    private static LogWriter writer = new DefaultLogWriter();

    public static void error(String tag, String msg) {
        // The field is read once into a local, so the null check and the call always use the same
        // writer even if setWriter runs in between.
        LogWriter current = writer;
        if (current != null) {
            current.error(tag, msg);
        }
    }

    public static void error(String tag, String msg, Throwable tr) {
        LogWriter current = writer;
        if (current != null) {
            current.error(tag, msg, tr);
        }
    }

    public static void debug(String tag, String msg) {
        LogWriter current = writer;
        if (current != null) {
            current.debug(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        LogWriter current = writer;
        if (current != null) {
            current.info(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        LogWriter current = writer;
        if (current != null) {
            current.warn(tag, msg);
        }
    }

    public static void warn(String tag, String msg, Throwable tr) {
        LogWriter current = writer;
        if (current != null) {
            current.warn(tag, msg, tr);
        }
    }

    /**
     * Takes effect for every later call; null turns logging off.
     */
    public static void setWriter(LogWriter logWriter) {
        writer = logWriter;
    }

    /**
     * The enabled flag is checked on every call rather than once, so changes to it apply to the
     * next message.
     */
    public static class DefaultLogWriter implements LogWriter {

        @Override // unnamed.LogWriter
        public void error(String TAG, String msg) {
            if (LogConfig.isLogEnabled()) {
                Log.e(TAG, msg);
            }
        }

        @Override // unnamed.LogWriter
        public final void debug(String TAG, String msg) {
            if (LogConfig.isLogEnabled()) {
                Log.d(TAG, msg);
            }
        }

        @Override // unnamed.LogWriter
        public final void info(String TAG, String msg) {
            if (LogConfig.isLogEnabled()) {
                Log.i(TAG, msg);
            }
        }

        @Override // unnamed.LogWriter
        public final void warn(String TAG, String msg) {
            if (LogConfig.isLogEnabled()) {
                Log.w(TAG, msg);
            }
        }

        @Override // unnamed.LogWriter
        public void error(String TAG, String msg, Throwable tr) {
            if (LogConfig.isLogEnabled()) {
                Log.e(TAG, msg, tr);
            }
        }

        @Override // unnamed.LogWriter
        public final void warn(String TAG, String msg, Throwable tr) {
            if (LogConfig.isLogEnabled()) {
                Log.w(TAG, msg, tr);
            }
        }
    }
}
