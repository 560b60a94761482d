package com.base.net

import android.content.Context
import com.base.AppCore
import com.base.net.interceptor.NetCacheInterceptor
import com.base.net.interceptor.OfflineCacheInterceptor
import com.base.net.sandwich.coroutines.ApiResponseCallAdapterFactory
import com.base.util.DebugUtil
import com.base.util.UrlProvider
import com.common.game.qingming
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import java.io.File
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import okhttp3.Cache
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetEngine private constructor() {
    private lateinit var context: Context
    private lateinit var okHttpClient: OkHttpClient
    private val cache = Cache(File(AppCore.application.cacheDir, qingming.lichun("")), (100 * 1024 * 1024).toLong()) // 100 MB
    private val interceptors = ArrayList<Interceptor>()

    private var isDebug = false

    private var connectTimeout: Long = 60
    private var writeTimeout: Long = 60
    private var readTimeout: Long = 60

    private lateinit var hostnameVerifier: HostnameVerifier

    private lateinit var sslConfig: SslConfig

    private val retrofits: ConcurrentHashMap<String, Retrofit> = ConcurrentHashMap()

    /**
     * 设置超时时间，不需要可以不设置
     */
    fun timeouts(
        connectTimeout: Long = 60,
        writeTimeout: Long = 60,
        readTimeout: Long = 60
    ): NetEngine {
        this.connectTimeout = connectTimeout
        this.writeTimeout = writeTimeout
        this.readTimeout = readTimeout
        return this
    }

    /**
     * 初始化方法
     */
    fun configure(context: Context, isDebug: Boolean = false): NetEngine {
        this.context = context
        this.isDebug = isDebug
        return this
    }

    /**
     * 获取 OkHttpClient 实例，未创建时先构建
     */
    private fun getClient(): OkHttpClient {
        return if (::okHttpClient.isInitialized) okHttpClient else buildClient()
    }

    /**
     * 构建 OkHttpClient 实例
     */
    private fun buildClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .cache(cache)

        try {
            interceptors.clear()
            interceptors.add(OfflineCacheInterceptor(context))
            interceptors.add(NetCacheInterceptor(context))

            // 添加拦截器
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        val httpLoggingInterceptor: LoggingInterceptor = LoggingInterceptor.Builder()
            .f(qingming.lichun(""))
            .a(DebugUtil.isDebuggable())
            .setLevel(Level.BASIC)   //日志级别
            .log(4)
            .build()

        // 添加日志拦截器
        builder.addInterceptor(httpLoggingInterceptor)

        // 配置 SSL 证书
        if (::sslConfig.isInitialized) {
            val sslSocketFactory = sslConfig.sslSocketFactory
            builder.sslSocketFactory(sslSocketFactory, sslConfig.trustManager)
        }

        // 配置 HostnameVerifier
        if (::hostnameVerifier.isInitialized) {
            builder.hostnameVerifier(hostnameVerifier)
        }

        // 构建 OkHttpClient 实例
        okHttpClient = builder.build()
        return okHttpClient
    }

    /**
     * 获取 或者创建新的 Retrofit 实例
     */
    private fun getRetrofit(baseUrl: String): Retrofit {
        // 检查缓存中是否有相应的 Retrofit 实例
        if (retrofits.containsKey(baseUrl)) {
            return retrofits[baseUrl]!!
        }

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // 将新创建的 Retrofit 实例存入缓存，方便后续复用
        retrofits[baseUrl] = retrofit
        return retrofit
    }

    /**
     * 发送 HEAD 请求以获取远程资源信息，而不是实际下载资源内容
     */
    fun headRequest(url: String, callback: Callback) {
        val request: Request = Request.Builder()
            .head() // 设置请求方法为 HEAD
            .url(url)
            .build()

        getClient().newCall(request).enqueue(callback)
    }

    fun setHostnameVerifier(hostnameVerifier: HostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier
    }

    /**
     * 获取服务实例，使用 UrlProvider.getBaseUrl() 作为 baseUrl
     */
    fun <T> createService(service: Class<T>): T {
        return getRetrofit(UrlProvider.getBaseUrl()).create(service)
    }

    /**
     * 设置 SSL 证书配置
     * @param bksFile 证书库文件
     * @param password 证书库密码
     * @param certificates 证书文件
     */
    @Throws(KeyManagementException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
    fun setSslCertificates(
        bksFile: InputStream?,
        password: String?,
        vararg certificates: InputStream
    ) {
        sslConfig = SslConfig(bksFile, password, *certificates)
    }

    fun getDefaultRetrofit(): Retrofit {
        if (retrofits.containsKey(qingming.lichun(""))) {
            return retrofits.get(qingming.lichun(""))!!
        }

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(UrlProvider.getBaseUrl())
            .client(getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .build()

        retrofits.put(qingming.lichun(""), retrofit)
        return retrofit
    }

    /**
     * 获取当前是否为调试模式
     * @return true表示调试模式，false表示发布模式
     */
    fun isDebug(): Boolean {
        return isDebug
    }

    companion object {
        val instance: NetEngine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetEngine() }

        val downOkHttp: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .build()
        }
    }
}
