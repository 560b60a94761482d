package com.common.game.web

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import wendu.dsbridgex5.yushui

class SystemConfigCollector(private val handler: yushui): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as Map<*, *>?
        if (value == null) {
            handler.complete()
        } else {
            val json = JSONObject(value)
            handler.lichun(json.toString())
        }
    }
}
