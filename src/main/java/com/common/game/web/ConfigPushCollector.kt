package com.common.game.web

import kotlinx.coroutines.flow.FlowCollector

class ConfigPushCollector: FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as Boolean
    }
}
