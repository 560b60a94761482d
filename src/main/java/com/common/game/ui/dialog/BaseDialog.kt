package com.common.game.ui.dialog

import android.app.Activity
import android.app.Dialog

/** A dialog of the app shown over an activity. */
abstract class BaseDialog(protected val activity: Activity, layoutId: Int) : Dialog(activity) {

    init {
        setContentView(layoutId)
    }

    fun showDialog() {
        if (!activity.isFinishing && !isShowing) show()
    }
}
