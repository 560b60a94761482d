package com.common.game.data.model

import com.common.game.StringDecoder

data class SocialInfo(
        var unionid: String,
        var openid: String,
        var name: String,
        var gender: String,
        var iconurl: String,
        var country: String,
        var province: String,
        var city: String
) {
    override fun toString() = StringDecoder.decode("") + unionid +
            StringDecoder.decode("") + openid +
            StringDecoder.decode("") + name +
            StringDecoder.decode("") + gender +
            StringDecoder.decode("") + iconurl +
            StringDecoder.decode("") + country +
            StringDecoder.decode("") + province +
            StringDecoder.decode("") + city +
            ")"
}
