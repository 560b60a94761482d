/*
 * Reports whether the user allows notifications for this app, via NotificationManagerCompat.
 */
package com.base.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {
    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
