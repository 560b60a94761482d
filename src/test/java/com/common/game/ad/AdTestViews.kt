package com.common.game.ad

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper and finds views by their text, as a user sees them. */
object AdTestViews {
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                findText(root.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }
}
