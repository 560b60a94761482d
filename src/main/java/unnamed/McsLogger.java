/*
 * A static, process-wide wrapper over android.util.Log that writes at five levels. Each level has
 * its own flag, and most methods also check a master switch. Most methods prefix the message with
 * tagPrefix and separator, so with the defaults "hello" is logged as "MCS-->hello" under
 * "mcssdk---" unless the caller passes a tag. All flags are plain static fields shared by every
 * caller. setEnabled overwrites all five level flags, so per-level settings made before it are
 * lost.
 */
package unnamed;

import android.util.Log;

public class McsLogger {
    public final static String LOG_TAG = "mcssdk---" ;
    /**
     * Prefix and separator are joined in front of every prefixed message, so changing either
     * affects all later output.
     */
    private static String separator  =  "-->" ;
    private static String tagPrefix = "MCS" ;
    /**
     * Defaults: verbose and info are off, debug, warn and error are on, and the master switch is
     * on.
     */
    private static boolean verboseEnabled  = false;
    private static boolean debugEnabled  = true;
    private static boolean infoEnabled = false ;
    private static boolean warnEnabled = true ;
    private static boolean errorEnabled = true ;

    private static boolean enabled = true ;

    public static void setSeparator(String separator) {
        McsLogger.separator = separator;
    }

    public static void setTagPrefix(String tagPrefix) {
        McsLogger.tagPrefix = tagPrefix;
    }

    public static boolean isVerboseEnabled() {
        return verboseEnabled;
    }

    public static void setVerboseEnabled(boolean verboseEnabled) {
        McsLogger.verboseEnabled = verboseEnabled;
    }

    public static void error(String message) {
        if (errorEnabled&&enabled) {
            Log.e(LOG_TAG,tagPrefix+separator+message);
        }
    }

    public static boolean isInfoEnabled() {
        return infoEnabled;
    }

    public static void setWarnEnabled(boolean warnEnabled) {
        McsLogger.warnEnabled = warnEnabled;
    }

    public static boolean isWarnEnabled() {
        return warnEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void verbose(String message) {
        if(verboseEnabled&&enabled){
            Log.v(LOG_TAG,tagPrefix+separator+message);
        }
    }

    public static void verbose(String tag,String message) {
        if(verboseEnabled&&enabled){
            Log.v(tag,tagPrefix+separator+message);
        }
    }

    public static void warn(String message) {
        if(warnEnabled&&enabled){
            Log.w(LOG_TAG,tagPrefix+separator+message);
        }
    }

    /**
     * Logs only the throwable's toString, with no prefix and no stack trace. It checks
     * errorEnabled alone, so it still logs while the master switch is off if errorEnabled is true.
     * A null throwable is dereferenced here.
     */
    public static void error(String tag,Throwable message) {
        if(errorEnabled){
            Log.e(tag,message.toString());
        }
    }

    public static void warn(String tag,String message) {
        if(warnEnabled&&enabled){
            Log.w(tag,tagPrefix+separator+message);
        }
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        McsLogger.debugEnabled = debugEnabled;
    }

    /**
     * Logs only the exception's message under LOG_TAG, with no prefix, and skips null exceptions.
     * A null message is written as "null" through String.valueOf. Like the Throwable overload, it
     * ignores the master switch.
     */
    public static void error(Exception e) {
        if(errorEnabled&&e!=null){
            Log.e(LOG_TAG,String.valueOf(e.getMessage()));
        }
    }

    public static void debug(String message) {
        if(debugEnabled&&enabled){
            Log.d(LOG_TAG,tagPrefix+separator+message);
        }
    }

    public static void setErrorEnabled(boolean errorEnabled) {
        McsLogger.errorEnabled = errorEnabled;
    }

    public static boolean isErrorEnabled() {
        return errorEnabled;
    }

    public static String getSeparator() {
        return separator;
    }

    public static void info(String message) {
        if (infoEnabled&&enabled) {
            Log.i(LOG_TAG,tagPrefix+separator+message);
        }
    }

    public static void error(String tag,String message) {
        if (errorEnabled&&enabled) {
            Log.e(tag,tagPrefix+separator+message);
        }
    }

    /**
     * Sets the master switch and forces every level flag to the same value. For example,
     * setEnabled(true) also turns on verbose and info, which are off by default.
     */
    public static void setEnabled(boolean enabled) {
        McsLogger.enabled = enabled;
        if(enabled){
            verboseEnabled  = true ;
            debugEnabled = true ;
            infoEnabled = true ;
            warnEnabled = true ;
            errorEnabled = true ;
        }else{
            verboseEnabled  = false ;
            debugEnabled = false ;
            infoEnabled = false ;
            warnEnabled = false ;
            errorEnabled = false ;
        }
    }

    public static String getTagPrefix() {
        return tagPrefix;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void setInfoEnabled(boolean infoEnabled) {
        McsLogger.infoEnabled = infoEnabled;
    }

    public static void info(String tag,String message) {
        if (infoEnabled&&enabled) {
            Log.i(tag,tagPrefix+separator+message);
        }
    }

    public static void debug(String tag,String message) {
        if(debugEnabled&&enabled){
            Log.d(tag,tagPrefix+separator+message);
        }
    }
}
