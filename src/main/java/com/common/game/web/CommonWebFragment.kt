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

import com.base.R as BaseR
import com.base.channel.ChannelManager
import com.base.dsbridge.WebBridgeHost
import com.base.util.BrowserUtils
import com.base.widget.CommonErrorView
import com.blankj.utilcode.util.LogUtils
import com.common.game.R
import com.common.game.StringDecoder
import com.common.game.common.StatsReporter
import unnamed.EventTracker
import com.common.game.ui.dialog.BaseDialog
import com.common.game.ui.dialog.NoNetworkDialog
import com.common.game.utils.ConfigUtils
import com.common.game.R as AppR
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import unnamed.AppLogger
import unnamed.EventMessage
import unnamed.PageTimer
import unnamed.SettingsReader

import wendu.dsbridgex5.DWebView
import wendu.dsbridgex5.yushui

class CommonWebFragment : BaseX5WebFragment, WebBridgeHost {

    private val TAG = StringDecoder.decode("")
    private var mUrl: String? = null
    private var mWebView: DWebView? = null
    var mLauncherLoading: FrameLayout? = null
    private var mPageStartTime: Long = 0
    private var mPageEndTime: Long = 0
    private var mNoNetworkDialog: BaseDialog? = null
    private var callbackWhenResumAndPause = false
    private var takeOverBackPressed = false
    private var bError = false
    private var bHasLoadUrl = false
    private var bDelayLoad = false
    private var bIsVisible = false
    private var bGameLoaded = false
    private val appScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private var mErrorViewStub: ViewStub? = null
    private var mErrorView: CommonErrorView? = null
    private var mWebDsbridgeInterface: WebDsbridgeInterface? = null
    private var bHasRegisterJsMonitor = false
    private var mNetworkCallback: NetworkChangeCallback? = null

    private fun hideErrorView(){
        mErrorView?.hide()
    }

    private fun showErrorView(){
        if(!isActivityRunning()){
            return
        }
        if(mErrorView == null){
            mErrorViewStub?.inflate().let{
                if(it == null){
                    throw NullPointerException(StringDecoder.decode(""))
                }else{
                    it as CommonErrorView
                }
            }.also{
                mErrorView = it
            }.setRefrshBtClickListner {
                reload()
                mErrorView?.showLoading()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        mErrorView?.show()
    }

    private fun initWebSetting() {
        LogUtils.eTag(StringDecoder.decode(""), StringDecoder.decode("") + QbSdk.getTbsVersion(context))
        LogUtils.eTag(StringDecoder.decode(""), StringDecoder.decode((mWebView?.x5WebViewExtension != null).let {if(it) "" else ""}))
        val webSetting = mWebView?.settings
        webSetting?.allowFileAccess = true
        webSetting?.allowContentAccess = true
        webSetting?.setAllowFileAccessFromFileURLs(false)
        webSetting?.setAllowUniversalAccessFromFileURLs(false)
        webSetting?.domStorageEnabled = true
        webSetting?.cacheMode = WebSettings.LOAD_DEFAULT
        mWebDsbridgeInterface = WebDsbridgeInterface(this)
        mWebView?.setJavascriptInterface(mWebDsbridgeInterface)

        mWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)
                bError = false
                mPageStartTime = System.currentTimeMillis()

            }
            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                appScope.launch(Dispatchers.Main) {
                    mLauncherLoading?.visibility = View.GONE
                }

                if (bError) {
                    showErrorView()
                }else{
                    hideErrorView()
                }
                mPageEndTime = System.currentTimeMillis()
                EventTracker.apply{
                    val json = JSONObject().apply {
                        put(StringDecoder.decode(""), StringDecoder.decode(""))
                        put(StringDecoder.decode(""), System.currentTimeMillis() - mPageStartTime)
                    }
                    trackRaw(StringDecoder.decode(""), json)
                }

                PageTimer.apply{
                    pageFinishedTime = System.currentTimeMillis()
                    EventTracker.apply {
                        val json = JSONObject().apply {
                            put(StringDecoder.decode(""), StringDecoder.decode(""))
                            put(StringDecoder.decode(""), pageFinishedTime - loadUrlTime)
                        }
                        trackRaw(StringDecoder.decode(""), json)
                    }
                    AppLogger.info(StringDecoder.decode("") + (pageFinishedTime - startTime))
                }
            }



            override fun onReceivedError(
                p0: WebView?,
                p1: WebResourceRequest?,
                p2: WebResourceError?
            ) {
                super.onReceivedError(p0, p1, p2)
                if (p1?.isForMainFrame == true) {
                    bError = true
                }
            }

            override fun onReceivedHttpError(
                p0: WebView?,
                p1: WebResourceRequest?,
                p2: WebResourceResponse?
            ) {
                super.onReceivedHttpError(p0, p1, p2)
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

    private fun registerJsMonitor(){
        if(bHasRegisterJsMonitor){
            return
        }
        bHasRegisterJsMonitor = true
        //添加检测H5崩溃接口
        val webJavaScripCrashInterface = WebJavaScripCrashInterface()
        CrashReport.setJavascriptMonitor(object : CrashReport.a {
            override fun a(): String {
                return mWebView?.url ?: ""
            }
            override fun c(): CharSequence {
                return mWebView?.contentDescription ?: ""
            }
            override fun a(url: String?) {
                mWebView?.apply {
                    loadUrl(url)
                    SensorsDataAutoTrackHelper.loadUrl2(this, url)
                }
            }
            override fun a(jsInterface: H5JavaScriptInterface?, name: String?) {
                mWebView?.addJavascriptInterface(jsInterface,name)
                mWebView?.addJavascriptInterface(webJavaScripCrashInterface, name)
            }
            override fun b() {
            }
        }, true)
    }

    private fun regisNetworkCallback(){
        val connectMgr = context?.getSystemService(ConnectivityManager::class.java) ?: throw NullPointerException(StringDecoder.decode(""))
        mNetworkCallback?.let { connectMgr.unregisterNetworkCallback(it) }
        val callback = NetworkChangeCallback()
        connectMgr.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        mNetworkCallback = callback
    }

    constructor():super(R.layout.fragment_x5_web)
    constructor(url: String, delayLoad: Boolean):this(){
        mUrl = url
        bDelayLoad = delayLoad
    }

    override fun init() {
        LogUtils.eTag(StringDecoder.decode(""), StringDecoder.decode(""))
        initView()
        initWebSetting()
        if(!bDelayLoad){
            loadPageIfNeed()
        }
        regisNetworkCallback()
    }

    private fun initView(){
        mErrorViewStub = view?.findViewById(AppR.id.view_stub_error)
        mWebView = view?.findViewById(BaseR.id.web_view)
        mLauncherLoading = view?.findViewById(R.id.launcher_loading)
        StatsReporter.setBrowserAvailable(BrowserUtils.isBrowserAvailable(context))
    }

    private fun loadPageIfNeed(){
        if(!bHasLoadUrl){
            loadUrl(mUrl)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        AppLogger.debug(StringDecoder.decode("") + hidden, TAG)
        bIsVisible = !hidden
        if(bIsVisible){
            loadPageIfNeed()
        }
    }

    override fun onResume() {
        super.onResume()
        resume = true
        if (callbackWhenResumAndPause && bGameLoaded) {
            mWebView?.xiaoshu(StringDecoder.decode(""))
        }
    }

    override fun onDestroy() {
        mNetworkCallback?.let {
            context?.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it)
        }
        mNetworkCallback = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        resume = false
        if (callbackWhenResumAndPause && bGameLoaded) {
            mWebView?.xiaoshu(StringDecoder.decode(""))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (callbackWhenResumAndPause && bGameLoaded) {
            mWebView?.xiaoshu(StringDecoder.decode(if(isVisibleToUser) "" else ""))
        }
    }


    override fun checkAntiAddictionPage(handler: yushui) {
        if(!isActivityRunning()){
            return
        }
        if (AntiAddictionAPI.a().mangzhong(AntiAddictionCallback(handler, this))){
            val jsonObject = JSONObject().apply {
                put(StringDecoder.decode(""), 0)
            }
            handler.lichun(jsonObject.toString())
        }
    }

    override fun getActivityInstance(): Activity? {
        return activity
    }

    override fun getContextInstance(): Context? {
        return context
    }

    override fun getRootView(): View? {
        return view
    }

    override fun getFeedAdContainer(): ViewGroup? {
        return view?.findViewById(R.id.feed_ad_container)
    }

    override fun isActivityRunning(): Boolean {
        val activityInstance = getActivityInstance()
        return activityInstance != null && !activityInstance.isFinishing && !activityInstance.isDestroyed
    }

    override fun close() {
        if(!isActivityRunning()){
            return
        }
        activity?.finish()
    }

    override fun enableOnResumeOnPause(enable: Boolean) {
        callbackWhenResumAndPause = enable
    }

    override fun sendUIMessage(message: String) {
        AppLogger.debug(StringDecoder.decode("") + message, TAG)
        EventBus.getDefault().post(EventMessage(8, message))
    }

    override fun enableOnBackPressed(enable: Boolean) {
        takeOverBackPressed = enable
    }

    override fun finishCocosLaunch() {
        bGameLoaded = true
    }

    override fun showNoNetworkDialog() {
        if(!isActivityRunning()){
            return
        }
        if (mNoNetworkDialog == null) {
            requireActivity().let {
                mNoNetworkDialog = NoNetworkDialog(it)
                        .confirmClickCallback {
                            reload()
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
            }
        }
        mNoNetworkDialog?.showDialog()
    }

    fun trackMoveToForeground(duration: Int) {
        AppLogger.debug(StringDecoder.decode("") + duration, TAG)
        mWebView?.xiaoshu(StringDecoder.decode("") + duration + StringDecoder.decode(""))
    }

    fun trackExitPage() {
        mWebView?.xiaoshu(StringDecoder.decode(""))
    }

    override fun gameBegin() {
        EventTracker.apply{
            val json = JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), System.currentTimeMillis() - mPageEndTime)
            }
            trackRaw(StringDecoder.decode(""), json)
        }

        PageTimer.apply{
            gameBeginTime = System.currentTimeMillis()
            EventTracker.apply {
                val json = JSONObject().apply {
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), gameBeginTime - pageFinishedTime)
                }
                trackRaw(StringDecoder.decode(""), json)
            }
            AppLogger.info(StringDecoder.decode("") + (gameBeginTime - startTime))
        }
    }

    override fun onBackPressed(): Boolean {
        if (takeOverBackPressed && bGameLoaded) {
            mWebView?.xiaoshu(StringDecoder.decode(""))
            return true
        }
        if(mWebView?.canGoBack()!!){
            mWebView?.goBack()
            return true
        }
        return false
    }

    fun updateCashOutData() {
        mWebView?.xiaoshu(StringDecoder.decode(""))
        AppLogger.debug(StringDecoder.decode(""), TAG)
    }

    override fun replayGameMusic() {
        if(bGameLoaded) {
            mWebView?.xiaoshu(StringDecoder.decode(""))
        }
    }

    override fun pauseGameMusic() {
        if(bGameLoaded) {
            mWebView?.xiaoshu(StringDecoder.decode(""))
        }
    }

    override fun reload() {
        mWebView?.reload()
    }

    fun loadUrl(url: String?) {
        if(url.isNullOrBlank()){
            return
        }
        mUrl = url
        if(!isAdded){
            return
        }

        if (!ChannelManager.isAdvertShield() && ConfigUtils.isPreloadEnabled()) {
            val lastGuid = SettingsReader.getString(StringDecoder.decode(""), StringDecoder.decode(""))
            mWebDsbridgeInterface?.preloadVideoAd(lastGuid)
        }

        mWebView?.apply {
            loadUrl(mUrl)
            SensorsDataAutoTrackHelper.loadUrl2(this, mUrl)
        }
        bHasLoadUrl = true

        EventTracker.apply{
            val json = JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), mUrl)
            }
            trackRaw(StringDecoder.decode(""), json)
        }

        PageTimer.apply{
            loadUrlTime = System.currentTimeMillis()
            EventTracker.apply {
                val json = JSONObject().apply {
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), loadUrlTime - initTime)
                }
                trackRaw(StringDecoder.decode(""), json)
            }
            AppLogger.info(StringDecoder.decode("") + (loadUrlTime - startTime))
        }
    }

    fun sendUITestCmd(message: String?) {
        AppLogger.debug(StringDecoder.decode("") + message, TAG)
        if(message != null) {
            mWebView?.xiaoshu(StringDecoder.decode("") + message + ")")
        }
    }

    inner class NetworkChangeCallback: ConnectivityManager.NetworkCallback(){
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            AppLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            AppLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
            AppLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            AppLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            AppLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun onUnavailable() {
            super.onUnavailable()
            AppLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    companion object {
        private var isResume:Boolean = true

        var resume: Boolean
            get() = isResume
            set(value) {
                isResume = value
            }
    }
}
