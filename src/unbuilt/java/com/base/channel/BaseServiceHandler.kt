package com.base.channel

import android.app.Application
import android.content.Context
import android.util.Log
import AppLogger
import com.base.remote.source.CommonSource
import com.base.util.AdSwitch
import com.base.util.AppConfig
import com.base.util.ProcessUtil
import com.common.game.StringDecoder
import com.telmeno.core.adcore.core.AdCoreSettings
import com.telmeno.core.api.AntiAddictionAPI
import com.relax.game.push.PushCallback
import com.relax.game.push.api.GamePushSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BaseServiceHandler {
    val scope = CoroutineScope(Dispatchers.IO)

    private lateinit var application: Application
    private lateinit var serviceImpl: BaseServiceImpl
    private var adCoreInited = false

    // 推送相关：是否已初始化
    private var pushInitialized = false

    private var skipPrivacy = false

    // 服务端数据交互
    private val commonSource: CommonSource by lazy { CommonSource() }
    private val TAG: String? = this::class.simpleName

    fun attach(application: Application, iLaunchService: BaseServiceImpl) {
        this.application = application
        this.serviceImpl = iLaunchService
        initIfPrimaryProcess()
    }

    @JvmStatic
    fun start(context: Context) {
        BaseServiceHandler.serviceImpl.initCore(this.application)
        // 隐私是否通过 → 没通过先屏蔽相关 sdk，通过直接初始化所有 sdk
        if (ChannelManager.isPrivacyAgreed()) {
            serviceImpl.initSdk(this.application,false)
        }else {
            serviceImpl.initSdk(this.application,true)
        }
        BaseServiceHandler.serviceImpl.initPlatform(this.application,false)
        BaseServiceHandler.serviceImpl.initNetwork(this.application)
        BaseServiceHandler.serviceImpl.initPrivacy(this.application)
        serviceImpl.initStats(this.application)
    }

    private fun initIfPrimaryProcess() {
        // 仅在主进程初始化（主进程 == 包名）
        val process = ProcessUtil.getProcessName(application)
        if (process == application.packageName) {
            AntiAddictionAPI.getInstance().init(application)
            skipPrivacy = false
            // 隐私是否通过 → 没通过先屏蔽相关 sdk，通过直接初始化所有 sdk
            if (!ChannelManager.isPrivacyAgreed()) {
                AdCoreSettings.setPersonalized(application,true)
                serviceImpl.initSdk(application,true)
                serviceImpl.initPlatform(application,true)
            }else {
                AdCoreSettings.setPersonalized(application,false)
                initAllServices()
            }
        }
    }


    private fun initAllServices() {
        serviceImpl.initCore(application)
        serviceImpl.initSdk(application, false)
        serviceImpl.initPlatform(application,false)
        serviceImpl.initNetwork(application)
        serviceImpl.initPrivacy(application)
        serviceImpl.initStats(application)
    }

    /**
     * 初始化推送：推送未被关闭时按配置初始化。
     * 可以多次调用，内部保证只初始化一次。
     */
    fun initPushService() {
        if (pushInitialized) return
        if (ChannelManager.isPushDisabled()) return

        Log.i(TAG, StringDecoder.decode(""))

        val pushConfig = GamePushSdk.Builder()
            .appId(AppConfig.appId())
            .appKey(AppConfig.appKey())
            .projectId(AppConfig.appId())

        GamePushSdk.initialize(pushConfig, application, object : PushCallback {
            override fun onPlatformLogin(platform: String, platformUid: String?) {
                AppLogger.log(
                    StringDecoder.decode("") + platform + StringDecoder.decode("") + platformUid,
                    StringDecoder.decode("")
                )
                scope.launch {
                    commonSource.login(platform, platformUid)
                }
            }
        })

        pushInitialized = true
    }

    /**
     * 初始化广告服务
     */
    fun initAdCoreOnce() {
        if (!adCoreInited) {
            // if ad switch enabled
            if (AdSwitch.isEnabled()) {
                AdCoreSettings.init()
            }
            adCoreInited = true
        }
    }


}
