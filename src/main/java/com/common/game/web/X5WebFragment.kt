package com.common.game.web

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import com.base.channel.ChannelManager
import com.base.dsbridge.WebBridgeHost
import com.base.widget.CommonErrorView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.common.game.R
import com.common.game.StringDecoder
import com.common.game.ui.dialog.BaseDialog
import com.common.game.ui.dialog.NoNetworkDialog
import com.common.game.utils.ConfigUtils
import com.telmeno.core.api.AntiAddictionAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.bugly.crashreport.crash.h5.H5JavaScriptInterface
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.AppLogger
import unnamed.EventMessage
import unnamed.EventTracker
import unnamed.PageTimer
import unnamed.SettingsReader
import wendu.dsbridgex5.DWebView
import wendu.dsbridgex5.yushui

class X5WebFragment : BaseX5WebFragment(R.layout.fragment_x5_web), WebBridgeHost {

    private val TAG = StringDecoder.decode("")
    private val appScope = CoroutineScope(Dispatchers.IO)
    private var mWebView: DWebView? = null
    private var mUrl: String? = null
    private var mWebDsbridgeInterface: WebDsbridgeInterface? = null
    private var bError = false
    private var bRefreshClick = false
    private var bGameLoaded = false

    internal var mLauncherLoading: FrameLayout? = null
    private var mErrorViewStub: ViewStub? = null
    private var mErrorView: CommonErrorView? = null

    private var mNoNetworkDialog: BaseDialog? = null
    private var mNetworkJob: Job? = null
    private var mNetworkCallback: NetworkStateCallback? = null
    private var mPageStartTime = 0L
    private var mPageEndTime = 0L
    private var bHasRegisterJsMonitor = false

    private var takeOverBackPressed = false
    private var callbackWhenResumAndPause = false

    private var h5Url = ""
    companion object {
        var isResume = true
    }

    override fun init() {
        LogUtils.eTag(StringDecoder.decode(""), StringDecoder.decode(""))
        initView()
        initWebSetting()
        loadPageIfNeed()
        regisNetworkCallback()
    }

    private fun initView() {
        mErrorViewStub = view?.findViewById(com.game.app.R.id.view_stub_error)
        mLauncherLoading = view?.findViewById(R.id.launcher_loading)
        mWebView = view?.findViewById(com.base.R.id.web_view)
    }

    private fun initWebSetting() {
        LogUtils.eTag(StringDecoder.decode(""), StringDecoder.decode("") + QbSdk.getTbsVersion(context))
        LogUtils.eTag(StringDecoder.decode(""), StringDecoder.decode(if (mWebView?.x5WebViewExtension != null) "" else ""))
        mWebView?.settings?.apply {
            allowFileAccess = true
            allowContentAccess = true
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        mWebDsbridgeInterface = WebDsbridgeInterface(this)
        mWebView?.setJavascriptInterface(mWebDsbridgeInterface)
        mWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""))
                appScope.launch(Dispatchers.Default) {
                    if (!NetworkUtils.isConnected()) checkShowNoNetworkDialog()
                }
                if (bError) { //加载失败
                    showErrorView()
                } else { //加载成功
                    hideErrorView()
                }
                if (bRefreshClick) {
                    val json = JSONObject()
                    json.put(StringDecoder.decode(""), StringDecoder.decode("") + StringDecoder.decode(if (bError) "" else ""))
                    EventTracker.trackRaw(StringDecoder.decode(""), json)
                }
                mPageEndTime = System.currentTimeMillis()
                val json = JSONObject()
                json.put(StringDecoder.decode(""), StringDecoder.decode(""))
                json.put(StringDecoder.decode(""), System.currentTimeMillis() - mPageStartTime)
                EventTracker.trackRaw(StringDecoder.decode(""), json)
                PageTimer.recordPageFinished(System.currentTimeMillis())
                val data = JSONObject()
                data.put(StringDecoder.decode(""), StringDecoder.decode(""))
                data.put(StringDecoder.decode(""), PageTimer.pageFinishedTime() - PageTimer.loadStartTime())
                EventTracker.trackRaw(StringDecoder.decode(""), data)
                AppLogger.logElapsed(StringDecoder.decode("") + (PageTimer.pageFinishedTime() - PageTimer.appStartTime()))
            }

            override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)
                bError = false
                mPageStartTime = System.currentTimeMillis()
            }

            override fun onReceivedError(p0: WebView?, p1: WebResourceRequest?, p2: WebResourceError?) {
                super.onReceivedError(p0, p1, p2)
                if (p1?.isForMainFrame == true) bError = true
            }

            override fun onReceivedHttpError(p0: WebView?, p1: WebResourceRequest?, p2: WebResourceResponse?) {
                super.onReceivedHttpError(p0, p1, p2)
            }

            override fun shouldInterceptRequest(p0: WebView?, p1: WebResourceRequest?): WebResourceResponse? {
                try {
                    if (p1?.isForMainFrame == true) {
                        h5Url = p1.url.toString()
                        return super.shouldInterceptRequest(p0, p1)
                    } else {
                        val resultUrl = p1?.url.toString()
                        val assetsHost = h5Url.substring(0, h5Url.indexOf(StringDecoder.decode("")))
                        var assetsPath = ""
                        var fileName = ""

                        val method = try {
                            p1?.method
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        AppLogger.logTag(StringDecoder.decode(""), StringDecoder.decode("") + resultUrl + StringDecoder.decode("") + method)
                        if (resultUrl.startsWith(assetsHost) && !resultUrl.endsWith(StringDecoder.decode("")) && method == StringDecoder.decode("")) {
                            // path of the requested resource relative to the page's base
                            val relativePath = resultUrl.substringAfter(assetsHost)
                            if (relativePath.indexOf(StringDecoder.decode("")) < 0) {
                                assetsPath = StringDecoder.decode("")
                                fileName = relativePath
                            } else {
                                assetsPath = StringDecoder.decode("") + relativePath.substring(0, relativePath.indexOf(StringDecoder.decode("")))
                                fileName = relativePath.substringAfter(assetsPath.substringAfter(StringDecoder.decode("")) + StringDecoder.decode(""))
                            }
                            val list = resources.assets.list(assetsPath)
                            if (list != null && list.contains(fileName)) {
                                val stream = resources.assets.open(StringDecoder.decode("") + relativePath)
                                val s = URLConnection.guessContentTypeFromStream(stream)
                                AppLogger.logTag(StringDecoder.decode(""), StringDecoder.decode("") + relativePath)
                                return WebResourceResponse(s, StringDecoder.decode(""), stream)
                            } else {
                                return super.shouldInterceptRequest(p0, p1)
                            }
                        } else {
                            AppLogger.logTag(StringDecoder.decode(""), StringDecoder.decode(""))
                            return super.shouldInterceptRequest(p0, p1)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    AppLogger.logTag(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
                    return super.shouldInterceptRequest(p0, p1)
                }
            }
        }
        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(p0: WebView?, p1: Int) {
                registerJsMonitor()
                super.onProgressChanged(p0, p1)
            }

            override fun onReceivedTitle(p0: WebView?, p1: String?) {
                super.onReceivedTitle(p0, p1)
            }

            override fun onJsAlert(p0: WebView?, p1: String?, p2: String?, p3: JsResult?): Boolean {
                p3?.confirm()
                return true
            }
        }
    }

    private fun loadPageIfNeed() {
        if (!mUrl.isNullOrBlank()) {
            loadUrl(mUrl)
        }
    }

    private fun regisNetworkCallback() {
        val connectivityManager = requireContext().getSystemService(ConnectivityManager::class.java)
        mNetworkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        val callback = NetworkStateCallback()
        mNetworkCallback = callback
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    }

    inner class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""))
            mNetworkJob?.cancel()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
            AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun onUnavailable() {
            super.onUnavailable()
            AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    private fun registerJsMonitor() {
        if (bHasRegisterJsMonitor) return
        bHasRegisterJsMonitor = true
        val jsInterface = WebJavaScripCrashInterface()
        CrashReport.setJavascriptMonitor(object : CrashReport.a {
            override fun b() {}
            override fun a(p0: String?) {
                mWebView?.apply {
                    loadUrl(p0)
                    SensorsDataAutoTrackHelper.loadUrl2(mWebView, p0)
                }
            }

            override fun a(): String {
                return mWebView?.url ?: ""
            }

            override fun c(): CharSequence {
                return mWebView?.contentDescription ?: ""
            }

            override fun a(p0: H5JavaScriptInterface?, p1: String?) {
                mWebView?.addJavascriptInterface(p0, p1)
                mWebView?.addJavascriptInterface(jsInterface, p1)
            }
        }, true)
    }

    fun loadUrl(url: String?) {
        if (url.isNullOrBlank()) return
        mUrl = url
        if (isAdded) {
            if (!ChannelManager.isAdvertShield() && ConfigUtils.isPreloadEnabled()) {
                val url = SettingsReader.getString(StringDecoder.decode(""), StringDecoder.decode(""))
                mWebDsbridgeInterface?.preloadVideoAd(url)
            }
            mWebView?.also {
                it.loadUrl(mUrl)
                SensorsDataAutoTrackHelper.loadUrl2(mWebView, mUrl)
            }
            AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""))
            val json = JSONObject()
            json.put(StringDecoder.decode(""), StringDecoder.decode(""))
            json.put(StringDecoder.decode(""), mUrl)
            EventTracker.trackRaw(StringDecoder.decode(""), json)
            PageTimer.recordLoadStart(System.currentTimeMillis())
            val data = JSONObject()
            data.put(StringDecoder.decode(""), StringDecoder.decode(""))
            data.put(StringDecoder.decode(""), PageTimer.loadStartTime() - PageTimer.initTime())
            EventTracker.trackRaw(StringDecoder.decode(""), data)
            AppLogger.logElapsed(StringDecoder.decode("") + (PageTimer.loadStartTime() - PageTimer.appStartTime()))
        }
    }

    /**
     *  JsBridge
     */
    override fun showNoNetworkDialog() {
        if (!isActivityRunning()) return
        if (mNoNetworkDialog == null) {
            mNoNetworkDialog = NoNetworkDialog(requireActivity()).confirmClickCallback {
                reload()
                bRefreshClick = true
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        mNoNetworkDialog?.showDialog()
        val json = JSONObject()
        json.put(StringDecoder.decode(""), StringDecoder.decode(""))
        EventTracker.trackRaw(StringDecoder.decode(""), json)
    }

    @Synchronized
    private fun checkShowNoNetworkDialog() {
        mNetworkJob?.cancel()
        mNetworkJob = appScope.launch(Dispatchers.Default) {
            delay(60 * 1000)
            appScope.launch(Dispatchers.Main) {
                showNoNetworkDialog()
            }
        }
    }

    private fun showErrorView() {
        if (!isActivityRunning()) return
        mLauncherLoading?.visibility = View.GONE
        if (mErrorView == null) {
            mErrorView = mErrorViewStub?.inflate() as CommonErrorView
            mErrorView?.setRefrshBtClickListner {
                reload()
                mErrorView?.showLoading()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        mErrorView?.show()
    }

    private fun hideErrorView() {
        mErrorView?.hide()
    }

    override fun replayGameMusic() {
        if (bGameLoaded) mWebView?.xiaoshu(StringDecoder.decode(""))
    }

    override fun pauseGameMusic() {
        if (bGameLoaded) mWebView?.xiaoshu(StringDecoder.decode(""))
    }

    override fun checkAntiAddictionPage(handler: yushui) {
        if (!isActivityRunning()) return
        val isHandled = AntiAddictionAPI.getInstance().checkAntiAddiction(AntiAddictionCallback(handler, this))
        if (isHandled) {
            val json = JSONObject()
            json.put(StringDecoder.decode(""), 0)
            handler.lichun(json.toString())
        }
    }

    override fun sendUIMessage(message: String) {
        AppLogger.log(StringDecoder.decode("") + message, TAG)
        EventBus.getDefault().post(EventMessage(8, message))
    }

    fun sendUITestCmd(message: String?) {
        AppLogger.log(StringDecoder.decode("") + message, TAG)
        if (message != null) {
            mWebView?.xiaoshu(StringDecoder.decode("") + message + ")")
        }
    }

    fun trackMoveToForeground(duration: Int) {
        AppLogger.log(StringDecoder.decode("") + duration, TAG)
        mWebView?.xiaoshu(StringDecoder.decode("") + duration + StringDecoder.decode(""))
    }

    fun updateCashOutData() {
        mWebView?.xiaoshu(StringDecoder.decode(""))
        AppLogger.log(StringDecoder.decode(""), TAG)
    }

    fun trackExitPage() {
        mWebView?.xiaoshu(StringDecoder.decode(""))
    }

    override fun finishCocosLaunch() {
        AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""))
        bGameLoaded = true
        EventBus.getDefault().post(EventMessage(1))
    }

    override fun close() {
        if (!isActivityRunning()) return
        activity?.finish()
    }

    override fun enableOnBackPressed(enable: Boolean) {
        takeOverBackPressed = enable
    }

    override fun enableOnResumeOnPause(enable: Boolean) {
        callbackWhenResumAndPause = enable
    }

    override fun gameBegin() {
        val json = JSONObject()
        json.put(StringDecoder.decode(""), StringDecoder.decode(""))
        json.put(StringDecoder.decode(""), System.currentTimeMillis() - mPageEndTime)
        EventTracker.trackRaw(StringDecoder.decode(""), json)
        PageTimer.recordGameBegin(System.currentTimeMillis())
        val data = JSONObject()
        data.put(StringDecoder.decode(""), StringDecoder.decode(""))
        data.put(StringDecoder.decode(""), PageTimer.gameBeginTime() - PageTimer.pageFinishedTime())
        EventTracker.trackRaw(StringDecoder.decode(""), data)
        AppLogger.logElapsed(StringDecoder.decode("") + (PageTimer.gameBeginTime() - PageTimer.appStartTime()))
    }

    override fun getRootView(): View? = view

    override fun getActivityInstance(): Activity? = activity

    override fun getContextInstance(): Context? = context

    override fun getFeedAdContainer(): ViewGroup? {
        return view?.findViewById(R.id.feed_ad_container)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        if (callbackWhenResumAndPause && bGameLoaded) mWebView?.xiaoshu(StringDecoder.decode(""))
        mWebView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        mWebView?.onResume()
        if (callbackWhenResumAndPause && bGameLoaded) mWebView?.xiaoshu(StringDecoder.decode(""))
    }

    override fun onDestroy() {
        mNetworkCallback?.let { context?.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it) }
        mNetworkCallback = null
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (callbackWhenResumAndPause && bGameLoaded) mWebView?.xiaoshu(
            StringDecoder.decode(if (isVisibleToUser) "" else "")
        )
    }

    override fun onBackPressed(): Boolean {
        if (takeOverBackPressed && bGameLoaded) {
            mWebView?.xiaoshu(StringDecoder.decode(""))
            return true
        }
        val canGoBack = mWebView?.canGoBack() == true
        if (canGoBack) mWebView?.goBack()
        return canGoBack
    }

    override fun reload() {
        mWebDsbridgeInterface?.destroyAdView()
        mWebView?.reload()
    }

    override fun isActivityRunning(): Boolean {
        val context = getActivityInstance()
        return !(context == null || context.isFinishing || context.isDestroyed)
    }

}
