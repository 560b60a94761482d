package com.common.game.data.model

/**
 * 原生游戏及业务接口返回数据类
 */
data class H5LoadUrlData(
    val data: DataBean?
) : ResponseData() {
    data class DataBean(
        var gameUrl: String = ""
    )
}
