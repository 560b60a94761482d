package com.common.game.web

import android.text.TextUtils
import android.util.Log

import com.base.AppCore
import com.blankj.utilcode.util.ThreadUtils
import com.common.game.StringDecoder
import unnamed.EventTracker
import com.common.game.data.model.AuthResponse
import com.common.game.data.model.SocialInfo
import com.common.game.utils.MmkvStore

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

import wendu.dsbridgex5.yushui

class SocialBindCollector(
    private val wdi: WebDsbridgeInterface,
    private val jsonObject: JSONObject,
    private val info: SocialInfo,
    private val handler: yushui
) : FlowCollector<AuthResponse?> {

    override suspend fun emit(value: AuthResponse?) {
        // Nothing to report once the hosting activity is gone
        if (wdi.activity?.isFinishing != false) return
        var isSuccess = 0
        if (value != null && value.code == 0) {
            ThreadUtils.runOnUiThread(SocialBindSuccessToastRunnable(wdi))
            val accessToken = value.accessToken ?: ""
            AppCore.accessToken = accessToken
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            MmkvStore.writeString(StringDecoder.decode(""), accessToken)
            isSuccess = 1
            jsonObject.put(StringDecoder.decode(""), isSuccess)
            EventTracker.trackEvent(StringDecoder.decode(""))
        } else {
            if (!TextUtils.isEmpty(value?.message)) {
                ThreadUtils.runOnUiThread(MessageToastRunnable(wdi, value))
                isSuccess = 0
                jsonObject.put(StringDecoder.decode(""), isSuccess)
                EventTracker.trackEvent(StringDecoder.decode("") + value?.message + "）")
            } else {
                ThreadUtils.runOnUiThread(
                    SocialBindEmptyToastRunnable(
                        wdi
                    )
                )
                isSuccess = 0
                jsonObject.put(StringDecoder.decode(""), isSuccess)
                EventTracker.trackEvent(StringDecoder.decode(""))
            }
        }
        jsonObject.put(StringDecoder.decode(""), info.name)
        jsonObject.put(StringDecoder.decode(""), info.iconurl)
        handler.lichun(jsonObject.toString())
    }
}
