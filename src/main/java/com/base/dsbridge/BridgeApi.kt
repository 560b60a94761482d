package com.base.dsbridge

import org.json.JSONObject
import wendu.dsbridgex5.yushui

interface BridgeApi {
    fun bind(jsonObject: JSONObject, handler: yushui)
    fun configPush(jsonObject: JSONObject)
    fun toast(jsonObject: JSONObject)
    fun showAdView(jsonObject: JSONObject)
    fun loadAdView(jsonObject: JSONObject, handler: yushui)
    fun cacheAd(jsonObject: JSONObject)
    fun hideAdView(jsonObject: JSONObject)
    fun launchH5Page(jsonObject: JSONObject)
    fun launchPrivacyPolicy(jsonObject: JSONObject)
    fun launchUserProtocol(jsonObject: JSONObject)
    fun launchFeedbackPage(jsonObject: JSONObject)
    fun launchSdkSettingPage(jsonObject: JSONObject)
    fun launchPromoteLinkPage(jsonObject: JSONObject)
    fun showNoNetworkDialog(jsonObject: JSONObject)
    fun sendUIMessage(jsonObject: JSONObject)
    fun checkAntiAddictionPage(jsonObject: JSONObject, handler: yushui)
    fun track(jsonObject: JSONObject)
    fun close(jsonObject: JSONObject)
    fun gameBegin(jsonObject: JSONObject)
    fun bindAliPay(jsonObject: JSONObject, handler: yushui)
    fun loadAdSdk(jsonObject: JSONObject, handler: yushui)
    fun getNetworkState(jsonObject: JSONObject): String
    fun getNetworkState(jsonObject: JSONObject, handler: yushui)
    fun logout(jsonObject: JSONObject)
    fun triggerBehavior(jsonObject: JSONObject)
    fun getPhoneId(jsonObject: JSONObject): String
    fun getScreenResolution(jsonObject: JSONObject): String
    fun saveSpData(jsonObject: JSONObject)
    fun getSpData(jsonObject: JSONObject): String
    fun copyToClipboard(jsonObject: JSONObject)
    fun getClipboardText(jsonObject: JSONObject): String
    fun reload(jsonObject: JSONObject)
    fun isTest(jsonObject: JSONObject):Boolean
    fun getNotchHeight(jsonObject: JSONObject):Int
    fun getStatusBarHeight(jsonObject: JSONObject):Int
    fun downloadFile(jsonObject: JSONObject, handler: yushui)
    fun finishCocosLaunch(jsonObject: JSONObject)
    fun isAliPayInstall(jsonObject: JSONObject):Boolean
    fun getPheadString(jsonObject: JSONObject):String
    fun isAliPayBind(jsonObject: JSONObject):Boolean
    fun isAliPayBind(jsonObject: JSONObject,handler: yushui)
    fun checkHighAdCache(jsonObject: JSONObject,handler: yushui)
    fun preloadAd(jsonObject: JSONObject, handler: yushui)
    fun getCommonFilter(jsonObject: JSONObject,handler: yushui)
    fun getSystemConfig(jsonObject: JSONObject,handler: yushui)
    fun checkNetworkState(jsonObject: JSONObject,handler: yushui)
    fun advertShield(jsonObject: JSONObject):Boolean
    fun isPrivacyAgree(jsonObject: JSONObject):Boolean
    fun downloadApp(jsonObject: JSONObject, handler: yushui)
    fun showAppDownloadTask(jsonObject: JSONObject)
    fun showAd(jsonObject: JSONObject)
    fun postHttp(jsonObject: JSONObject,handler: yushui)
    fun getEightUserType(jsonObject: JSONObject):Int
    fun isDebug(jsonObject: JSONObject):Boolean
    fun getHost(jsonObject: JSONObject):String
    fun setH5Version(jsonObject: JSONObject)
    fun getSplashEcpm(jsonObject: JSONObject):Double
    fun enableOnBackpressed(jsonObject: JSONObject)
    fun enableOnResumeOnPause(jsonObject: JSONObject)
}
