package com.common.game

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import com.base.AppCore
import com.base.channel.ChannelConfig
import com.base.channel.ChannelManager
import com.base.imageloader.ImageLoaderManager
import com.base.imageloader.core.ImageConfig
import com.base.net.NetEngine
import com.base.util.MainHandler
import com.base.util.ProcessUtils
import com.base.util.UrlProvider
import com.blankj.utilcode.util.LogUtils
import com.common.game.ui.activity.MainActivity
import com.common.game.ui.activity.SecondSplashActivity
import com.common.game.utils.MainProcessInit
import com.common.game.utils.MmkvStore
import com.telmeno.core.adcore.core.d
import com.relax.game.data.net.NetConfig
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.utils.TbsLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.EventMessage
import unnamed.LaunchCounter
import org.greenrobot.eventbus.EventBus

class App : Application() {

    private var isInitialized = false

    // 应用状态：1=前台，2=后台
    private var appState = 0
    private var currentActivityName: String? = null
    private var isPullBackChecked = false
    private var mEcpm = 0.0
    private var wallpaperIsRunning = false
    private var needShowStart = false
    private var backTime = 0L
    private var startedCount = 0

    // 协程作用域
    private val applicationScope = CoroutineScope(Dispatchers.Main)

    private var canHideIcon = true
    private var canShowStart = true

    companion object {
        private lateinit var instance: App

        /**
         * 获取Application实例
         */
        fun requireInstance(): App {
            return instance
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        instance = this

        // MMKV初始化
        initMMKV()

        // base 初始化
        AppCore.attach(this)

        // 设置 AccessToken
        AppCore.accessToken = MmkvStore.readString(StringDecoder.decode(""))

        // 主进程初始化
        if (isMainProcess()) {
            MainProcessInit.init()
        }
    }

    override fun onCreate() {
        super.onCreate()

        if (MmkvStore.getLastDate() <= 0L) {
            MmkvStore.setLastDate(System.currentTimeMillis())
            MmkvStore.writeLong(StringDecoder.decode(""), System.currentTimeMillis())
        }

        // 注册生命周期回调
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)

        // 配置WebView
        configureWebViewDir()

        if (isMainProcess()) {
            // 启用WebView调试
            enableWebDebugging()

            // 创建配置
            ChannelConfig.Builder.newBuilder()
                .withIcon(R.mipmap.ic_launcher)
                .withProductId(StringDecoder.decode(""))
                .withUserId(getString(R.string.app_name))
                .withSdkEndpoint(StringDecoder.decode(""))
                .withRetryCount(1000)
                .withTagName(StringDecoder.decode(""))
                .withVersionCode(BuildConfig.PVERSION)
                .withActivityClass(MainActivity::class.java)
                .withClassName(MainActivity::class.java.canonicalName.toString())
                .withExtra("")
                .withAppName(StringDecoder.decode(""))
                .withAppKey(StringDecoder.decode(""))
                .withAdPlatform("")
                .withMediaId("")
                .withMediaKey("")
                .withProductName(StringDecoder.decode(""))
                .withFlavor(StringDecoder.decode(""))
                .withExtra("")
                .withSource("")
                .withModule(StringDecoder.decode(""))
                .withChannelName(StringDecoder.decode(""))
                .withBuildType(StringDecoder.decode(""))
                .withLogTag("")
                .withEventId("")

            // 重置全局状态
            AppLogger.setEnabled(false)

            // 初始化网络
            initNetEngine()

            // 初始化CoreSdk
            initAdSdk()

            // 初始化 AppCore
            AppCore.init(this)

            applicationScope.launch {
                // 重置全局状态
                resetFlag()

                // 初始化图片
                initImageConfig()
            }
        }
    }

    /**
     * 初始化CoreSdk
     */
    private fun initAdSdk() {
        d.N0(null) { _, _, _ -> }
    }


    /**
     * 检查是否需要显示启动页
     */
    private fun shouldShowSplash(activity: Activity?): Boolean {
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return false
        }

        val className = activity.localClassName

        return isMainProcess() &&
                !MmkvStore.isCanShowAd() &&
                !ChannelManager.isRestricted() &&
                canShowStart &&
                isPullBackChecked &&
                appState == 1 &&
                !className.contains(StringDecoder.decode("")) &&
                !className.contains(StringDecoder.decode("")) &&
                !className.contains(StringDecoder.decode(""))
    }

    /**
     * Activity生命周期监听器
     */
    private val mActivityLifecycleCallbacks = object : ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivityName = activity.localClassName
        }


        override fun onActivityDestroyed(activity: Activity) {

        }

        override fun onActivityStarted(activity: Activity) {
            startedCount++
            applicationScope.launch {
                // 更新为前台状态
                appState = 1

                // 拉回通知
                showPullBackNotification()
            }
        }

        override fun onActivityResumed(activity: Activity) {
            applicationScope.launch {
                if (isMainProcess()) {
                    // 显示启动页
                    if (shouldShowSplash(activity)) {
                        if (ChannelManager.policyAllowed) {
                            if (MmkvStore.getDailyCount() < AppCore.minVersion) {
                                activity.startActivity(Intent(activity, SecondSplashActivity::class.java))
                            }
                        } else {
                            activity.startActivity(Intent(activity, SecondSplashActivity::class.java))
                        }
                    } else {
                        // 取消待执行的标志设置
                        MainHandler.removeCallbacks(pullWakeupRunnable)
                    }

                    isPullBackChecked = false

                    if (appState == 1 && activity.localClassName.contains(StringDecoder.decode("")) && backTime > 0) {
                        EventBus.getDefault().post(EventMessage(5))
                        val time = ((System.currentTimeMillis() - backTime) / 1000).toInt()
                        backTime = 0
                        EventBus.getDefault().post(EventMessage(6, time))
                    }
                }
            }
        }


        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            if (startedCount > 0) return
            applicationScope.launch {
                appState = 2 // 设置为后台状态
                backTime = System.currentTimeMillis()
                MainHandler.post(pullWakeupRunnable)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }
    }

    /**
     * 初始化图片配置
     */
    private fun initImageConfig() {
        ImageLoaderManager.setConfig(
            ImageConfig.Builder()
                .placeholder(R.drawable.bg_default_placeholder)
                .errorPlaceholder(R.drawable.bg_default_placeholder)
                .build()
        )
            .setPrintUrl(false)
    }

    /**
     * 重置全局状态
     */
    private fun resetFlag() {
        AppLogger.setEnabled(false)
    }

    /**
     * 初始化TBS
     */
    private fun initTbs() {
        if (!ChannelManager.isPrivacyAgreed()) {
            QbSdk.disableSensitiveApi()
        }

        TbsLog.setWriteLogJIT(false)
        if (QbSdk.isTbsCoreInited()) {
            return
        }

        val map = LinkedHashMap<String, Any>()
        map[StringDecoder.decode("")] = true
        map[StringDecoder.decode("")] = true
        QbSdk.initTbsSettings(map)
        QbSdk.initX5Environment(this, TbsInitCallback())
    }

    /**
     * 初始化MMKV存储
     */
    private fun initMMKV() {
        val rootDir = MMKV.initialize(this)

        // 数据迁移到MMKV
        applicationScope.launch(Dispatchers.IO) {
            migratePreferences()
        }

        Log.i(StringDecoder.decode(""), rootDir)
    }

    /**
     * 初始化网络引擎
     */
    private fun initNetEngine() {
        val engine = NetEngine.instance

        // 基础配置
        engine.configure(applicationContext, false)
            .timeouts(30L, 30L, 30L)

        val callback = NetCallback()
        val builder = NetConfig.Builder()
            .setBaseUrl(UrlProvider.getBaseUrl())
            .setHost(UrlProvider.getHost())
            .setExtUrl(UrlProvider.getBaseUrl())
            .setDebug(false)
            .setCallback(callback)

        // 启动
        NetConfig.start(builder, this)
    }

    fun isInitialized(): Boolean {
        return isInitialized
    }

    fun isRunningWallpaper(): Boolean {
        return wallpaperIsRunning
    }

    fun canHideIconNow(): Boolean {
        return canHideIcon
    }

    fun canShowStartNow(): Boolean {
        return canShowStart
    }

    fun getEcpm(): Double {
        return mEcpm
    }

    private fun setInitialized(value: Boolean) {
        AppCore.isInitialized = value
        isInitialized = value
    }

    /**
     * 设置壁纸运行状态
     */
    fun setRunningWallpaper(runningWallpaper: Boolean) {
        this.wallpaperIsRunning = runningWallpaper
    }

    fun setEcpm(ecpm: Double) {
        this.mEcpm = ecpm
    }

    fun setCanHideIcon(canHideIcon: Boolean) {
        this.canHideIcon = canHideIcon
    }

    fun setCanShowStart(canShowStart: Boolean) {
        this.canShowStart = canShowStart
        if (!canShowStart) {
            MainHandler.removeCallbacks(pullWakeupRunnable)
        }
        setCanHideIcon(canShowStart)
    }

    private val pullWakeupRunnable = Runnable {
        isPullBackChecked = true
    }

    /**
     * 配置WebView数据目录
     */
    private fun configureWebViewDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = ProcessUtils.getProcessName(this)
            if (!ProcessUtils.isMainProcess(this)) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    // 最后记录时间
    private var lastPullTime: Long = 0

    // 拉回通知任务
    private var pullBackJob: Job? = null


    /**
     * 判断是否是主进程
     */
    private fun isMainProcess(): Boolean {
        return ProcessUtils.isMainProcess(this)
    }

    /**
     * 启用WebView调试
     */
    private fun enableWebDebugging() {
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
        com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
    }

    /**
     * 延迟显示拉回通知
     */
    private fun showPullBackNotification() {
        pullBackJob?.cancel()
        pullBackJob = applicationScope.launch {
            delay(30 * 1000L) // 30s

            val currentTime = System.currentTimeMillis()
            val timeGap = currentTime - lastPullTime

            if (timeGap > 60 * 60 * 1000L && LaunchCounter.getCount() < 3) {
                // 显示拉回通知
                NotificationHelper.showNotification(this@App)
                lastPullTime = currentTime
            }
        }
    }

    /**
     * 数据迁移到MMKV
     */
    private fun migratePreferences() {
        val sp = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE) ?: return

        val all = sp.all
        if (all.isNullOrEmpty()) return

        all.entries.forEach { entry ->
            val key = entry.key
            val value = entry.value

            if (key != null && value != null) {
                when (value) {
                    is Boolean -> MmkvStore.writeBool(key, value)
                    is Int -> MmkvStore.writeInt(key, value)
                    is Long -> MmkvStore.writeLong(key, value)
                    is Float -> MmkvStore.writeFloat(key, value)
                    is String -> MmkvStore.writeString(key, value)
                    else -> return@forEach
                }
                // 移除已迁移的数据
                sp.edit().remove(key).apply()
            }
        }
    }

    /**
     * 自定义TBS回调
     */
    internal class TbsInitCallback : QbSdk.PreInitCallback {
        override fun onCoreInitFinished() {
            LogUtils.eTag(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        override fun onViewInitFinished(p0: Boolean) {
            LogUtils.eTag(StringDecoder.decode(""), StringDecoder.decode("") + p0)
        }
    }

}
