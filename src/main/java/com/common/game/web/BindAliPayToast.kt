package com.common.game.web

import android.widget.Toast
import unnamed.ToastHelper

fun showBindAliPayToast(webInterface: WebDsbridgeInterface, text: String) {
    ToastHelper.makeText(webInterface.context, text, Toast.LENGTH_SHORT).show()
}
