package com.common.game.utils

import android.app.Activity
import android.os.Build

/** Height of the display cutout (notch) at the top of the screen. */
object DisplayCutoutHelper {

    fun getNotchHeight(activity: Activity): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0
        return activity.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
    }
}
