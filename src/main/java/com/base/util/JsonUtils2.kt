/*
 * Builds the JSON payload for reports. buildReportParams gathers app, channel, user and device
 * fields into a map and converts it to a JsonObject. buildReportJson nests that object under one
 * key, then adds a timestamp and an MD5 signature over the channel prefix, the android id, that
 * same timestamp and a nonce, so the receiver can recompute the signature from the fields it is
 * sent.
 */
package com.base.util

import com.base.AppCore
import com.base.channel.ChannelConfig
import com.base.channel.ChannelManager
import com.common.game.StringDecoder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.blankj.utilcode.util.EncryptUtils
import android.os.Build
import com.telmeno.core.encode.AESUtils
import unnamed.RuntimeInfo

object JsonUtils2 {

    fun buildReportJson(): JsonObject {
        val json = JsonObject()
        // If building the params throws, the payload lacks that field but still gets the timestamp
        // and signature.
        try {
            json.add(StringDecoder.decode(""), Gson().toJsonTree(buildReportParams()))
        } catch (e: Exception) {
        }
        // One timestamp is used both in the signed source and in the sent field; reading the clock
        // twice would make the two disagree.
        val timestamp = System.currentTimeMillis()
        // Signed source: channel, android id, timestamp and nonce
        val source = (StringDecoder.decode("") + ChannelConfig.KEY_PREFIX +
                StringDecoder.decode("") + DeviceIdUtil.androidId(AppCore.appContext)
                + StringDecoder.decode("") + timestamp
                + StringDecoder.decode("") + RuntimeInfo.nonce())
        json.addProperty(StringDecoder.decode(""), timestamp.toString())
        // encryptMD5ToString returns the hex digest of the source text.
        json.addProperty(StringDecoder.decode(""), EncryptUtils.encryptMD5ToString(source))
        return json
    }

    fun buildReportParams(): JsonObject {
        // A HashMap gives no fixed key order, so the field order in the serialized JSON is not
        // guaranteed.
        val map = HashMap<String, Any>()
        val core = AppCore
        map[StringDecoder.decode("")] = ChannelConfig.sdkVersion
        map[StringDecoder.decode("")] = ChannelConfig.appVersion
        map[StringDecoder.decode("")] = core.channelId
        map[StringDecoder.decode("")] = ""
        map[StringDecoder.decode("")] = ChannelConfig.buildType
        map[StringDecoder.decode("")] = ChannelConfig.tagName
        map[StringDecoder.decode("")] = ChannelManager.channelExtras
        map[StringDecoder.decode("")] = ChannelManager.getChannelName()
        map[StringDecoder.decode("")] = DeviceIdUtil.macAddress()
        map[StringDecoder.decode("")] = DeviceIdUtil.serial(core.appContext)
        map[StringDecoder.decode("")] = DeviceIdUtil.gaid()
        map[StringDecoder.decode("")] = DeviceIdUtil.bootId()
        map[StringDecoder.decode("")] = core.versionCode
        map[StringDecoder.decode("")] = Build.MODEL
        map[StringDecoder.decode("")] = StringDecoder.decode("")
        map[StringDecoder.decode("")] = SuffixHelper.getSuffix(core.appContext)
        map[StringDecoder.decode("")] = SuffixHelper.getSuffixDigit(core.appContext)
        // Set to 0 unless d.W() returns true, in which case d.E() supplies the value.
        map[StringDecoder.decode("")] =
            if (com.telmeno.core.adcore.core.d.W()) com.telmeno.core.adcore.core.d.E() else 0
        map[StringDecoder.decode("")] = ChannelConfig.appName
        map[StringDecoder.decode("")] = core.userId
        map[StringDecoder.decode("")] = DeviceIdUtil.buildVersion()
        map[StringDecoder.decode("")] = ChannelConfig.KEY_PREFIX
        map[StringDecoder.decode("")] = ""
        val mdidInfo = com.telmeno.core.adcore.core.d.D()
        // Empty string when D() returns null or its cdid is null.
        map[StringDecoder.decode("")] = mdidInfo?.cdid ?: ""
        map[StringDecoder.decode("")] = ""
        // All three encryptions share one try block: if one throws, the fields after it are left
        // out while those before it stay in the map.
        try {
            map[StringDecoder.decode("")] = AESUtils.encrypt(DeviceIdUtil.imei(core.appContext))
            map[StringDecoder.decode("")] = AESUtils.encrypt(DeviceIdUtil.androidId(core.appContext))
            map[StringDecoder.decode("")] = AESUtils.encrypt(DeviceIdUtil.oaid(core.appContext))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Gson serializes the map, including the nested channelExtras value, into a tree that is
        // returned as a JsonObject.
        return Gson().toJsonTree(map).asJsonObject
    }
}
