package unnamed

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.base.AppCore
import com.base.channel.ChannelConfig
import com.base.channel.ChannelManager
import com.base.util.DebugUtil
import com.base.util.DeviceIdUtil
import com.base.util.PermissionUtil
import com.base.util.PreferenceStore
import com.base.util.SuffixHelper
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ScreenUtils
import com.common.game.TextDecoder
import com.telmeno.core.adcore.core.SceneAdModuleService
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

object EventTracker {

    private fun sendMap(eventName: String, map: Map<String, Any>) {
        onEvent(eventName, JSONObject(map))
    }

    fun onEvent(event: String, jsonObject: JSONObject?) {
        if (jsonObject == null) SensorsDataAPI.sharedInstance().track(event) else SensorsDataAPI.sharedInstance().track(event, jsonObject)
    }

    @JvmStatic
    fun trackTurnRecordChecked(name: String, turnType: Int, index: Int, turnAddress: String, address: Int, id: String) {
        val map: MutableMap<String, Any> = HashMap()
        map[TextDecoder.decodeText("")] = if (TextUtils.isEmpty(name)) "" else name
        map[TextDecoder.decodeText("")] = TextDecoder.decodeText("")
        map[TextDecoder.decodeText("")] = turnType
        map[TextDecoder.decodeText("")] = index
        map[TextDecoder.decodeText("")] = if (TextUtils.isEmpty(turnAddress)) "" else turnAddress
        map[TextDecoder.decodeText("")] = address
        map[TextDecoder.decodeText("")] = if (TextUtils.isEmpty(id)) "" else id
        sendMap(TextDecoder.decodeText(""), map)
    }

    @JvmStatic
    fun trackTurnRecord(name: String, turnType: Int, index: Int, turnAddress: String, address: Int, id: String) {
        val map: MutableMap<String, Any> = HashMap()
        map[TextDecoder.decodeText("")] = name
        map[TextDecoder.decodeText("")] = TextDecoder.decodeText("")
        map[TextDecoder.decodeText("")] = turnType
        map[TextDecoder.decodeText("")] = index
        map[TextDecoder.decodeText("")] = turnAddress
        map[TextDecoder.decodeText("")] = address
        sendMap(TextDecoder.decodeText(""), map)
    }

    @JvmStatic
    fun trackCallShowSetting(isMakeTheme: Boolean, isCloseCallShow: Boolean, page: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(TextDecoder.decodeText(""), isMakeTheme)
            jsonObject.put(TextDecoder.decodeText(""), isCloseCallShow)
            jsonObject.put(TextDecoder.decodeText(""), page)
            jsonObject.put(TextDecoder.decodeText(""), page)
            val eventName = TextDecoder.decodeText("")
            onEvent(eventName, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackEventClick(eventType: Int, clickType: Int) {
        when (eventType) {
            1 -> onEvent(TextDecoder.decodeText(""), null)
            2 -> onEvent(TextDecoder.decodeText(""), null)
            3 -> try {
                val jsonObject = JSONObject()
                jsonObject.put(TextDecoder.decodeText(""), clickType)
                onEvent(TextDecoder.decodeText(""), jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun trackAdEvent(type: Int, adName: String, adId: String, sceneaddId: String, adstatus: Int) {
        trackAdEventFull(type, adName, adId, sceneaddId, adstatus, false, 0)
    }

    fun trackAdEventFull(type: Int, adName: String, adId: String, sceneaddId: String, adstatus: Int, adTimeOut: Boolean, adTime: Long) {
        val map: MutableMap<String, Any> = HashMap()
        map[TextDecoder.decodeText("")] = type
        if (adName.isNotEmpty()) map[TextDecoder.decodeText("")] = adName
        map[TextDecoder.decodeText("")] = sceneaddId
        map[TextDecoder.decodeText("")] = adstatus
        map[TextDecoder.decodeText("")] = adTimeOut
        map[TextDecoder.decodeText("")] = adTime
        sendMap(TextDecoder.decodeText(""), map)
    }

    fun trackPageView(page: String, name: Int, module: String) {
        val map: MutableMap<String, Any> = HashMap()
        map[TextDecoder.decodeText("")] = page
        map[TextDecoder.decodeText("")] = name
        map[TextDecoder.decodeText("")] = module
        sendMap(TextDecoder.decodeText(""), map)
    }

    fun trackAppEvent() {
        val eventName = TextDecoder.decodeText("")
        val jsonObject = JSONObject()
        onEvent(eventName, jsonObject)
    }

    fun trackRaw(eventType: String, jsonObject: JSONObject?) {
        onEvent(eventType, jsonObject)
    }

    fun trackEvent(eventType: String) {
        onEvent(eventType, null)
    }

    fun getTrackMode(): String {
        return if (DebugUtil.isDebuggable()) {
            TextDecoder.decodeText("")
        } else {
            TextDecoder.decodeText("")
        }
    }

    /** The event server URL of the analytics SDK. */
    fun serverUrl(): String = ChannelConfig.reportUrl

    /** Registers the properties sent with every event. */
    fun initSdk(context: Context?) {
        val superProperties = JSONObject()
        val sceneAdModuleService = SceneAdModuleService()
        try {
            superProperties.put(
                    TextDecoder.decodeText(""), TextDecoder.decodeText(""))
            superProperties.put(TextDecoder.decodeText(""), ChannelManager.resolveChannel())
            superProperties.put(TextDecoder.decodeText(""), AppCore.channelId)
            superProperties.put(TextDecoder.decodeText(""), PhoneUtils.getSimOperatorName())
            superProperties.put(TextDecoder.decodeText(""), "${ScreenUtils.getScreenWidth()}*${ScreenUtils.getScreenHeight()}")
            superProperties.put(TextDecoder.decodeText(""), sceneAdModuleService.sdkVersionName)
            superProperties.put(TextDecoder.decodeText(""), sceneAdModuleService.sdkVersionCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties)
    }

    /** Sets the user profile of this device. */
    fun initContext(context: Context?) {
        AppLogger.logTag(TextDecoder.decodeText(""), TextDecoder.decodeText(""))
        val profileJson = JSONObject()
        try {
            profileJson.put(TextDecoder.decodeText(""), ChannelManager.resolveChannel())
            profileJson.put(TextDecoder.decodeText(""), AppCore.channelId)
            profileJson.put(TextDecoder.decodeText(""), DeviceIdUtil.getDeviceId(AppCore.appContext))
            profileJson.put(TextDecoder.decodeText(""), Build.BRAND)
            profileJson.put(TextDecoder.decodeText(""), !PermissionUtil.needsPermissionRequest())
            profileJson.put(TextDecoder.decodeText(""), Build.MODEL)
            profileJson.put(TextDecoder.decodeText(""), ChannelManager.getChannelName())
            profileJson.put(TextDecoder.decodeText(""), ChannelManager.rawChannel)
            profileJson.put(TextDecoder.decodeText(""), SuffixHelper.getSuffix(AppCore.appContext))
            profileJson.put(TextDecoder.decodeText(""), SuffixHelper.getSuffixDigit(AppCore.appContext))
           profileJson.put(TextDecoder.decodeText(""), NetworkUtils.getNetworkType().name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().profileSet(profileJson)
    }

    fun trackPageTitle(pageTitle: String?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(TextDecoder.decodeText(""), pageTitle)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        onEvent(TextDecoder.decodeText(""), jsonObject)
    }

    fun trackLaunchCount() {
        val jsonObject = JSONObject()
        try {
            var currentCount = PreferenceStore.getLong(TextDecoder.decodeText(""), 0)
            currentCount++
            PreferenceStore.putLong(TextDecoder.decodeText(""), currentCount)
            AppLogger.log(TextDecoder.decodeText("") + currentCount)
            jsonObject.put(TextDecoder.decodeText(""), currentCount)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        onEvent(TextDecoder.decodeText(""), jsonObject)
    }

    fun enableAutoTrackAppStart() {
        try {
            val eventTypes: MutableList<SensorsDataAPI.AutoTrackEventType> =
                    ArrayList()
            eventTypes.add(SensorsDataAPI.AutoTrackEventType.APP_START)
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackDialog(dialogPage: String, dialogName: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(TextDecoder.decodeText(""), dialogPage)
            jsonObject.put(TextDecoder.decodeText(""), dialogName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        onEvent(TextDecoder.decodeText(""), jsonObject)
    }
    fun trackPush(pushId: String, pushTitle: String, pushContent: String, label: String, pushSource: Int) {
        val isPushEnable = if (AppCore.isPushEnabled) 1 else 2
        val map: MutableMap<String, Any> = HashMap()
        map[TextDecoder.decodeText("")] = pushId
        map[TextDecoder.decodeText("")] = pushTitle
        map[TextDecoder.decodeText("")] = pushContent
        map[TextDecoder.decodeText("")] = label
        map[TextDecoder.decodeText("")] = pushSource
        map[TextDecoder.decodeText("")] = isPushEnable
        sendMap(TextDecoder.decodeText(""), map)
    }

    fun trackContentClick(pageTitle: String, ckModule: String, contentId: String) {
        val map = JSONObject()
        try {
            map.put(TextDecoder.decodeText(""), pageTitle)
            map.put(TextDecoder.decodeText(""), ckModule)
            map.put(TextDecoder.decodeText(""), contentId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        onEvent(TextDecoder.decodeText(""), map)
    }

    fun trackTemplateShare(templateId: String, templateName: String, shareModule: Int, shareType: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(TextDecoder.decodeText(""), templateId)
            jsonObject.put(TextDecoder.decodeText(""), templateName)
            jsonObject.put(TextDecoder.decodeText(""), shareModule)
            jsonObject.put(TextDecoder.decodeText(""), shareType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        onEvent(TextDecoder.decodeText(""), jsonObject)
    }

}
