package com.common.game.ui.dialog

import android.app.Activity
import android.view.View
import com.common.game.R

/** Tells that the network is gone; its button retries. */
class NoNetworkDialog(activity: Activity) : BaseDialog(activity, R.layout.dialog_no_network) {

    init {
        setCancelable(false)
    }

    fun confirmClickCallback(callback: (View) -> Unit): NoNetworkDialog {
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            callback(it)
        }
        return this
    }
}
