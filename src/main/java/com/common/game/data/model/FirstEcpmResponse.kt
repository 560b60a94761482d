package com.common.game.data.model

/**
 * 首屏线上数据同步接口相应类
 */
class FirstEcpmResponse(
    val data: DataBean
) : ResponseData() {
    data class DataBean(
        val updateState: Int
    )
}
