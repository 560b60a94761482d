package com.base.util

import android.os.Handler
import android.os.Looper

/** The main thread's handler. */
object MainHandler {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(runnable: Runnable) = handler.post(runnable)

    @JvmStatic
    fun removeCallbacks(runnable: Runnable) = handler.removeCallbacks(runnable)
}
