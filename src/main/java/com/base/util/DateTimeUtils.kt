package com.base.util

import java.util.Calendar

object DateTimeUtils {
    /** Whether [time] (ms) falls on the current day in the device's time zone. */
    @JvmStatic
    fun isToday(time: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
