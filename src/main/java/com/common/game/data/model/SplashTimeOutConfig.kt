package com.common.game.data.model

import com.common.game.StringDecoder

data class SplashTimeOutConfig(
    val duration: Int? = 30,
    val group: List<Int>? = arrayListOf()
) {
    override fun toString() = StringDecoder.decode("") + duration +
            StringDecoder.decode("") + group +
            ")"
}
