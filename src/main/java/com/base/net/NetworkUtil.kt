package com.base.net

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.common.game.StringDecoder

object NetworkUtil {

    @SuppressLint("MissingPermission")
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.applicationContext.getSystemService(StringDecoder.decode("")) as? ConnectivityManager
            ?: return false
        val networkInfoList: Array<NetworkInfo>? = connectivityManager.allNetworkInfo
        if (networkInfoList != null) {
            for (networkInfo in networkInfoList) {
                if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                    return true
                }
            }
        }
        return false
    }

}
