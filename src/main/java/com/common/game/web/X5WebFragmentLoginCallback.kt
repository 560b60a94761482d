package com.common.game.web

import com.common.game.StringDecoder
import com.telmeno.core.api.GameLoginCallback
import com.telmeno.core.net.decode.GameAccountLoginResponse
import com.telmeno.core.support.functions.SupportFunctions
import org.json.JSONObject
import wendu.dsbridgex5.yushui

/**
 * 登录回调，登录结果以 json 形式通过 dsbridge 回传给 js
 */
class X5WebFragmentLoginCallback(
    private val callback: yushui,
    private val fragment: X5WebFragment
): GameLoginCallback {
    override fun onLoginFailed(msg: String?) {
        val ret = JSONObject()
        ret.put(StringDecoder.decode("Vw8ABAUf"), -1)
        callback.lichun(ret.toString())
    }

    override fun onShowLoading() {
        SupportFunctions.showLoading(fragment.context)
    }

    override fun onHideLoading() {
        SupportFunctions.hideLoading(fragment.context)
    }

    override fun onLoginCancel() {}

    override fun onLoginSuccess(token: GameAccountLoginResponse?) {
        val ret = JSONObject()
        ret.put(StringDecoder.decode("Vw8ABAUf"), 0)
        callback.lichun(ret.toString())
    }

    override fun onLogout() {}

}
