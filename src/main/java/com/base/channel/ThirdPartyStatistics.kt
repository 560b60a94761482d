package com.base.channel

import android.content.Context
import android.text.TextUtils
import com.base.AppCore
import com.base.other.app.AppRepository
import com.common.game.StringDecoder
import com.telmeno.core.base.common.statistics.IThirdPartyStatistics
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import unnamed.EventTracker

/**
 * 事件上报第三方统计
 */
class ThirdPartyStatistics : IThirdPartyStatistics {

    private val appRepository by lazy {
        AppRepository()
    }

    private fun getAdTypeName(adType: Int): String {
        return when (adType) {
            -1 -> StringDecoder.decode("")
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            3 -> StringDecoder.decode("")
            4 -> StringDecoder.decode("")
            5 -> StringDecoder.decode("")
            6 -> StringDecoder.decode("")
            else -> ""
        }
    }

    override fun execUpload(context: Context, eventName: String, jsonObject: JSONObject) {
        if (eventName == StringDecoder.decode("")) {
            EventTracker.onEvent(StringDecoder.decode(""), jsonObject)
            val mmkv = MMKV.mmkvWithID(AppCore.appContext.packageName) ?: return
            val json = JSONObject()
            val adId = jsonObject.opt(StringDecoder.decode(""))
            val isFirstNotClick = mmkv.getBoolean(StringDecoder.decode("") + adId, true)
            mmkv.putBoolean(StringDecoder.decode("") + adId, false)
            val clickRound = mmkv.getInt(StringDecoder.decode("") + adId, 0) + 1
            mmkv.putInt(StringDecoder.decode("") + adId, clickRound)
            val adSource = jsonObject.optInt(StringDecoder.decode(""))
            val adPlatform = getAdTypeName(adSource)
            json.put(StringDecoder.decode(""), adId)
            json.put(StringDecoder.decode(""), adPlatform)
            json.put(StringDecoder.decode(""), jsonObject.optDouble(StringDecoder.decode("")))
            json.put(StringDecoder.decode(""), isFirstNotClick)
            json.put(StringDecoder.decode(""), clickRound)
            if (TextUtils.equals(adPlatform, StringDecoder.decode(""))) {
                json.put(StringDecoder.decode(""), if (AppCore.justShowStart) StringDecoder.decode("") else StringDecoder.decode(""))
            }
            EventTracker.onEvent(StringDecoder.decode(""), json)
        } else if (eventName == StringDecoder.decode("")) {
            EventTracker.onEvent(StringDecoder.decode(""), jsonObject)
        }
    }
}
