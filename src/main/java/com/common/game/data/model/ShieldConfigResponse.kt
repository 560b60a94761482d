package com.common.game.data.model

data class ShieldConfigResponse(
    val data: Bean?
) : ResponseData() {
    data class Bean(
        var advertShield: Boolean = false,
        val storeCheckHide: Boolean = false,
        var iconShow: Boolean = true
    )
}
