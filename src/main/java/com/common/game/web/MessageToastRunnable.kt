package com.common.game.web

import com.common.game.data.model.AuthResponse

import android.widget.Toast
import unnamed.ToastHelper

class MessageToastRunnable(private val wdi: WebDsbridgeInterface, private val response: AuthResponse?): Runnable {

    override fun run() {
        ToastHelper.makeText(wdi.context, response?.message, Toast.LENGTH_SHORT).show()
    }
}
