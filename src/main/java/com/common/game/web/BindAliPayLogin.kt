package com.common.game.web

import com.telmeno.core.base.beans.ali.AliLoginResult
import org.json.JSONObject
import wendu.dsbridgex5.yushui

suspend fun bindAliPayLogin(
    webInterface: WebDsbridgeInterface,
    aliLoginResult: AliLoginResult,
    result: JSONObject,
    handler: yushui
) {
    webInterface.gameRepository.postUploadAliPay(aliLoginResult.aliUserId)
        .collect(AliPayBindResultCollector(result, handler, webInterface))
}
