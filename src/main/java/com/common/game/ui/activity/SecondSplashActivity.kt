package com.common.game.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.common.game.R
import com.common.game.StringDecoder
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.telmeno.core.ext.AdWorkerExt
import com.telmeno.core.ext.SimpleAdListenerExt

/**
 * 热启动开屏：回到前台时展示开屏广告，结束后关闭
 */
class SecondSplashActivity : AppCompatActivity(R.layout.activity_second_splash) {

    private var mSplashAdWorker: AdWorkerExt? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adWorkerParams = AdWorkerParams()
        adWorkerParams.setBannerContainer(findViewById<ViewGroup>(R.id.splash_ad_container))
        mSplashAdWorker = AdWorkerExt(this, SceneAdRequest(StringDecoder.decode("")),
            adWorkerParams, object : SimpleAdListenerExt() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    mSplashAdWorker?.show(this@SecondSplashActivity)
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    finish()
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                    finish()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    finish()
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    finish()
                }
            })
        mSplashAdWorker?.load()
    }

    override fun onDestroy() {
        mSplashAdWorker?.destroy()
        super.onDestroy()
    }
}
