package com.common.game.web

import android.widget.Toast
import unnamed.ToastHelper

class AliPayMessageToastLambda(private val wdi: WebDsbridgeInterface, private val text: String) {

    suspend operator fun invoke() {
        ToastHelper.makeText(wdi.context, text, Toast.LENGTH_SHORT).show()
    }
}
