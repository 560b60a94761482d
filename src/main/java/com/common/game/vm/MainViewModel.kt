package com.common.game.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.os.Build
import android.text.TextUtils
import com.base.AppCore
import com.base.channel.ChannelConfig
import com.base.channel.ChannelManager
import com.base.util.DateTimeUtils
import com.base.util.JsonUtils2
import com.base.util.PreferenceStore
import com.base.util.SuffixHelper
import com.common.game.StringDecoder
import com.common.game.data.model.ResponseData
import com.common.game.data.model.SplashTimeOutConfig
import com.common.game.data.repository.GameRepository
import com.common.game.utils.MmkvStore
import com.google.gson.Gson
import com.google.gson.JsonArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.EventTracker
import unnamed.PageTimer
import unnamed.SettingsReader

class MainViewModel : ViewModel() {

    private val gameRepository by lazy{GameRepository()}

    val needGoHome = ObservableBoolean(false)       // 是否需要转到首页
    // 是否允许banner弹窗
    val isBannerDialogEnabled = ObservableBoolean(false)

    // 是否暂停
    var isPaused: Boolean = true

    // 是否游戏音乐播放中
    var isGameMusicPlaying: Boolean = true

    // 是否需要重新播放游戏音乐
    var needToReplayGameMusic: Boolean = false

    // 游戏是否加载完成
    var isGameLoaded: Boolean = false

    // 是否刚刚进入Start页面
    var isJustShowStart: Boolean = false

    // 首次进入的时候
    var isFistInto: Boolean = true


    // 是否允许开始第一次加载
    var isReadyForFirstLoad = false

    // 是否已经完全进入Start页面
    var isStartViewFinish = false

    fun postAdConfig() = viewModelScope.launch {
        gameRepository.postAdConfig().collect {
            it?.let{
                val json =  JSONObject(it).toString()
                SettingsReader.save(json)
            }
        }
    }

    fun postCommonFilter()=viewModelScope.launch {
        EventTracker.trackEvent(StringDecoder.decode(""))
        PageTimer.setEndTime(System.currentTimeMillis())
        val params = JSONObject()
        params.put(StringDecoder.decode(""), StringDecoder.decode(""))
        params.put(StringDecoder.decode(""), PageTimer.getEndTime()  - PageTimer.getStartTime())
        EventTracker.trackRaw(StringDecoder.decode(""), params)
        gameRepository.postShieldConfig().collect { result ->
            if (result == null) {
                // 两个配置都走默认值
                ChannelManager.setAdvertShield(true)
                ChannelManager.policyAllowed = true
                needGoHome.set(true)
            }else{
                // 两个配置都走返回值
                ChannelManager.setAdvertShield(result.advertShield)
                ChannelManager.policyAllowed = result.storeCheckHide
                needGoHome.set(true)

                // Android O 及以上且未同意隐私政策时上报屏蔽配置
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !ChannelManager.isPrivacyAgreed()) {
                    val privacyParams = JSONObject()
                    try {
                        privacyParams.put(StringDecoder.decode(""), true)
                        privacyParams.put(StringDecoder.decode(""), result.storeCheckHide)
                        privacyParams.put(StringDecoder.decode(""), result.advertShield)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    EventTracker.trackRaw(StringDecoder.decode(""), privacyParams)
                }
            }
        }
    }

    fun postGetSystemConfig() = viewModelScope.launch {
        gameRepository.postSystemConfigList {
            val obj = JsonUtils2.buildReportParams()
            val configList = JsonArray()
            configList.add(StringDecoder.decode(""))
            configList.add(StringDecoder.decode(""))
            configList.add(StringDecoder.decode(""))
            configList.add(StringDecoder.decode(""))
            obj.add(StringDecoder.decode(""), configList)
            return@postSystemConfigList obj
        }.collect {
            try {
                val response = it

                val gson = Gson()
                val jsonStr = gson.toJson(response)

                if (!TextUtils.isEmpty(jsonStr)) {

                    val json = JSONObject(jsonStr)

                    // 保存最大重试次数
                    AppCore.maxRetryCount = (
                        json.optJSONObject(
                            StringDecoder.decode("")
                        )?.optInt(ChannelConfig.KEY_PREFIX, 10) ?: 10
                    )

                    // 保存网络加载类型
                    AppCore.networkType = (
                        json.optJSONObject(
                            StringDecoder.decode("")
                        )?.optInt(ChannelConfig.KEY_PREFIX, -1) ?: -1
                    )

                    // 保存最小版本号
                    val lastGetDate = MmkvStore.readLong(StringDecoder.decode(""))
                    val isToday =
                        if (lastGetDate > 0) DateTimeUtils.isToday(lastGetDate) else true
                    AppCore.minVersion = (
                        json.optJSONObject(
                            StringDecoder.decode("")
                        )?.optJSONObject(ChannelConfig.KEY_PREFIX).let {
                            it?.optInt(
                                StringDecoder.decode(if (isToday) "" else ""),
                                Int.MAX_VALUE
                            )
                        } ?: Int.MAX_VALUE
                    )

                    // 设置启动页超时时间
                    json.optJSONObject(StringDecoder.decode(""))
                        ?.optJSONObject(ChannelConfig.KEY_PREFIX)?.let {
                            val startTimeout = gson.fromJson(
                                it.toString(),
                                SplashTimeOutConfig::class.java
                            )
                            val group = startTimeout.group ?: ArrayList()
                            val duration = (startTimeout.duration ?: 30)
                            if (group.contains(
                                    SuffixHelper.getSuffixDigit(
                                        AppCore.appContext
                                    )
                                )
                            ) {
                                AppCore.timeoutMillis = duration * 1000L
                            }
                        }

                    PreferenceStore.putInt(StringDecoder.decode(""), AppCore.minVersion)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun postSetDeviceInfo() = viewModelScope.launch(Dispatchers.IO){
        gameRepository.fetchResponse()
    }

    val _bindWeChatLiveData = MutableLiveData<ResponseData>()

}
