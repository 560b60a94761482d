package com.common.game.data.model

import com.common.game.StringDecoder

data class SystemConfigResponse(
    val data: Map<String, Any>?
) : ResponseData() {
    override fun toString() = StringDecoder.decode("") + data +
            ")"
}
