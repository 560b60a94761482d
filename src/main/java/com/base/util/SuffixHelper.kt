package com.base.util

import android.content.Context

/**
 * Splits users into groups by the last character of their device id.
 */
object SuffixHelper {
    @JvmStatic
    fun getSuffix(context: Context): String = DeviceIdUtil.getDeviceId(context).takeLast(1)

    /** The suffix read as a hex digit (0-15); 0 when there is none. */
    @JvmStatic
    fun getSuffixDigit(context: Context): Int = getSuffix(context).toIntOrNull(16) ?: 0
}
