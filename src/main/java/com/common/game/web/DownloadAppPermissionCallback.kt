package com.common.game.web

import com.base.dsbridge.DsbridgeDownloadTask
import com.base.permission.PermissionManager
import com.common.game.StringDecoder
import org.json.JSONObject
import wendu.dsbridgex5.yushui

class DownloadAppPermissionCallback(private val json: JSONObject, private val handler: yushui) : PermissionManager.PermissionCallback {

    override fun onGranted() {
        DsbridgeDownloadTask.downloadApp(json, handler)
    }

    override fun onDenied() {
        val progress = json.optInt(StringDecoder.decode(""))
        val json1 = JSONObject().apply {
            put(StringDecoder.decode(""), progress)
            put(StringDecoder.decode(""), -1)
        }
        handler.yushui(json1.toString())
    }
}
