/*
 * Exposes native features to a web page through DSBridge. Each @JavascriptInterface method takes
 * the page's arguments as a JSONObject. It either returns a value directly or answers later
 * through the yushui handler: most replies go through handler.lichun, while ad-controller data
 * goes through handler.yushui. The WebBridgeHost supplies the context, activity, views and
 * lifecycle state. Many calls stop early when isActivityRunning() is false, and in that case the
 * page gets no reply at all. Background work runs on one IO coroutine scope, UI work moves to the
 * main thread, and two lazily built ad controllers are shared by the ad methods.
 */
package com.common.game.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.base.AppCore
import com.base.channel.ChannelManager
import com.base.dsbridge.DsbridgeDownloadTask
import com.base.dsbridge.BridgeApi
import com.base.dsbridge.WebBridgeHost
import com.base.permission.PermissionManager
import com.base.util.ChannelStore
import com.base.util.DebugUtil
import com.base.util.DeviceIdUtil
import com.base.util.JsonUtils2
import com.base.util.SuffixHelper
import com.base.util.UrlProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.common.game.App
import com.common.game.R
import com.common.game.ad.AdLoadController
import com.common.game.ad.FeedAdController
import com.common.game.common.SocialLoginHelper
import com.common.game.data.model.SocialInfo
import com.common.game.qingming
import com.common.game.service.NotificationService
import com.common.game.utils.DisplayCutoutHelper
import com.common.game.utils.MmkvStore
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.telmeno.core.adcore.core.d
import com.telmeno.core.base.beans.ali.AliLoginResult
import com.telmeno.core.base.beans.ali.IAliCallback
import com.telmeno.core.base.services.IUserService
import com.telmeno.core.support.functions.setting.SettingBean
import com.relax.game.data.net.RequestNetData
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppLogger
import unnamed.EventTracker
import unnamed.JsonCallback
import unnamed.ShortcutHelper
import unnamed.ToastHelper
import wendu.dsbridgex5.yushui

/**
 * DSBridge 桥接接口实现。
 */
class WebDsbridgeInterface(
    private val iDsbridgeCallback: WebBridgeHost
) : BridgeApi {

    /**
     * Holds the tag that getPheadString passes to AppLogger.
     */
    companion object {
        private val TAG = qingming.lichun("")
    }

    /**
     * Asked from the host on every access rather than cached, so it can be null at any call; most
     * callers bail out with ?: return.
     */
    internal val context: Context?
        get() = iDsbridgeCallback.getContextInstance()

    /**
     * Read fresh from the host on every access, like context; methods that need an activity check
     * it before use.
     */
    internal val activity: Activity?
        get() = iDsbridgeCallback.getActivityInstance()

    /**
     * One scope carries all background work in this class. Launches default to IO, and anything
     * that touches UI or answers after a callback switches with launch(Dispatchers.Main).
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Built on first access by GameRepositoryProvider and then reused for the push, filter,
     * system-config and bind-state requests.
     */
    internal val gameRepository by lazy(GameRepositoryProvider)

    /**
     * Created on first use by preloadVideoAd, preloadAd or loadAdSdk with whatever activity the
     * host returns at that moment, then reused. showAd does nothing until one of those has run.
     */
    private var videoAdLoader: AdLoadController? = null
    /**
     * Created only by loadAdView(jsonObject, handler), and only when both an activity and a feed
     * container exist. hideAdView, showAdView and destroyAdView are no-ops before that.
     */
    private var feedAdView: FeedAdController? = null

    /**
     * Shared by cacheAd. The loader is created on the calling thread, but the preload itself is
     * launched on the main thread. No result is reported back to anyone.
     */
    fun preloadVideoAd(position: String) {
        if (!iDsbridgeCallback.isActivityRunning()) {
            return
        }
        if (videoAdLoader == null) {
            videoAdLoader = AdLoadController(activity)
        }
        coroutineScope.launch(Dispatchers.Main) {
            videoAdLoader?.preload(position)
        }
    }

    /**
     * Fire-and-forget: the page gets no answer. A missing position field reaches preloadVideoAd as
     * an empty string, because optString defaults to "".
     */
    @JavascriptInterface
    override fun cacheAd(jsonObject: JSONObject) {
        if (!iDsbridgeCallback.isActivityRunning()) {
            return
        }
        val position = jsonObject.optString(qingming.lichun(""))
        preloadVideoAd(position)
    }

    /**
     * Answers later with "true" or "false" as text. If the anti-addiction response lacks the flag,
     * optBoolean falls back to false. If the activity is not running, the handler is never called.
     */
    @JavascriptInterface
    override fun checkAntiAddictionPage(jsonObject: JSONObject, handler: yushui) {
        if (!iDsbridgeCallback.isActivityRunning()) {
            return
        }
        RequestNetData.checkAntiAddiction(object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val needCheck = jsonObject.optBoolean(qingming.lichun(""), false)
                // The network callback may arrive off the main thread, so the reply is moved to
                // Main first.
                coroutineScope.launch(Dispatchers.Main) {
                    handler.lichun(needCheck.toString())
                }
            }
        })
    }

    @JavascriptInterface
    override fun downloadFile(jsonObject: JSONObject, handler: yushui) {
    }

    @JavascriptInterface
    fun enableUploadAdSdkStatistic(jsonObject: JSONObject) {
    }

    /**
     * Reads the same store that getSpData reads and that saveSpData and setItem write, so all four
     * see the same values.
     */
    @JavascriptInterface
    fun getItem(jsonObject: JSONObject): String {
        val key = jsonObject.optString(qingming.lichun(""))
        return MmkvStore.readString(key)
    }

    /**
     * The argument is ignored; the value comes from ShortcutHelper alone.
     */
    @JavascriptInterface
    fun getLaunchParam(jsonObject: JSONObject): String {
        return ShortcutHelper.getLaunchParam()
    }

    /**
     * Synchronous twin of the handler-based getNetworkState below, and both build the same object.
     * When the device is not connected nothing is put, so the page receives "{}". When connected,
     * exactly one entry is written. For example, on Wi-Fi the NETWORK_WIFI branch yields a
     * one-entry object. Any other enum value falls to the else branch with an empty-string value.
     */
    @JavascriptInterface
    override fun getNetworkState(jsonObject: JSONObject): String {
        val networkState = JSONObject()
        if (NetworkUtils.isConnected()) {
            when (NetworkUtils.getNetworkType()) {
                NetworkUtils.NetworkType.NETWORK_ETHERNET -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_WIFI -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_5G -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_4G -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_3G -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_2G -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_UNKNOWN -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                else -> networkState.put(qingming.lichun(""), "")
            }
        }
        return networkState.toString()
    }

    /**
     * Always replies at once, on the calling thread, with a single true flag; the argument is not
     * read.
     */
    @JavascriptInterface
    fun getLaunchStatus(jsonObject: JSONObject, handler: yushui) {
        val launchStatus = JSONObject()
        launchStatus.put(qingming.lichun(""), true)
        handler.lichun(launchStatus.toString())
    }

    @JavascriptInterface
    fun hideCoverPageLoading(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    fun hideLoadingPage(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun isDebug(jsonObject: JSONObject) = DebugUtil.isDebuggable()

    @JavascriptInterface
    fun loadAdView(jsonObject: JSONObject) {
    }

    /**
     * The controller is built once with the first container and reused on later calls. If the
     * activity or container is missing, the handler is never answered. Each piece of data from the
     * controller is forwarded through handler.yushui.
     */
    @JavascriptInterface
    override fun loadAdView(jsonObject: JSONObject, handler: yushui) {
        val activity = activity
        val container = iDsbridgeCallback.getFeedAdContainer()
        if (activity != null && container != null) {
            if (feedAdView == null) {
                feedAdView = FeedAdController(container, activity)
            }
            // The controller is constructed on the bridge thread, but loading runs on the UI
            // thread.
            ThreadUtils.runOnUiThread {
                feedAdView?.loadAdView(jsonObject) { data -> handler.yushui(data) }
            }
        }
    }

    /**
     * Double-typed variant of getNotchHeight; returns 0.0 when there is no activity.
     */
    @JavascriptInterface
    fun notchHeight(jsonObject: JSONObject): Double {
        val activity = activity ?: return 0.0
        val notchHeight = DisplayCutoutHelper.getNotchHeight(activity)

        return notchHeight.toDouble()
    }

    /**
     * Passes the whole argument object to RequestNetData. JsonResultCallback wraps the handler, so
     * the page's answer comes from that callback.
     */
    @JavascriptInterface
    override fun postHttp(jsonObject: JSONObject, handler: yushui) {
        RequestNetData.postHttp(jsonObject, JsonResultCallback(handler))
    }

    /**
     * Same loader setup as preloadVideoAd, but the handler is passed on so the loader itself
     * answers the page. No answer is sent when the activity is not running.
     */
    @JavascriptInterface
    override fun preloadAd(jsonObject: JSONObject, handler: yushui) {
        if (!iDsbridgeCallback.isActivityRunning()) {
            return
        }
        val position = jsonObject.optString(qingming.lichun(""))
        if (videoAdLoader == null) {
            videoAdLoader = AdLoadController(activity)
        }
        coroutineScope.launch(Dispatchers.Main) {
            videoAdLoader?.requestAdWithCallback(position, handler)
        }
    }

    /**
     * A missing value field is stored as "", since optString never returns null. The value then
     * becomes visible to getSpData and getItem.
     */
    @JavascriptInterface
    override fun saveSpData(jsonObject: JSONObject) {
        val key = jsonObject.optString(qingming.lichun(""))
        val value = jsonObject.optString(qingming.lichun(""))
        if (key != null) {
            MmkvStore.writeString(key, value)
        }
    }

    /**
     * The local named activity actually holds the host context. From API 26 (O) the service has to
     * be started with startForegroundService; older releases use startService. With a null context
     * the safe calls start nothing.
     */
    @JavascriptInterface
    fun sendNotification(jsonObject: JSONObject) {
        val activity = context
        val msg = jsonObject.optString(qingming.lichun(""))
        val serviceIntent = Intent(activity, NotificationService::class.java)

        serviceIntent.putExtra(qingming.lichun(""), msg)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            activity?.startForegroundService(serviceIntent)
        } else {
            activity?.startService(serviceIntent)
        }
    }

    /**
     * The code string is forwarded to the host only while its activity is running.
     */
    @JavascriptInterface
    override fun sendUIMessage(jsonObject: JSONObject) {
        if (!iDsbridgeCallback.isActivityRunning()) {
            return
        }
        val code = jsonObject.optString(qingming.lichun(""))
        iDsbridgeCallback.sendUIMessage(code)
    }

    @JavascriptInterface
    override fun setH5Version(jsonObject: JSONObject) {
        val version = jsonObject.optString(qingming.lichun(""))
        AppCore.updateH5Version(version)
    }

    @JavascriptInterface
    fun showCoverPageLoading(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    fun updateUserProperties(jsonObject: JSONObject) {
    }

    /**
     * Writes to the same store as saveSpData and returns true once the write has been issued.
     */
    @JavascriptInterface
    fun setItem(jsonObject: JSONObject): Boolean {
        val key = jsonObject.optString(qingming.lichun(""))
        val value = jsonObject.optString(qingming.lichun(""))
        return if (key != null) {
            MmkvStore.writeString(key, value)
            true
        } else {
            false
        }
    }

    /**
     * Gson maps the page's argument object onto SettingBean. If it yields null, a default bean is
     * used instead, so the call below always receives a bean. Called on the UI thread from
     * launchSdkSettingPage.
     */
    private fun applySettings(jsonObject: JSONObject) {
        var bean: SettingBean? = Gson().fromJson(jsonObject.toString(), SettingBean::class.java)
        if (bean == null) {
            bean = SettingBean()
        }
        com.telmeno.core.support.functions.lichun.liqiu(context, bean)
    }

    /**
     * Needs a context, an activity and a running host, or it returns without answering. If d.W()
     * is false, it replies with 0 at once. Otherwise d.xiaoshu reports the outcome. A non-blank
     * aliUserId continues in the background through bindAliPayLogin, which receives resultObject
     * and handler and answers the page itself. Every failure path replies 0, shows a toast on
     * Main, and tracks an event that includes the failure text.
     */
    @JavascriptInterface
    override fun bindAliPay(jsonObject: JSONObject, handler: yushui) {
        val motivateContext = context ?: return
        val motivateActivity = activity ?: return
        if (!iDsbridgeCallback.isActivityRunning()) {
            return
        }
        EventTracker.trackEvent(qingming.lichun(""))
        val resultObject = JSONObject()
        if (!d.W()) {
            resultObject.put(qingming.lichun(""), 0)
            handler.lichun(resultObject.toString())
            EventTracker.trackEvent(qingming.lichun(""))
            return
        }
        d.xiaoshu(motivateActivity, object : IAliCallback {
            override fun onLoginSuccessful(result: AliLoginResult?) {
                // A null result or a blank user id is handled exactly like a login failure.
                if (result == null || result.aliUserId.isBlank()) {
                    resultObject.put(qingming.lichun(""), 0)
                    handler.lichun(resultObject.toString())
                    val fail = qingming.lichun("")
                    coroutineScope.launch(Dispatchers.Main) {
                        ToastHelper.makeText(motivateContext, fail, Toast.LENGTH_SHORT).show()
                    }
                    EventTracker.trackEvent(qingming.lichun("") + fail + "")
                    return
                }
                // Runs on the scope's default IO dispatcher, so bindAliPayLogin runs off the main
                // thread.
                coroutineScope.launch {
                    try {
                        bindAliPayLogin(this@WebDsbridgeInterface, result, resultObject, handler)
                    } catch (_: Exception) {
                        resultObject.put(qingming.lichun(""), 0)
                        handler.lichun(resultObject.toString())
                        val fail = qingming.lichun("")
                        coroutineScope.launch(Dispatchers.Main) {
                            ToastHelper.makeText(motivateContext, fail, Toast.LENGTH_SHORT).show()
                        }
                        EventTracker.trackEvent(qingming.lichun("") + fail + "")
                    }
                }
            }

            override fun onLoginFailure(msg: String?) {
                resultObject.put(qingming.lichun(""), 0)
                handler.lichun(resultObject.toString())
                // When the login reports no message, a fixed fallback text is used for the toast
                // and the event.
                val fail = msg ?: qingming.lichun("")
                coroutineScope.launch(Dispatchers.Main) {
                    ToastHelper.makeText(motivateContext, fail, Toast.LENGTH_SHORT).show()
                }
                EventTracker.trackEvent(qingming.lichun("") + fail + "")
            }
        })
    }

    /**
     * Synchronous check: false whenever d.W() is false. Otherwise it asks the IUserService
     * obtained from the service lookup.
     */
    @JavascriptInterface
    override fun isAliPayBind(jsonObject: JSONObject): Boolean {
        if (d.W()) {
            val userService =
                com.telmeno.core.base.services.lichun.lichun(IUserService::class.java) as IUserService
            return userService.hasBindAliInfo()
        }
        return false
    }

    /**
     * A true flag in MmkvStore short-circuits the call: it answers true without any network
     * request. Otherwise the repository flow is collected by AliPayBindCollector, which holds
     * resultObject and handler and produces the reply.
     */
    @JavascriptInterface
    override fun isAliPayBind(jsonObject: JSONObject, handler: yushui) {
        val resultObject = JSONObject()
        if (MmkvStore.getBoolOrDefault(qingming.lichun(""), false)) {
            resultObject.put(qingming.lichun(""), true)
            handler.lichun(resultObject.toString())
            return
        }
        coroutineScope.launch {
            gameRepository.postCheckAlipayBindState().collect(AliPayBindCollector(resultObject, handler))
        }
    }

    @JavascriptInterface
    override fun isAliPayInstall(jsonObject: JSONObject): Boolean {
        return UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.ALIPAY)
    }

    /**
     * Same answer as advertShield; the argument is ignored.
     */
    @JavascriptInterface
    fun isCloseAd(jsonObject: JSONObject): Boolean {
        return advertShield(jsonObject)
    }

    @JavascriptInterface
    override fun isPrivacyAgree(jsonObject: JSONObject): Boolean {
        return ChannelManager.isPrivacyAgreed()
    }

    @JavascriptInterface
    override fun advertShield(jsonObject: JSONObject): Boolean {
        return ChannelManager.isAdvertShield()
    }

    /**
     * Requires both a non-null activity and a running host before asking the host to close.
     */
    @JavascriptInterface
    override fun close(jsonObject: JSONObject) {
        if (activity == null || !iDsbridgeCallback.isActivityRunning()) {
            return
        }
        iDsbridgeCallback.close()
    }

    /**
     * Same shape as bindAliPay, but targets SHARE_MEDIA.WEIXIN. Reply codes are 0 for failure and
     * -1 for a user cancel. If the app is not installed, it answers 0 right away without starting
     * authorization.
     */
    @JavascriptInterface
    override fun bind(jsonObject: JSONObject, handler: yushui) {
        val motivateContext = context ?: return
        val motivateActivity = activity ?: return
        if (!iDsbridgeCallback.isActivityRunning()) {
            return
        }
        EventTracker.trackEvent(qingming.lichun(""))
        val resultObject = JSONObject()

        val mUMShareAPI = UMShareAPI.get(motivateContext)
        if (!mUMShareAPI.isInstall(motivateActivity, SHARE_MEDIA.WEIXIN)) {

            ToastHelper.makeText(context, R.string.toast_wechat_not_install, Toast.LENGTH_SHORT).show()
            EventTracker.trackEvent(qingming.lichun(""))
            resultObject.put(qingming.lichun(""), 0)
            handler.lichun(resultObject.toString())
        } else {
            SocialLoginHelper.authorizeThenFetch(
                motivateActivity,
                SHARE_MEDIA.WEIXIN,
                object : SocialLoginHelper.Callback {
                    // The profile is pushed to SensorsData before the bind request starts, so it
                    // is recorded even if the bind later fails.
                    override fun onSuccess(socialInfo: SocialInfo) {
                        val profile = JSONObject()
                        profile.put(qingming.lichun(""), socialInfo.gender)
                        profile.put(qingming.lichun(""), socialInfo.province)
                        profile.put(qingming.lichun(""), socialInfo.city)
                        profile.put(qingming.lichun(""), socialInfo.name)
                        // Stores the current time in epoch milliseconds along with the profile
                        // fields.
                        profile.put(qingming.lichun(""), System.currentTimeMillis())
                        SensorsDataAPI.sharedInstance().profileSet(profile)
                        // Two gender values map to their own outputs; anything else, including an
                        // empty gender, takes the else value.
                        val sex = when (socialInfo.gender) {
                            qingming.lichun("") -> qingming.lichun("")
                            qingming.lichun("") -> qingming.lichun("")
                            else -> qingming.lichun("")
                        }
                        coroutineScope.launch() {
                            try {
                                // SocialBindLambda is built and invoked at once on the IO scope.
                                // It receives resultObject and handler so it can answer the page
                                // itself.
                                SocialBindLambda(this@WebDsbridgeInterface, socialInfo, sex, resultObject, handler)()
                            } catch (_: Exception) {
                                resultObject.put(qingming.lichun(""), 0)
                                coroutineScope.launch(Dispatchers.Main) {
                                    ToastHelper.makeText(
                                        motivateContext,
                                        qingming.lichun(""),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                handler.lichun(resultObject.toString())
                                EventTracker.trackEvent(qingming.lichun("") + qingming.lichun("") + "")
                            }
                        }
                    }

                    // If the activity has stopped, it returns without answering. Otherwise it
                    // replies -1 so the page can tell a cancel apart from the 0 failure code.
                    override fun onCancel() {
                        if (!iDsbridgeCallback.isActivityRunning()) {
                            return
                        }
                        ToastHelper.makeText(
                            motivateContext,
                            qingming.lichun(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        val cancelCode = -1
                        resultObject.put(qingming.lichun(""), cancelCode)
                        handler.lichun(resultObject.toString())
                        EventTracker.trackEvent(qingming.lichun(""))
                    }

                    // The tracked event carries the raw msg, which appears as "null" in the text
                    // when no message was given.
                    override fun onFail(msg: String?) {
                        if (!iDsbridgeCallback.isActivityRunning()) {
                            return
                        }
                        ToastHelper.makeText(
                            motivateContext,
                            qingming.lichun(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        resultObject.put(qingming.lichun(""), 0)
                        handler.lichun(resultObject.toString())
                        EventTracker.trackEvent(qingming.lichun("") + msg + "")
                    }
                })
        }
    }

    /**
     * The status defaults to 0 when absent. d.J0 calls back with a nullable entity, and
     * onHighAdCacheChecked turns it into the single reply.
     */
    @JavascriptInterface
    override fun checkHighAdCache(jsonObject: JSONObject, handler: yushui) {
        val status = jsonObject.optInt(qingming.lichun(""))
        val resultObject = JSONObject()
        d.J0(status) { entity ->
            onHighAdCacheChecked(resultObject, handler, entity)
        }
    }

    /**
     * Delegates to the handler-only checkNetworkState on the main thread.
     */
    @JavascriptInterface
    override fun checkNetworkState(jsonObject: JSONObject, handler: yushui) {
        coroutineScope.launch(Dispatchers.Main) {
            checkNetworkState(handler)
        }
    }

    /**
     * The mapping is inverted: a true switch sends status 0, while false or a missing field sends
     * status 1. The result is collected by ConfigPushCollector, and the page is not answered.
     */
    @JavascriptInterface
    override fun configPush(jsonObject: JSONObject) {
        val switchValue = jsonObject.optBoolean(qingming.lichun(""), false)
        val status = if (switchValue) 0 else 1
        coroutineScope.launch(Dispatchers.IO) {
            gameRepository.postUpdatePush(status).collect(ConfigPushCollector())
        }
    }

    /**
     * A missing content field copies an empty string.
     */
    @JavascriptInterface
    override fun copyToClipboard(jsonObject: JSONObject) {
        val content = jsonObject.optString(qingming.lichun(""))
        ClipboardUtils.copyText(content)
    }

    /**
     * From API 23 (M) the named permission is checked at runtime. When it is missing,
     * PermissionManager requests it on Main, and DownloadAppPermissionCallback carries jsonObject
     * and handler to continue afterwards. The activity must be a FragmentActivity for that
     * request. On older releases, or when already granted, the download starts directly.
     */
    @JavascriptInterface
    override fun downloadApp(jsonObject: JSONObject, handler: yushui) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!PermissionUtils.isGranted(qingming.lichun(""))) {
                coroutineScope.launch(Dispatchers.Main) {
                    PermissionManager.Builder.withPermissions(
                        arrayListOf(qingming.lichun(""))
                    ).withCallback(DownloadAppPermissionCallback(jsonObject, handler)).request((activity ?: throw NullPointerException(qingming.lichun(""))) as FragmentActivity)
                }
            } else {
                DsbridgeDownloadTask.downloadApp(jsonObject, handler)
            }
        } else {
            DsbridgeDownloadTask.downloadApp(jsonObject, handler)
        }
    }

    /**
     * A missing flag is treated as false.
     */
    @JavascriptInterface
    override fun enableOnBackpressed(jsonObject: JSONObject) {
        iDsbridgeCallback.enableOnBackPressed(jsonObject.optBoolean(qingming.lichun(""), false))
    }

    /**
     * A missing flag is treated as false.
     */
    @JavascriptInterface
    override fun enableOnResumeOnPause(jsonObject: JSONObject) {
        iDsbridgeCallback.enableOnResumeOnPause(jsonObject.optBoolean(qingming.lichun(""), false))
    }

    @JavascriptInterface
    override fun finishCocosLaunch(jsonObject: JSONObject) {
        iDsbridgeCallback.finishCocosLaunch()
    }

    @JavascriptInterface
    override fun gameBegin(jsonObject: JSONObject) {
        iDsbridgeCallback.gameBegin()
    }

    @JavascriptInterface
    override fun getClipboardText(jsonObject: JSONObject): String {
        return ClipboardUtils.getText().toString()
    }

    /**
     * The type defaults to 0 when absent. CommonFilterCollector answers the page with the
     * repository result.
     */
    @JavascriptInterface
    override fun getCommonFilter(jsonObject: JSONObject, handler: yushui) {
        val type = jsonObject.optInt(qingming.lichun(""))
        coroutineScope.launch(Dispatchers.IO) {
            gameRepository.postCommonFilter(type).collect(CommonFilterCollector(handler))
        }
    }

    /**
     * Returns 0 when there is no context; otherwise SuffixHelper derives the digit from the
     * context.
     */
    @JavascriptInterface
    override fun getEightUserType(jsonObject: JSONObject): Int {
        val motivateContext = context ?: return 0
        return SuffixHelper.getSuffixDigit(motivateContext)
    }

    @JavascriptInterface
    override fun getHost(jsonObject: JSONObject): String {
        return UrlProvider.getHost()
    }

    /**
     * Same mapping as the synchronous getNetworkState, but the JSON goes through handler.lichun.
     * When disconnected, "{}" is still sent, so the page always gets an answer.
     */
    @JavascriptInterface
    override fun getNetworkState(jsonObject: JSONObject, handler: yushui) {
        val networkState = JSONObject()
        if (NetworkUtils.isConnected()) {
            when (NetworkUtils.getNetworkType()) {
                NetworkUtils.NetworkType.NETWORK_ETHERNET -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_WIFI -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_5G -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_4G -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_3G -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_2G -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                NetworkUtils.NetworkType.NETWORK_UNKNOWN -> networkState.put(
                    qingming.lichun(""),
                    qingming.lichun("")
                )

                else -> {
                    networkState.put(qingming.lichun(""), "")
                }
            }
        }
        handler.lichun(networkState.toString())
    }

    /**
     * Returns 0 when there is no activity; the cutout height comes from DisplayCutoutHelper.
     */
    @JavascriptInterface
    override fun getNotchHeight(jsonObject: JSONObject): Int {
        val activity = activity ?: return 0
        return DisplayCutoutHelper.getNotchHeight(activity)
    }

    /**
     * Serializes the report parameters with Gson, logs them at debug level under TAG, and returns
     * the same text.
     */
    @JavascriptInterface
    override fun getPheadString(jsonObject: JSONObject): String {
        val params = JsonUtils2.buildReportParams()
        val paramsJson = Gson().toJson(params)
        AppLogger.debug(qingming.lichun("") + paramsJson, TAG)
        return paramsJson
    }

    /**
     * Uses the application context, so it works even when the host has no activity.
     */
    @JavascriptInterface
    override fun getPhoneId(jsonObject: JSONObject): String {
        return DeviceIdUtil.getDeviceId(AppCore.appContext)
    }

    /**
     * Builds text in the form width*height from the root view's usable size, for example
     * 1080*2340.
     */
    @JavascriptInterface
    override fun getScreenResolution(jsonObject: JSONObject): String {
        return QMUIDisplayHelper.getUsefulScreenWidth(iDsbridgeCallback.getRootView()).toString() + "*" +
            QMUIDisplayHelper.getUsefulScreenHeight(iDsbridgeCallback.getRootView()).toString()
    }

    @JavascriptInterface
    override fun getSpData(jsonObject: JSONObject): String {
        val key = jsonObject.optString(qingming.lichun(""))
        return MmkvStore.readString(key)
    }

    /**
     * Reads the value held by the App instance; requireInstance is called, not a nullable lookup.
     */
    @JavascriptInterface
    override fun getSplashEcpm(jsonObject: JSONObject): Double {
        return App.requireInstance().getEcpm()
    }

    @JavascriptInterface
    override fun getStatusBarHeight(jsonObject: JSONObject): Int {
        return BarUtils.getStatusBarHeight()
    }

    @JavascriptInterface
    override fun getSystemConfig(jsonObject: JSONObject, handler: yushui) {
        // Returns without answering when the array field is absent or is not an array.
        val configArray: JSONArray = jsonObject.optJSONArray(qingming.lichun("")) ?: return
        val size = configArray.length()
        for (i in 0 until size) configArray.get(i).toString()
        coroutineScope.launch(Dispatchers.IO) {
            // The whole array is wrapped in SystemConfigProvider for the request, and
            // SystemConfigCollector answers the page.
            gameRepository.postSystemConfigList(SystemConfigProvider(configArray)).collect(SystemConfigCollector(handler))
        }
    }

    @JavascriptInterface
    override fun hideAdView(jsonObject: JSONObject) {
        // Does nothing until loadAdView has created the feed controller.
        ThreadUtils.runOnUiThread { feedAdView?.hideAdView(jsonObject) }
    }

    @JavascriptInterface
    override fun isTest(jsonObject: JSONObject): Boolean {
        return ChannelStore.isTestEnv
    }

    @JavascriptInterface
    override fun launchFeedbackPage(jsonObject: JSONObject) {
        val motivateContext = context ?: return
        com.telmeno.core.support.functions.lichun.qiufen(motivateContext)
    }

    /**
     * The title is added when present, and the URL is always added (empty when absent).
     * FLAG_ACTIVITY_NEW_TASK is set because the host context may not be an Activity, and Android
     * requires the flag when starting an activity from a non-Activity context.
     */
    @JavascriptInterface
    override fun launchH5Page(jsonObject: JSONObject) {
        val motivateContext = context ?: return
        val title = jsonObject.optString(qingming.lichun(""))
        val url = jsonObject.optString(qingming.lichun(""))

        val motivateIntent = Intent(context, X5WebActivity::class.java)
        if (title != null) {
            motivateIntent.putExtra(qingming.lichun(""), title)
        }
        motivateIntent.putExtra(qingming.lichun(""), url)
        motivateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        motivateContext.startActivity(motivateIntent)
    }

    @JavascriptInterface
    override fun launchPrivacyPolicy(jsonObject: JSONObject) {
        val motivateContext = context ?: return
        com.telmeno.core.support.functions.lichun.xiazhi(motivateContext)
    }

    @JavascriptInterface
    override fun launchPromoteLinkPage(jsonObject: JSONObject) {
        val motivateContext = context ?: return
        val adId = jsonObject.optInt(qingming.lichun(""))
        com.telmeno.core.support.functions.lichun.xiaoshu(motivateContext, adId)
    }

    /**
     * Applies the settings on the UI thread, and only while the activity is running.
     */
    @JavascriptInterface
    override fun launchSdkSettingPage(jsonObject: JSONObject) {
        if (!iDsbridgeCallback.isActivityRunning()) {
            return
        }
        ThreadUtils.runOnUiThread { applySettings(jsonObject) }
    }

    @JavascriptInterface
    override fun launchUserProtocol(jsonObject: JSONObject) {
        val motivateContext = context ?: return
        com.telmeno.core.support.functions.lichun.jingzhe(motivateContext)
    }

    /**
     * Makes sure the shared loader exists before loading. The load itself runs on the UI thread,
     * and results stream back through dispatchResult.
     */
    @JavascriptInterface
    override fun loadAdSdk(jsonObject: JSONObject, handler: yushui) {
        if (!iDsbridgeCallback.isActivityRunning()) {
            return
        }
        if (videoAdLoader == null) {
            videoAdLoader = AdLoadController(activity)
        }
        ThreadUtils.runOnUiThread { loadAdSdkAsync(jsonObject, handler) }
    }

    /**
     * Each data string the loader reports is passed to dispatchResult, which sends it through
     * handler.yushui.
     */
    private fun loadAdSdkAsync(jsonObject: JSONObject, handler: yushui) {
        videoAdLoader?.loadAd(jsonObject) { data -> dispatchResult(handler, data) }
    }

    private fun dispatchResult(handler: yushui, data: String) {
        handler.yushui(data)
    }

    /**
     * Requires a non-null activity and a running host, then continues on the UI thread.
     */
    @JavascriptInterface
    override fun logout(jsonObject: JSONObject) {
        if (activity == null || !iDsbridgeCallback.isActivityRunning()) {
            return
        }
        ThreadUtils.runOnUiThread { logoutInternal() }
    }

    /**
     * Without privacy consent only a toast is shown; with consent, d.x0 receives the current
     * activity.
     */
    private fun logoutInternal() {
        if (!ChannelManager.isPrivacyAgreed()) {
            ToastHelper.makeText(context, qingming.lichun(""), Toast.LENGTH_SHORT).show()
        } else {
            d.x0(activity)
        }
    }

    @JavascriptInterface
    override fun reload(jsonObject: JSONObject) {
        ThreadUtils.runOnUiThread { reloadPage() }
    }

    /**
     * Always answers exactly once. A null entity produces a single false entry. Otherwise a true
     * entry is written, followed by the two values read from the entity.
     */
    private fun onHighAdCacheChecked(
        resultObject: JSONObject,
        handler: yushui,
        highAdCacheEntity: com.telmeno.core.adcore.core.bean.chunfen?
    ) {
        if (highAdCacheEntity == null) {
            resultObject.put(qingming.lichun(""), false)
        } else {
            resultObject.put(qingming.lichun(""), true)
            resultObject.put(qingming.lichun(""), highAdCacheEntity.yushui())
            resultObject.put(qingming.lichun(""), highAdCacheEntity.jingzhe())
        }
        handler.lichun(resultObject.toString())
    }

    private fun reloadPage() {
        iDsbridgeCallback.reload()
    }

    /**
     * Forwards the arguments to the video loader on the UI thread; this is a no-op if the loader
     * was never created.
     */
    @JavascriptInterface
    override fun showAd(jsonObject: JSONObject) {
        ThreadUtils.runOnUiThread {
            videoAdLoader?.updateTips(jsonObject)
        }
    }

    /**
     * Runs on the UI thread and does nothing before loadAdView has built the feed controller.
     */
    @JavascriptInterface
    override fun showAdView(jsonObject: JSONObject) {
        ThreadUtils.runOnUiThread {
            feedAdView?.showBanner(jsonObject)
        }
    }

    @JavascriptInterface
    override fun showAppDownloadTask(jsonObject: JSONObject) {
        if (activity == null) {
            return
        }
    }

    /**
     * Returns early when the host's activity is not running; otherwise the host shows the dialog
     * from the UI thread.
     */
    @JavascriptInterface
    override fun showNoNetworkDialog(jsonObject: JSONObject) {
        if (!iDsbridgeCallback.isActivityRunning()) {
            return
        }
        ThreadUtils.runOnUiThread { showNoNetworkDialogInternal() }
    }

    private fun showNoNetworkDialogInternal() {
        iDsbridgeCallback.showNoNetworkDialog()
    }

    /**
     * The text is read on the bridge thread and shown on the UI thread. A missing content field
     * produces an empty toast.
     */
    @JavascriptInterface
    override fun toast(jsonObject: JSONObject) {
        val motivateContext = context ?: return
        val content = jsonObject.optString(qingming.lichun(""))
        ThreadUtils.runOnUiThread { showToast(content) }
    }

    private fun showToast(contentText: String) {
        ToastHelper.makeText(context, contentText, Toast.LENGTH_SHORT).show()
    }

    /**
     * Properties are null when the field is missing or is not an object, because optJSONObject
     * returns null in that case.
     */
    @JavascriptInterface
    override fun track(jsonObject: JSONObject) {
        val action = jsonObject.optString(qingming.lichun(""))
        val properties = jsonObject.optJSONObject(qingming.lichun(""))

        SensorsDataAPI.sharedInstance().track(action, properties)
    }

    /**
     * Defaults are -1 for the int and "" for the string when the fields are absent.
     */
    @JavascriptInterface
    override fun triggerBehavior(jsonObject: JSONObject) {
        d.e1(
            jsonObject.optInt(qingming.lichun(""), -1),
            jsonObject.optString(qingming.lichun(""), "")
        )
    }

    /**
     * Releases only the feed ad controller, if one exists; the video loader is left as it is.
     */
    public fun destroyAdView() {
        feedAdView?.destroy()
    }
}
