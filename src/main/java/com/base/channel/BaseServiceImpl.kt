package com.base.channel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.apm.insight.MonitorCrash
import com.base.AppCore
import com.base.util.DebugUtil
import com.base.util.DeviceIdUtil
import com.base.util.JsonUtils2
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.telmeno.core.adcore.core.c
import com.telmeno.core.adcore.core.d
import com.telmeno.core.adcore.core.hanglu
import com.telmeno.core.base.beans.wx.IWxCallback
import com.telmeno.core.base.beans.wx.WxLoginResult
import com.telmeno.core.base.beans.wx.WxUserLoginResult
import com.telmeno.core.ext.SceneAdSdkExt
import com.telmeno.core.ext.ShuMengDeviceStateListener
import com.base.util.PreferenceStore
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.utils.TbsLog
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.EventTracker

class BaseServiceImpl : AdSdkBridge {

    companion object {
        private var preInitDone = false
        private var buglyInited = false

        private var umengInited = false
        private var monitorInited = false
        private var sensorsInited = false
        private var tbsInited = false
        private var sceneAdInited = false

        private var scope = CoroutineScope(Dispatchers.IO)
    }

    override fun initAdSdk(application: Application, isPreInit: Boolean) {
        if (sceneAdInited) return
        if (isPreInit) {
            d.C0(application, getAdCore(application))
            return
        }
        sceneAdInited = true
        EventTracker.trackEvent(com.common.game.StringDecoder.decode(""))
        SceneAdSdkExt.init(application, getAdCore(application),null, object :
            ShuMengDeviceStateListener {
            override fun onDeviceStateResult(nature: Boolean, activity: Int, attribution: String?) {
            }
        })
        d.V0(object : IWxCallback{
            override fun loginCallback(user: WxUserLoginResult?) {
                AppCore.serverUrl = user?.userId ?: ""
            }

            override fun onWxLoginAuthorizeResult(result: WxLoginResult?) {
            }
        })
    }

    override fun initThirdPartySdk(application: Application, isPreInit: Boolean) {
        try {
            UMConfigure.setLogEnabled(false)
            if (isPreInit) {
                UMConfigure.preInit(
                    application,
                    ChannelConfig.appName,
                    ChannelManager.resolveChannel()
                )
            } else if (!umengInited && ChannelManager.isPrivacyAgreed()) {
                umengInited = true
                scope.launch {
                    UMConfigure.init(
                        application,
                        ChannelConfig.appName,
                        ChannelManager.resolveChannel(),
                        UMConfigure.DEVICE_TYPE_PHONE,
                        ChannelConfig.sourceName
                    )
                    PlatformConfig.setWeixin(ChannelConfig.channelName, ChannelConfig.buildType)
                    MobclickAgent.setCatchUncaughtExceptions(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initApplication(application: Application) {
        if (buglyInited) return
        if (!ChannelManager.isPrivacyAgreed()) return

        buglyInited = true
        val strategy = CrashReport.UserStrategy(application)
        strategy.setAppChannel(ChannelManager.resolveChannel())
        strategy.setAppPackageName(application.packageName)
        strategy.setDeviceID(DeviceIdUtil.getDeviceId(application))
        CrashReport.initCrashReport(
            application,
            ChannelConfig.productId,
            DebugUtil.isDebuggable(),
            strategy
        )
    }

    fun initSensors(context: Context) {
        if (sensorsInited) return

        val options = SAConfigOptions(EventTracker.serverUrl()).apply {
            enableHeatMap(DebugUtil.isDebuggable())
            enableLog(DebugUtil.isDebuggable())
        }
        SensorsDataAPI.startWithConfigOptions(context, options)
        SensorsDataAPI.sharedInstance().identify(
            d.z(ChannelConfig.flavor) + DeviceIdUtil.getDeviceId(context)
        )
        EventTracker.initContext(context)
        EventTracker.initSdk(context)
        EventTracker.enableAutoTrackAppStart()
        SensorsDataAPI.sharedInstance().trackInstallation(com.common.game.StringDecoder.decode(""))
        if (PreferenceStore.getBoolean(com.common.game.StringDecoder.decode(""), true)) {
            EventTracker.trackRaw(com.common.game.StringDecoder.decode(""), null)
            PreferenceStore.putBoolean(com.common.game.StringDecoder.decode(""), false)
        }
        sensorsInited = true
    }


    fun initTbs(application: Application) {
        if (tbsInited) return
        tbsInited = true
        if (!ChannelManager.isPrivacyAgreed()) {
            QbSdk.disableSensitiveApi()
        }
        TbsLog.setWriteLogJIT(false)
        if (QbSdk.isTbsCoreInited()) return

        val tbsSettings = mutableMapOf<String, Any>()
        tbsSettings[com.common.game.StringDecoder.decode("")] = true
        tbsSettings[com.common.game.StringDecoder.decode("")] = true
        QbSdk.initTbsSettings(tbsSettings)

        QbSdk.initX5Environment(application, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                LogUtils.eTag(com.common.game.StringDecoder.decode(""), com.common.game.StringDecoder.decode(""))
            }

            override fun onViewInitFinished(success: Boolean) {
                LogUtils.eTag(
                    com.common.game.StringDecoder.decode(""),
                    com.common.game.StringDecoder.decode("") + success
                )
            }
        })
    }

    fun initMonitor(context: Context) {
        if (monitorInited) return
        if (ChannelConfig.flavor != com.common.game.StringDecoder.decode("")) return

        MonitorCrash.init(
            context, MonitorCrash.Config.app(ChannelConfig.logTag)
                .token(ChannelConfig.eventId)
                .channel(ChannelManager.resolveChannel())
                .debugMode(DebugUtil.isDebuggable()).build()
        )
        monitorInited = true
    }

    override fun getAdCore(application: Application): c {
        val listener = d.chunfen { }
        val param = hanglu { buildExtraJson() }
        return c.s()
            .y(DebugUtil.isDebuggable())
            .T(if (DebugUtil.isRelease()) 0 else 1)
            .a0(ChannelConfig.flavor)
            .xiaoxue(ChannelManager.resolveChannel())
            .qingming(ChannelConfig.userId)
            .xiaoman(ChannelConfig.tagName)
            .mangzhong(ChannelConfig.retryCount)
            .D0("")
            .u(listener)
            .i0(param)
            .J0(ChannelConfig.channelName)
            .b(ChannelConfig.secretKey)
            .t(ChannelConfig.mediaId)
            .A(ChannelConfig.appVersion)
            .z("")
            .qiufen(DebugUtil.isDebuggable())
            .x("")
            .z0(ChannelConfig.appName)
            .A0(ChannelConfig.sourceName)
            .X(ChannelConfig.region)
            .guyu(com.common.game.StringDecoder.decode(""))
            .n0(ChannelConfig.eventKey)
            .o0(ChannelConfig.eventValue)
            .k0(ChannelConfig.packageName)
            .liqiu(ChannelConfig.adPlatform)
            .j0(com.common.game.StringDecoder.decode(""))
            .s0(ThirdPartyStatistics::class.java)
            .shuangjiang(false)
            .R(true)
            .lidong(DebugUtil.isDebuggable())
            .f0(1)
            .b0(mutableListOf(com.common.game.StringDecoder.decode("")))
            .p0(true)
            .r(
                mutableListOf(
                    com.common.game.StringDecoder.decode(""),
                    com.common.game.StringDecoder.decode("")
                )
        )
            .h0(true)
            .c0(com.common.game.StringDecoder.decode(""))
            .m(true)
            .hanglu()
    }

    private fun buildExtraJson(): JSONObject? {
        val jsonString = Gson().toJson(JsonUtils2.buildReportParams())
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return JSONObject(jsonString)
            } catch (ignored: JSONException) {
                ignored.printStackTrace()
            }
        }
        return null
    }
}
