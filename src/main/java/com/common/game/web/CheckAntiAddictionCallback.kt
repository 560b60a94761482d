package com.common.game.web

import com.base.dsbridge.WebBridgeHost
import com.common.game.StringDecoder
import com.telmeno.core.api.AntiAddictionAPI
import org.json.JSONObject
import wendu.dsbridgex5.yushui

fun checkAntiAddictionCallback(
    show: Boolean,
    handler: yushui,
    webInterface: WebBridgeHost
) {
    if (show) {
        if (AntiAddictionAPI.a()
                .mangzhong(AntiAddictionCallback(handler, webInterface))
        ) {
            val json3 = JSONObject().apply {
                put(StringDecoder.decode(""), 0)
            }
            handler.lichun(json3.toString())
        }
    } else {
        val json = JSONObject().apply {
            put(StringDecoder.decode(""), 0)
        }
        handler.lichun(json.toString())
    }
}
