package com.common.game.web

import com.common.game.StringDecoder

/**
 * @Description:  配置文件
 */
object WebConstants {

    // 配置1
    @JvmField
    val stringKeyOne: String = StringDecoder.decode("")

    // 配置2
    @JvmField
    val stringKeyTwo: String = StringDecoder.decode("")

    // 配置3
    @JvmField
    val stringKeyThree: String = StringDecoder.decode("")

    // 配置4
    @JvmField
    val stringKeyFour: String = StringDecoder.decode("")

    // 配置5
    @JvmField
    val stringKeyFive: String = StringDecoder.decode("")

    // 配置6
    @JvmField
    val stringKeySix: String = StringDecoder.decode("")

    // 配置7
    @JvmField
    val stringKeySeven: String = StringDecoder.decode("")
}
