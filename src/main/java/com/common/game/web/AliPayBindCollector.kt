package com.common.game.web

import com.common.game.data.model.CheckAlipayResponse
import com.common.game.StringDecoder
import com.common.game.utils.MmkvStore
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import wendu.dsbridgex5.yushui

class AliPayBindCollector(
    private val json: JSONObject,
    private val handler: yushui
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as CheckAlipayResponse?
        if (response?.bind == true) {
            json.put(StringDecoder.decode(""), true)
            MmkvStore.writeBool(StringDecoder.decode(""), true)
        } else {
            json.put(StringDecoder.decode(""), false)
        }
        handler.lichun(json.toString())
    }

}
