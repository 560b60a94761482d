package com.common.game.web

import com.common.game.StringDecoder
import unnamed.EventTracker
import com.common.game.data.model.ResponseData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

import wendu.dsbridgex5.yushui

class AliPayBindResultCollector(
    private val json: JSONObject, private val handler: yushui,
    private val wdi: WebDsbridgeInterface
) : FlowCollector<ResponseData?> {

    override suspend fun emit(value: ResponseData?) {
        if (value != null && value.code == 0) {
            json.put(StringDecoder.decode(""), 1)
            handler.lichun(json.toString())
            EventTracker.trackEvent(StringDecoder.decode(""))
            withContext(Dispatchers.Main) {
                AliPaySuccessToastLambda(wdi).invoke()
            }
        } else {
            json.put(StringDecoder.decode(""), 0)
            handler.lichun(json.toString())
            val text = value?.message ?: StringDecoder.decode("")
            withContext(Dispatchers.Main) {
                AliPayMessageToastLambda(wdi, text).invoke()
            }
            EventTracker.trackEvent(StringDecoder.decode("") + text + "")
        }
    }
}
