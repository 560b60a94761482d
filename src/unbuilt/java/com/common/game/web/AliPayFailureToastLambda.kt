package com.common.game.web

import unnamed.Toaster

class AliPayFailureToastLambda(private val wdi: WebDsbridgeInterface, private val text: String) {

    suspend operator fun invoke() {
        Toaster.makeText(wdi.context, text, 0).show()
    }
}
