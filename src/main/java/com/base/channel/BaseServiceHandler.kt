package com.base.channel

import android.app.Application
import android.content.Context
import android.util.Log
import unnamed.AppLogger
import com.base.push.PushMessageHandler
import com.base.remote.source.CommonSource
import com.base.AppCore
import com.base.util.ProcessUtils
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
        BaseServiceHandler.serviceImpl.initApplication(this.application)
        // 隐私是否通过 → 没通过先屏蔽相关 sdk，通过直接初始化所有 sdk
        if (ChannelManager.isPrivacyAgreed()) {
            serviceImpl.initAdSdk(this.application,false)
        }else {
            serviceImpl.initAdSdk(this.application,true)
        }
        BaseServiceHandler.serviceImpl.initThirdPartySdk(this.application,false)
        BaseServiceHandler.serviceImpl.initTbs(this.application)
        BaseServiceHandler.serviceImpl.initMonitor(this.application)
        serviceImpl.initSensors(this.application)
    }

    private fun initIfPrimaryProcess() {
        // 仅在主进程初始化（主进程 == 包名）
        val process = ProcessUtils.getProcessName(application)
        if (process == application.packageName) {
            AntiAddictionAPI.getInstance().init(application)
            skipPrivacy = false
            // 隐私是否通过 → 没通过先屏蔽相关 sdk，通过直接初始化所有 sdk
            if (!ChannelManager.isPrivacyAgreed()) {
                AdCoreSettings.setPersonalized(application,true)
                serviceImpl.initAdSdk(application,true)
                serviceImpl.initThirdPartySdk(application,true)
            }else {
                AdCoreSettings.setPersonalized(application,false)
                initAllServices()
            }
        }
    }


    private fun initAllServices() {
        serviceImpl.initApplication(application)
        serviceImpl.initAdSdk(application, false)
        serviceImpl.initThirdPartySdk(application,false)
        serviceImpl.initTbs(application)
        serviceImpl.initMonitor(application)
        serviceImpl.initSensors(application)
    }

    /**
     * 初始化推送：推送未被关闭时按配置初始化。
     * 可以多次调用，内部保证只初始化一次。
     */
    fun initPushService() {
        if (pushInitialized) return
        if (!AppCore.isPushEnabled) return

        Log.i(TAG, StringDecoder.decode(""))

        val pushConfig = GamePushSdk.Builder()
            .appId(ChannelConfig.productId)
            .appKey(ChannelConfig.appKey)
            .projectId(ChannelConfig.productId)

        GamePushSdk.initialize(pushConfig, application, object : PushCallback {
            override fun onPlatformLogin(platform: String, platformUid: String?) {
                AppLogger.log(
                    StringDecoder.decode("") + platform + StringDecoder.decode("") + platformUid,
                    StringDecoder.decode("")
                )
                scope.launch {
                    commonSource.uploadGt(platform, platformUid)
                }
            }

            override fun onReceiveMessage(context: Context, payload: ByteArray, messageId: String, taskId: String) {
                PushMessageHandler.handleRawMessage(context, payload, messageId, taskId)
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
            if (!ChannelManager.isAdvertShield()) {
                AdCoreSettings.init()
            }
            adCoreInited = true
        }
    }


}
