package com.base.util

import com.base.AppCore
import com.base.channel.ChannelInfo
import com.base.channel.ChannelManager
import com.common.game.StringDecoder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telmeno.core.encode.AESUtils
import unnamed.RuntimeInfo

object JsonUtils2 {

    fun buildReportJson(): JsonObject {
        val json = JsonObject()
        try {
            json.add(StringDecoder.decode(""), Gson().toJsonTree(buildReportParams()))
        } catch (e: Exception) {
        }
        val timestamp = System.currentTimeMillis()
        // Signed source: channel, android id, timestamp and nonce
        val source = (StringDecoder.decode("") + ChannelInfo.KEY_PREFIX +
                StringDecoder.decode("") + DeviceIdUtil.androidId(AppCore.instance.context)
                + StringDecoder.decode("") + timestamp
                + StringDecoder.decode("") + RuntimeInfo.nonce())
        json.addProperty(StringDecoder.decode(""), timestamp.toString())
        json.addProperty(StringDecoder.decode(""), HashUtils.hash(source))
        return json
    }

    fun buildReportParams(): Map<String, Any> {
        val map = HashMap<String, Any>()
        val core = AppCore.instance
        map[StringDecoder.decode("")] = core.sdkVersion
        map[StringDecoder.decode("")] = ChannelInfo.appVersion
        map[StringDecoder.decode("")] = core.channelId
        map[StringDecoder.decode("")] = ""
        map[StringDecoder.decode("")] = ChannelInfo.buildType
        map[StringDecoder.decode("")] = ChannelInfo.tagName
        map[StringDecoder.decode("")] = ChannelManager.getChannelData()
        map[StringDecoder.decode("")] = ChannelManager.getChannelName()
        map[StringDecoder.decode("")] = DeviceIdUtil.macAddress()
        map[StringDecoder.decode("")] = DeviceIdUtil.serial(core.context)
        map[StringDecoder.decode("")] = DeviceIdUtil.gaid()
        map[StringDecoder.decode("")] = DeviceIdUtil.bootId()
        map[StringDecoder.decode("")] = core.buildNumber
        map[StringDecoder.decode("")] = core.deviceName
        map[StringDecoder.decode("")] = StringDecoder.decode("")
        map[StringDecoder.decode("")] = SuffixHelper.getSuffix(core.context)
        map[StringDecoder.decode("")] = SuffixHelper.getSuffixDigit(core.context)
        map[StringDecoder.decode("")] =
            if (com.telmeno.core.adcore.core.d.W()) com.telmeno.core.adcore.core.d.E() else 0
        map[StringDecoder.decode("")] = core.appName
        map[StringDecoder.decode("")] = core.userId
        map[StringDecoder.decode("")] = DeviceIdUtil.buildVersion()
        map[StringDecoder.decode("")] = ChannelInfo.KEY_PREFIX
        map[StringDecoder.decode("")] = ""
        val mdidInfo = com.telmeno.core.adcore.core.d.D()
        map[StringDecoder.decode("")] = mdidInfo?.cdid ?: ""
        map[StringDecoder.decode("")] = ""
        try {
            map[StringDecoder.decode("")] = AESUtils.encrypt(DeviceIdUtil.imei(core.context))
            map[StringDecoder.decode("")] = AESUtils.encrypt(DeviceIdUtil.androidId(core.context))
            map[StringDecoder.decode("")] = AESUtils.encrypt(DeviceIdUtil.oaid(core.context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }
}
