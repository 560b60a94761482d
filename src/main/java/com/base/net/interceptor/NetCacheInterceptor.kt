package com.base.net.interceptor

import android.content.Context
import com.blankj.utilcode.util.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * With a network, lets responses be kept in the HTTP cache for a minute.
 */
class NetCacheInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!NetworkUtils.isConnected()) return response
        return response.newBuilder()
            .header("Cache-Control", "public, max-age=60")
            .removeHeader("Pragma")
            .build()
    }
}
