package com.common.game.web

import com.common.game.StringDecoder

import android.widget.Toast
import unnamed.ToastHelper

class AliPaySuccessToastLambda(private val wdi: WebDsbridgeInterface) {

    suspend operator fun invoke() {
        ToastHelper.makeText(wdi.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
    }

}
