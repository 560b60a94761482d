package com.base.channel

import android.os.Build
import android.util.Log
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.base.base.SimpleActivity
import com.base.permission.PermissionManager
import com.base.util.PermissionUtil
import com.base.util.PreferenceStore
import com.telmeno.core.adcore.core.d
import com.telmeno.core.deviceActivate.DeviceActivateBean
import com.telmeno.core.privacyAgreement.jingzhe
import org.json.JSONObject
import unnamed.EventTracker
import unnamed.PageTimer
import unnamed.PermissionHelper

abstract class ChannelActivity<T : ViewDataBinding>(@LayoutRes layoutResId: Int) :
    SimpleActivity<T>(layoutResId) {

    override fun init() {
        preCheckPolicyHandle()
        checkPrivacy()
    }

    abstract fun goHomePage()

    abstract fun preCheckPolicyHandle()

    abstract fun handlePrivacyDisagree()

    abstract fun getChannelAfter()

    abstract fun afterCheckPolicyHandle()

    abstract fun showSplashAd()

    abstract fun updatePermissionStatus(isGranted: Boolean)

    fun checkPrivacy() {
        if (ChannelManager.isPrivacyAgreed()) {
            d.l(application, false)
            BaseServiceHandler.start(this)
            afterCheckPrivacyAgreement()
        } else {
            d.xiaoxue(this, object : jingzhe {
                override fun lichun(status: Int) {
                    Log.e(
                        com.common.game.StringDecoder.decode(""),
                        com.common.game.StringDecoder.decode("") + status
                    )
                    when (status) {
                        0 -> {
                            PageTimer.recordPrivacyShown(System.currentTimeMillis())
                            var jsonObject = JSONObject()
                            jsonObject.put(
                                com.common.game.StringDecoder.decode(""),
                                com.common.game.StringDecoder.decode("")
                            )
                            jsonObject.put(
                                com.common.game.StringDecoder.decode(""),
                                PageTimer.privacyShownTime - PageTimer.launchTime
                            )
                            EventTracker.trackRaw(
                                com.common.game.StringDecoder.decode(""),
                                jsonObject
                            )
                        }

                        1 -> {
                            PageTimer.recordPrivacyStep(System.currentTimeMillis())
                            var jsonObject = JSONObject()
                            jsonObject.put(
                                com.common.game.StringDecoder.decode(""),
                                com.common.game.StringDecoder.decode("")
                            )
                            jsonObject.put(
                                com.common.game.StringDecoder.decode(""),
                                PageTimer.privacyStepTime - PageTimer.privacyShownTime
                            )
                            EventTracker.trackRaw(
                                com.common.game.StringDecoder.decode(""),
                                jsonObject
                            )
                        }

                        2 -> {
                            PageTimer.recordPrivacyRejected(System.currentTimeMillis())
                            var jsonObject = JSONObject()
                            jsonObject.put(
                                com.common.game.StringDecoder.decode(""),
                                com.common.game.StringDecoder.decode("")
                            )
                            jsonObject.put(
                                com.common.game.StringDecoder.decode(""),
                                PageTimer.privacyRejectedTime - PageTimer.privacyShownTime
                            )
                            EventTracker.trackRaw(
                                com.common.game.StringDecoder.decode(""),
                                jsonObject
                            )
                            handlePrivacyDisagree()
                        }
                    }
                }

                override fun yushui() {
                    d.l(application, false)
                    ChannelManager.personalAdsEnabled = true
                    BaseServiceHandler.start(this@ChannelActivity)
                    afterCheckPrivacyAgreement()
                }
            })
        }
    }

    private fun afterCheckPrivacyAgreement() {
        PageTimer.recordPrivacyChecked(System.currentTimeMillis())
        val category=PageTimer.privacyCheckedTime - PageTimer.launchTime
        val entryData = JSONObject()
        entryData.put(com.common.game.StringDecoder.decode(""), com.common.game.StringDecoder.decode(""))
        entryData.put(com.common.game.StringDecoder.decode(""), category)
        EventTracker.trackRaw(com.common.game.StringDecoder.decode(""), entryData)
        afterCheckPolicyHandle()
        EventTracker.trackEvent(com.common.game.StringDecoder.decode(""))
        d.j(1) { bean: DeviceActivateBean? ->
            PreferenceStore.defaultFlag = true
            if (null != bean) {
                if (bean.code ==-1){
                    ChannelManager.isNatureChannel = true
                }else{
                    EventTracker.trackEvent(com.common.game.StringDecoder.decode(""))
                    if (!bean.activityChannel.isNullOrBlank()) ChannelManager.saveChannel(bean.activityChannel)
                    ChannelManager.isNatureChannel = bean.isNatureChannel
                }
            }
            afterDeviceActivate()
        }
    }

    private fun afterDeviceActivate() {
        getChannelAfter()
        BaseServiceHandler.initPushService()
    }

    fun requestSplashPermission() {
        EventTracker.trackEvent(com.common.game.StringDecoder.decode(""))
        PageTimer.recordPermissionRequested(System.currentTimeMillis())
        var jsonObject = JSONObject()
        jsonObject.put(com.common.game.StringDecoder.decode(""), com.common.game.StringDecoder.decode(""))
        EventTracker.trackRaw(com.common.game.StringDecoder.decode(""), jsonObject)
        val permissions = arrayListOf<String>(
            com.common.game.StringDecoder.decode(""),
            com.common.game.StringDecoder.decode("")
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val shouldRequest =
                ShowCooldown.shouldShow(com.common.game.StringDecoder.decode(""))
            if (shouldRequest) {
                PermissionManager.Builder.withPermissions(permissions)
                    .withCallback(object : PermissionManager.PermissionCallback {
                        override fun onGranted() {
                            ShowCooldown.markShown(com.common.game.StringDecoder.decode(""))
                            afterRequestPermission()
                        }

                        override fun onDenied() {
                            ShowCooldown.markShown(com.common.game.StringDecoder.decode(""))
                            afterRequestPermission()
                        }
                    }).request(this@ChannelActivity)
            } else {
                afterRequestPermission()
            }
        } else {
            afterRequestPermission()
        }
    }

    private fun afterRequestPermission() {
        updatePermissionStatus(true)
        EventTracker.trackEvent(com.common.game.StringDecoder.decode(""))
        //计时
        PageTimer.recordPermissionFinished(System.currentTimeMillis())
        val category=PageTimer.permissionFinishedTime - PageTimer.permissionRequestedTime
        var jsonObject = JSONObject()
        jsonObject.put(
            com.common.game.StringDecoder.decode(""),
            com.common.game.StringDecoder.decode("")
        )
        jsonObject.put(
            com.common.game.StringDecoder.decode(""),
            category
        )
        EventTracker.trackRaw(com.common.game.StringDecoder.decode(""), jsonObject)
        if (PermissionUtil.needsPermissionRequest()) {
            PermissionHelper.requestAll()
        }
    }
}
