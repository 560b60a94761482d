package com.common.game.web

import com.common.game.StringDecoder

import unnamed.Toaster

class AliPaySuccessToastLambda(private val wdi: WebDsbridgeInterface) {

    suspend operator fun invoke() {
        Toaster.makeText(wdi.context, StringDecoder.decode(""), 0).show()
    }

}
