package com.common.game.web

import android.webkit.JavascriptInterface
import com.common.game.StringDecoder
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AppLogger

class WebJavaScripCrashInterface {
    private val tag = StringDecoder.decode("")
    private val scope = CoroutineScope(Dispatchers.IO)

    @JavascriptInterface
    fun printLog(msg: String?) {
        AppLogger.log(msg.toString(), tag)
    }

    @JavascriptInterface
    fun reportJSException(msg: String?) {
        msg?.let {
            scope.launch {
                try {
                    val json = JSONObject(it)
                    val reason = json.optString(StringDecoder.decode(""))
                    val stackTrace = json.optString(StringDecoder.decode(""))

                    UMCrash.generateCustomLog(stackTrace, reason)
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
        }
    }

}
