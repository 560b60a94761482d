package com.common.game.data.model

/**
 *  通用过滤接口相应类
 */
class CommonFilterResponse(
    val data: DataBean
) : ResponseData() {
    data class DataBean(
        val filter: Boolean
    )
}
