package com.base.channel

import android.content.Context
import com.base.util.ChannelStore
import com.common.game.StringDecoder
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tencent.vasdolly.helper.ChannelReaderUtil
import unnamed.AssetChannelConfig
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ChannelManager {

    // MMKV 存储键：隐私协议是否已同意
    private val privacyAgreeKey = StringDecoder.decode("")

    // MMKV 存储键：个性化广告是否允许
    private val personalAdsKey = StringDecoder.decode("")

    // MMKV 存储键：保存的渠道号
    private val channelStoreKey = StringDecoder.decode("")

    // 与 resolveChannel() 结果比较的渠道号
    private val expectedChannel = StringDecoder.decode("")

    // 多进程模式的 MMKV 实例
    private val store: MMKV = MMKV.mmkvWithID(
        StringDecoder.decode(""),
        MMKV.MULTI_PROCESS_MODE
    )

    // 默认渠道
    var defaultChannel = StringDecoder.decode("")

    // 为 true 时表示尚未从 MMKV 读取过保存的渠道号
    private var channelLoaded = true

    // 缓存的渠道号，避免重复读取 MMKV
    private var cachedChannel = ""

    @JvmField var policyAllowed = true

    var personalAdsEnabled = true

    // 从渠道包读取的原始渠道号
    var rawChannel = ""

    // 渠道附加信息（扩展字段）
    var channelExtras = StringDecoder.decode("")

    // saveChannel 写入的渠道号
    private var savedChannel = ""

    // 设备激活结果：是否自然量渠道
    var isNatureChannel = false

    // 服务端下发的广告屏蔽开关
    private var advertShield = false

    fun setAdvertShield(shield: Boolean) {
        advertShield = shield
    }

    fun isAdvertShield(): Boolean = advertShield

    // 广告被屏蔽时不展示热启动开屏
    fun isRestricted(): Boolean = advertShield

    /**
     * 获取最终渠道号。
     *
     * 依次取：ChannelStore、内存缓存、MMKV 中保存的渠道号（仅首次读取）、
     * saveChannel 保存的渠道号、渠道包原始渠道号，最后为默认渠道。
     */
    fun resolveChannel(): String {
        // 1. ChannelStore 最高优先级
        if (ChannelStore.channel.isNotEmpty()) {
            return ChannelStore.channel
        }

        // 2. 内存已缓存的有效渠道（避免重复读取 MMKV）
        cachedChannel.takeIf { it.isNotEmpty() }?.let { return it }

        // 3. 首次读取：尝试从 MMKV 存储读取
        if (channelLoaded) {
            channelLoaded = false
            val stored = store.decodeString(channelStoreKey, "").orEmpty()
            cachedChannel = stored
            if (stored.isNotEmpty()) {
                return cachedChannel
            }
        }

        // 4. 进程内变量（saveChannel 写入的）
        savedChannel.takeIf { it.isNotBlank() }?.let { return it }

        // 5. 渠道包原始渠道号（为空白时为默认渠道）
        getChannelName().takeIf { it.isNotBlank() }?.let { return it }

        // 6. 默认渠道
        return defaultChannel
    }

    /**
     * 判断当前渠道是否为预期渠道。
     */
    val isExpectedChannel: Boolean
        get() = resolveChannel() == expectedChannel

    /**
     * 设置隐私政策同意状态
     */
    fun setPrivacyAgreed(isAgree: Boolean) {
        store.encode(privacyAgreeKey, isAgree)
    }

    /**
     * 读取隐私协议是否已同意。
     *
     * @return true 表示用户已同意隐私政策
     */
    fun isPrivacyAgreed(): Boolean {
        return store.decodeBool(privacyAgreeKey, false)
    }

    /**
     * 保存渠道号
     */
    fun saveChannel(channel: String) {
        savedChannel = channel
        cachedChannel = channel
        store.encode(channelStoreKey, channel)
    }

    /**
     * 设置个性化广告允许状态
     */
    fun setPersonalAdsAllowed(natureUser: Boolean) {
        store.encode(personalAdsKey, natureUser)
    }

    /**
     * 同步读取用户是否同意个性化广告。
     *
     * @return true 表示允许个性化广告
     */
    fun isPersonalAdsAllowed(): Boolean {
        return store.decodeBool(personalAdsKey, true)
    }

    /**
     * 获取渠道包原始渠道号，为空白时返回默认渠道。
     */
    fun getChannelName(): String {
        return rawChannel.takeIf { it.isNotBlank() } ?: defaultChannel
    }

    /**
     * 判断是否为地区分组 A。
     *
     * 地区分组 A 包含数字渠道号：1, 17–24, 37–60, 72, 95。
     */
    fun isRegionGroupA(): Boolean {
        val channelInt = getChannelName().toInt()
        return channelInt == 1 ||
            channelInt in 17..24 ||
            channelInt in 37..60 ||
            channelInt == 72 ||
            channelInt == 95
    }

    /**
     * 判断是否为地区分组 B。
     *
     * 地区分组 B 包含数字渠道号：17–24, 37–60, 72, 95。
     */
    fun isRegionGroupB(): Boolean {
        val channelInt = getChannelName().toInt()
        return channelInt in 17..24 ||
            channelInt in 37..60 ||
            channelInt == 72 ||
            channelInt == 95
    }

    /**
     * 从 assets 中的 JSON 文件读取渠道列表。
     */
    fun readAssetChannelList(context: Context): List<String> {
        val sb = StringBuilder()
        try {
            val stream = context.resources.assets.open(StringDecoder.decode(""))
            val inputStreamReader = InputStreamReader(stream)
            val reader = BufferedReader(inputStreamReader)
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                sb.append(line)
            }
            reader.close()
            inputStreamReader.close()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val value = sb.toString()
        val assetChannelVo = Gson().fromJson(value, AssetChannelConfig::class.java)
        return assetChannelVo.getChannelList()
    }

    /**
     * 从渠道包读取渠道号和附加信息。
     */
    fun loadChannel(context: Context) {
        val channel = ChannelReaderUtil.getChannel(context) ?: return
        val split = channel.split(StringDecoder.decode("").toRegex()).toTypedArray()
        rawChannel = split[0]
        if (split.size > 1) {
            val params = split[1].split(StringDecoder.decode("")).toTypedArray()
            val maps: MutableMap<String?, String?> = HashMap(params.size)
            for (str in params) {
                val map = str.split(StringDecoder.decode("")).toTypedArray()
                if (map.size != 2) {
                    continue
                }
                maps[map[0]] = map[1]
            }
            channelExtras = maps[StringDecoder.decode("")].toString()
        }
    }
}
