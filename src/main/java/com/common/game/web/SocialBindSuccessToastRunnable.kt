package com.common.game.web

import com.common.game.StringDecoder

import unnamed.ToastHelper

class SocialBindSuccessToastRunnable(private val wdi: WebDsbridgeInterface): Runnable {
    override fun run() {
        ToastHelper.makeText(wdi.context, StringDecoder.decode(""), 0).show()
    }

}
