package com.common.game.web

import com.common.game.StringDecoder

import unnamed.Toaster

class SocialBindSuccessToastRunnable(private val wdi: WebDsbridgeInterface): Runnable {
    override fun run() {
        Toaster.makeText(wdi.context, StringDecoder.decode(""), 0).show()
    }

}
