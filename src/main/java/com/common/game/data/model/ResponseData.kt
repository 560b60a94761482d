package com.common.game.data.model

/**
 * 统一接口返回父类
 */
open class ResponseData(
    var status: Int = 0,
    var code: Int = 0,
    var message: String = ""
)
