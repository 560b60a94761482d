package com.common.game.web

import com.base.dsbridge.WebBridgeHost
import com.common.game.StringDecoder
import com.telmeno.core.api.chunfen
import com.telmeno.core.net.decode.GameAccountLoginResponse
import com.telmeno.core.support.functions.lichun
import org.json.JSONObject
import wendu.dsbridgex5.yushui

class AntiAddictionCallback(
    private val handler: yushui,
    private val webInterface: WebBridgeHost
) : chunfen {
    override fun lichun() {
        lichun.xiazhi(webInterface.getActivityInstance())
    }

    override fun jingzhe() {
        lichun.jingzhe(webInterface.getActivityInstance())
    }

    override fun chunfen() {
    }

    override fun guyu(errorMsg: String?) {
        val json = JSONObject().apply {
            put(StringDecoder.decode("Vw8ABAUf"), -1)
        }
        handler.yushui(json.toString())
    }

    override fun qingming() {
    }

    override fun lixia(response: GameAccountLoginResponse?) {
        val json = JSONObject().apply {
            put(StringDecoder.decode("Vw8ABAUf"), 0)
        }
        handler.lichun(json.toString())
    }
}
