package com.common.game.web

import org.json.JSONObject
import unnamed.JsonCallback
import wendu.dsbridgex5.yushui

class JsonResultCallback(private val handler: yushui) : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.lichun(jsonObject.toString())
    }
}
