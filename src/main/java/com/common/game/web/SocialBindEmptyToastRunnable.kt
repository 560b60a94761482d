package com.common.game.web

import com.common.game.StringDecoder

import android.widget.Toast
import unnamed.ToastHelper

class SocialBindEmptyToastRunnable(private val wdi: WebDsbridgeInterface): Runnable {
    override fun run() {
        ToastHelper.makeText(wdi.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
    }
}
