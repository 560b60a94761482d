package com.common.game.web

import com.common.game.StringDecoder
import com.telmeno.core.api.GameLoginListener
import com.telmeno.core.net.decode.GameAccountLoginResponse
import com.telmeno.core.support.functions.SupportFunctions
import org.json.JSONObject
import wendu.dsbridgex5.yushui

// Reports the login result back to the JS side: 0 on success, -1 on failure
internal class CommonWebFragmentLoginCallback(private val callback: yushui, private val fragment: CommonWebFragment): GameLoginListener {
    override fun onLoginSuccess(response: GameAccountLoginResponse?) {
        val result = JSONObject()
        result.put(StringDecoder.decode("Vw8ABAUf"), 0)
        callback.lichun(result.toString())
    }

    override fun onLoginFailure(errorMsg: String?) {
        val result = JSONObject()
        result.put(StringDecoder.decode("Vw8ABAUf"), -1)
        callback.lichun(result.toString())
    }

    override fun onShowLoading() {
        SupportFunctions.showLoading(fragment.context)
    }

    override fun onHideLoading() {
        SupportFunctions.hideLoading(fragment.context)
    }

    override fun onLoginCanceled() {
    }

    override fun onLoginStarted() {
    }
}
