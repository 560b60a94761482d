package com.base.net

import com.base.channel.ChannelConfig
import com.base.util.DebugUtil
import com.common.game.StringDecoder

import kotlin.random.Random

object NetParams {
    fun buildRequestId(): String {
        val randomSuffix = (0 until 10000).random(Random).toString()
        val timestamp = System.currentTimeMillis().toString()
        return "${if (DebugUtil.isDebuggable()) StringDecoder.decode("") else StringDecoder.decode("") }${ChannelConfig.sdkVersion}${
            StringDecoder.decode(
                ""
            )
        }${StringDecoder.decode("")}$randomSuffix${StringDecoder.decode("")}$timestamp"
    }

    fun getEndpoint(): String {
        return StringDecoder.decode(if (DebugUtil.isDebuggable()) "" else "")
    }

    fun getHeaderValue(): String {
        return StringDecoder.decode("")
    }

    @JvmField
    val encodedConst8 = StringDecoder.decode("")
    @JvmField
    val encodedConst1 = StringDecoder.decode("")
    @JvmField
    val encodedConst7 = StringDecoder.decode("")
    @JvmField
    val encodedConst12 = StringDecoder.decode("")
    @JvmField
    val encodedConst17 = StringDecoder.decode("")
    @JvmField
    val encodedConst16 = StringDecoder.decode("")
    @JvmField
    val encodedConst10 = StringDecoder.decode("")
    @JvmField
    val encodedConst6 = StringDecoder.decode("")
    @JvmField
    val encodedConst4 = StringDecoder.decode("")
    @JvmField
    val encodedConst13 = StringDecoder.decode("")
    @JvmField
    val encodedConst5 = StringDecoder.decode("")
    @JvmField
    val encodedConst15 = StringDecoder.decode("")
    @JvmField
    val encodedConst2 = StringDecoder.decode("")
    @JvmField
    val encodedConst9 = StringDecoder.decode("")
    @JvmField
    val encodedConst14 = StringDecoder.decode("")
    @JvmField
    val encodedConst3 = StringDecoder.decode("")
    @JvmField
    val encodedConst11 = StringDecoder.decode("")
}
