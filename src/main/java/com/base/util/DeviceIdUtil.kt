package com.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.DeviceUtils
import java.io.File

/**
 * Device identifiers sent with the app's reports.
 */
@SuppressLint("HardwareIds", "MissingPermission")
object DeviceIdUtil {

    /** The id the app reports as its device: the debug override from [ChannelStore], else the Android id. */
    @JvmStatic
    fun getDeviceId(context: Context): String = ChannelStore.readDeviceId().ifEmpty { androidId(context) }

    @JvmStatic
    fun androidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    @JvmStatic
    fun macAddress(): String = DeviceUtils.getMacAddress()

    /** Hardware serial; empty without the phone-state permission. */
    @JvmStatic
    fun serial(context: Context): String = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL
    } catch (e: SecurityException) {
        ""
    }

    /** Google advertising id: this build has no Play services, so there is none. */
    @JvmStatic
    fun gaid(): String = ""

    @JvmStatic
    fun bootId(): String = try {
        File("/proc/sys/kernel/random/boot_id").readText().trim()
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun buildVersion(): String = Build.VERSION.RELEASE

    /** IMEI; empty from Android 10 on or without the phone-state permission. */
    @JvmStatic
    fun imei(context: Context): String = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "" else
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId.orEmpty()
    } catch (e: SecurityException) {
        ""
    }

    /** OAID: this build has no MSA SDK, so there is none. */
    @JvmStatic
    fun oaid(context: Context): String = ""
}
