package com.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object BrowserUtils {

    /** Whether an app on the device opens web links. */
    fun isBrowserAvailable(context: Context?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
        return context?.packageManager?.queryIntentActivities(intent, 0)?.isNotEmpty() == true
    }
}
