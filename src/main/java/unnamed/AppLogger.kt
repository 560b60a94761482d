package unnamed

import android.util.Log

/** The app's logger: messages go to android.util.Log while enabled. */
object AppLogger {
    private const val TAG = "AppLogger"
    private var enabled = com.common.game.BuildConfig.DEBUG

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun log(msg: String, tag: String = TAG) {
        if (enabled) Log.i(tag, msg)
    }

    fun debug(msg: String, tag: String = TAG) {
        if (enabled) Log.d(tag, msg)
    }

    fun info(msg: String) = log(msg)

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    /** Logs a tagged message. */
    fun logTag(tag: String, msg: String) = log(msg, tag)

    /** Logs an elapsed-time message. */
    fun logElapsed(msg: String) = log(msg, "$TAG-time")
}
