package com.telmeno.core.relax

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.base.AppCore
import com.common.game.StringDecoder
import com.relax.plugin.privacymethodhook.annotation.AsmMethodHook
import kotlin.jvm.JvmStatic

/**
 * @Description: aop 隐私方法 hook
 * 缓存设备串号与安卓 id，避免重复调用系统接口
 */
object MethodHook {

    private val TAG = StringDecoder.decode("")

    /**
     *  成员变量
     */
    private var androidId : String = "" // 安卓id
    private var imei : String = "" // 设备id
    private var lastImeiTime : Long = 0L // 上次设备id获取时间

    @JvmStatic
    @AsmMethodHook(
        oriClass = TelephonyManager::class, oriAccess = 182, // invokevirtual
    )
    fun getDeviceId(telephonyManager: TelephonyManager): String {
        if (lastImeiTime > 0 && System.currentTimeMillis() - lastImeiTime <= 60000L) {
            Log.i(TAG, StringDecoder.decode(""))
            return imei
        }

        if (imei.isNotBlank()) {
            Log.i(TAG, StringDecoder.decode(""))
            return imei
        }

        if (ContextCompat.checkSelfPermission(
                AppCore.appContext,
                StringDecoder.decode(""))
            == PackageManager.PERMISSION_GRANTED
        ) {
            val newImei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.imei
            } else {
                telephonyManager.deviceId
            }
            if (!newImei.isNullOrBlank()) {
                imei = newImei
            }
            lastImeiTime = System.currentTimeMillis()
            Log.i(TAG, StringDecoder.decode(""))
        }

        return imei
    }

    @JvmStatic
    @AsmMethodHook(
        oriClass = TelephonyManager::class, oriAccess = 182, // invokevirtual
    )
    fun getImei(telephonyManager: TelephonyManager): String {
        if (lastImeiTime > 0 && System.currentTimeMillis() - lastImeiTime <= 60000L) {
            Log.i(TAG, StringDecoder.decode(""))
            return imei
        }

        if (imei.isNotBlank()) {
            Log.i(TAG, StringDecoder.decode(""))
            return imei
        }


        if (ContextCompat.checkSelfPermission(
                AppCore.appContext,
                StringDecoder.decode(""))
            == PackageManager.PERMISSION_GRANTED
        ) {
            val newImei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.imei
            } else {
                telephonyManager.deviceId
            }
            if (!newImei.isNullOrBlank()) {
                imei = newImei
            }
            lastImeiTime = System.currentTimeMillis()
            Log.i(TAG, StringDecoder.decode(""))
        }

        return imei
    }

    @JvmStatic
    @AsmMethodHook(
        oriClass = Settings.Secure::class, oriAccess = 184, // invokestatic
    )
    fun getString(resolver: ContentResolver, name: String): String {
        var re = ""
        if (StringDecoder.decode("") == name) {
            if (androidId.isBlank()) {
                androidId = Settings.Secure.getString(resolver, name) ?: ""
                Log.i(TAG, StringDecoder.decode(""))
            } else {
                Log.i(TAG, StringDecoder.decode(""))
            }
            re = androidId
        } else {
            re = Settings.Secure.getString(resolver, name) ?: ""
        }
        return re
    }

}
