package com.common.game.ui.activity

import android.content.Intent
import android.os.Bundle
import com.base.channel.ChannelActivity
import com.base.channel.ChannelManager
import com.common.game.R
import com.common.game.StringDecoder
import com.common.game.databinding.ActivityStartBinding
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.telmeno.core.ext.AdWorkerExt
import com.telmeno.core.ext.SimpleAdListenerExt
import unnamed.PageTimer
import unnamed.ShortcutHelper

/**
 * 启动页：隐私协议 → 设备激活 → 权限申请 → 开屏广告 → 首页
 */
class StartActivity : ChannelActivity<ActivityStartBinding>(R.layout.activity_start) {

    private var mSplashAdWorker: AdWorkerExt? = null

    override fun initView(savedInstanceState: Bundle?) {
        PageTimer.launchTime = System.currentTimeMillis()
    }

    override fun preCheckPolicyHandle() {
        with(ShortcutHelper) { intent.handleIntent() }
    }

    override fun handlePrivacyDisagree() {
        finish()
    }

    override fun afterCheckPolicyHandle() {
        ChannelManager.setPrivacyAgreed(true)
    }

    override fun getChannelAfter() {
        requestSplashPermission()
    }

    override fun updatePermissionStatus(isGranted: Boolean) {
        showSplashAd()
    }

    override fun showSplashAd() {
        val adWorkerParams = AdWorkerParams()
        adWorkerParams.setBannerContainer(binding.splashAdContainer)
        mSplashAdWorker = AdWorkerExt(this, SceneAdRequest(StringDecoder.decode("")),
            adWorkerParams, object : SimpleAdListenerExt() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    mSplashAdWorker?.show(this@StartActivity)
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    goHomePage()
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                    goHomePage()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    goHomePage()
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    goHomePage()
                }
            })
        mSplashAdWorker?.load()
    }

    override fun goHomePage() {
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        mSplashAdWorker?.destroy()
        super.onDestroy()
    }
}
