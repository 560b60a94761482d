package com.base.util

import android.content.pm.ApplicationInfo
import com.base.AppCore

/**
 * Whether the app runs as a debuggable build.
 */
object DebugUtil {
    @JvmStatic
    fun isDebuggable(): Boolean = (AppCore.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isRelease(): Boolean = !isDebuggable()
}
