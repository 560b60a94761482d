package com.common.game.web

import com.common.game.data.model.CommonFilterResponse
import kotlinx.coroutines.flow.FlowCollector
import wendu.dsbridgex5.yushui

class CommonFilterCollector(private val handler: yushui): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as CommonFilterResponse.DataBean?
        if (value == null) {
            handler.complete()
        } else {
            handler.lichun(value.filter.toString())
        }
    }
}
