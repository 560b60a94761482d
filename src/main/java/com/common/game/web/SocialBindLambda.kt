package com.common.game.web

import com.common.game.data.model.SocialInfo

import org.json.JSONObject

import wendu.dsbridgex5.yushui

class SocialBindLambda(
    private val wdi: WebDsbridgeInterface,
    private val socialInfo: SocialInfo,
    private val gender: String,
    private val result: JSONObject,
    private val handler: yushui
) {

    suspend operator fun invoke() {
        wdi.gameRepository.postBindWeChat(
            socialInfo.unionid, socialInfo.name, socialInfo.openid,
            gender, socialInfo.iconurl
        ).collect(SocialBindCollector(wdi, result, socialInfo, handler))
    }
}
