package com.common.game.web

import com.blankj.utilcode.util.NetworkUtils
import com.common.game.StringDecoder
import org.json.JSONObject
import wendu.dsbridgex5.yushui

fun checkNetworkState(handler: yushui) {
    val state = NetworkUtils.isAvailable()
    val json = JSONObject().apply {
        put(StringDecoder.decode(""), state)
    }
    handler.lichun(json.toString())
}
