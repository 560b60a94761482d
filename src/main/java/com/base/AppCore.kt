package com.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.base.channel.BaseServiceHandler
import com.base.channel.BaseServiceImpl
import com.base.channel.ChannelManager
import com.base.other.app.AppRepository
import com.base.util.PreferenceStore
import com.common.game.StringCipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object AppCore {

    var accessToken: String
        get() = accessTokenValue.orEmpty()
        set(value) {
            accessTokenValue = value
        }

    var isAdEnabled: Boolean = false
    var isFirstLaunch: Boolean = false
    var isCommonSdkReady: Boolean = false
    var isInitialized: Boolean = false
    var isPushEnabled: Boolean = true
    var versionCode = 0

    var isDebugMode: Boolean
        get() = debugMode
        set(value) {
            debugMode = value
        }

    var isPrivacyAccepted: Boolean
        get() = privacyAccepted
        set(value) {
            privacyAccepted = value
        }

    lateinit var application: Application
        private set

    var justShowStart: Boolean
        get() = showStartOnly
        set(value) {
            showStartOnly = value
        }
    val appContext: Context get() = application.applicationContext

    private var accessTokenValue: String? = null

    private var showStartOnly = false
    private var debugMode = false
    private var privacyAccepted = false

    private val appRepository: AppRepository by lazy {
        AppRepository()
    }

    private val scope = CoroutineScope(Dispatchers.Default)

    var channelId: String = ""
    var appKey: String = ""
    var serverUrl: String = ""
    var userId: String = ""
    var h5Version: String = ""
    var maxRetryCount: Int = 10
    var networkType: Int = -1
    var minVersion: Int = Int.MAX_VALUE
    var timeoutMillis: Long = 30_000L

    // Updates the H5 version and persists it
    fun updateH5Version(version: String) {
        h5Version = version
        PreferenceStore.putString(StringCipher.decode(""), h5Version)
    }

    fun attach(app: Application) {
        application = app
        h5Version = PreferenceStore.getString(StringCipher.decode(""))
        minVersion = PreferenceStore.getInt(StringCipher.decode(""), Int.MAX_VALUE)
    }

    fun init(app: Application) {
        scope.launch {
            delay(5_000L)
            isCommonSdkReady = true
        }
        ChannelManager.loadChannel(app)
        BaseServiceHandler.attach(
            app,
            BaseServiceImpl()
        )
    }

    fun activeReport() {
        scope.launch {
            if (ChannelManager.isPrivacyAgreed().not()) return@launch
            appRepository.activeReport().collect {
            }
        }
    }
}
