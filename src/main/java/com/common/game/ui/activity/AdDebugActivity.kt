package com.common.game.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.base.base.SimpleActivity
import com.blankj.utilcode.util.LogUtils
import com.common.game.R
import com.common.game.StringDecoder
import com.common.game.databinding.ActivityAdDebugBinding
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.adcore.core.bean.lichun
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.telmeno.core.ext.AdWorkerExt
import com.telmeno.core.ext.SimpleAdListenerExt

/**
 * Description: 广告调试
 */
class AdDebugActivity : SimpleActivity<ActivityAdDebugBinding>(R.layout.activity_ad_debug) {

    private var mSplashAdWorker: AdWorkerExt? = null
    private var mVideoAdWorker: AdWorkerExt? = null
    private var mFeedAdWorker: AdWorkerExt? = null

    private var mSplashAdLoading = false
    private var mVideoAdLoading = false
    private var mFeedAdLoading = false

    override fun init() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnSplashDebug.setOnClickListener {
            showSplashAd(binding.etSplashId.text.toString())
        }

        binding.btnVideoDebug.setOnClickListener {
            showVideoAd(binding.etVideoId.text.toString())
        }

        binding.btnFeedDebug.setOnClickListener {
            showFeedAd(binding.etFeedId.text.toString())
        }
    }

    /**
     * 开屏广告
     */
    private fun showSplashAd(position: String?) {
        if (TextUtils.isEmpty(position)) {
            return
        }
        if (mSplashAdLoading) {
            return
        }
        mSplashAdWorker?.destroy()
        val adWorkerParams = AdWorkerParams()
        adWorkerParams.setBannerContainer(binding.splashAdContainer)
        mSplashAdWorker = AdWorkerExt(this, SceneAdRequest(position),
            adWorkerParams, object : SimpleAdListenerExt() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    LogUtils.e(StringDecoder.decode(""), StringDecoder.decode(""))
                    binding.splashAdContainer.removeAllViews()
                    binding.splashAdContainer.visibility = View.VISIBLE
                    mSplashAdWorker?.show(this@AdDebugActivity)
                    mSplashAdLoading = false
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    mSplashAdLoading = false
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    LogUtils.e(StringDecoder.decode(""), StringDecoder.decode(""))
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdExtraReward(info: lichun?) {}

                override fun onAdClosed() {
                    super.onAdClosed()
                    clearContainer()
                }

                override fun onStimulateSuccess() {
                    super.onStimulateSuccess()
                }

                override fun onStimulateFail(errorInfo: ErrorInfo?) {}

                override fun onVideoFinish() {
                    super.onVideoFinish()
                    clearContainer()
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    clearContainer()
                }

                override fun onRewardFinish() {
                    super.onRewardFinish()
                }

                fun clearContainer() {
                    binding.splashAdContainer.removeAllViews()
                    binding.splashAdContainer.visibility = View.GONE
                }
            })

        mSplashAdWorker?.load()
        mSplashAdLoading = true
    }

    /**
     * 激励视频
     */
    private fun showVideoAd(position: String?) {
        if (TextUtils.isEmpty(position)) {
            return
        }
        if (mVideoAdLoading) {
            return
        }
        mVideoAdWorker?.destroy()
        val adWorkerParams = AdWorkerParams()
        mVideoAdWorker = AdWorkerExt(this, SceneAdRequest(position),
            adWorkerParams, object : SimpleAdListenerExt() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    mVideoAdWorker?.show(this@AdDebugActivity)
                    mVideoAdLoading = false
                    LogUtils.e(StringDecoder.decode(""), position + StringDecoder.decode(""))

                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    mVideoAdLoading = false
                    LogUtils.e(StringDecoder.decode(""), "$position${StringDecoder.decode("")}${msg}")
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    LogUtils.e(StringDecoder.decode(""), position + StringDecoder.decode(""))
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                    LogUtils.e(StringDecoder.decode(""), position + StringDecoder.decode(""))
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                    LogUtils.e(StringDecoder.decode(""), "$position${StringDecoder.decode("")}${errorInfo?.message}")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    LogUtils.e(StringDecoder.decode(""), position + StringDecoder.decode(""))

                }

                override fun onAdExtraReward(info: lichun?) {}

                override fun onAdClosed() {
                    super.onAdClosed()
                    LogUtils.e(StringDecoder.decode(""), position + StringDecoder.decode(""))

                }

                override fun onStimulateSuccess() {
                    super.onStimulateSuccess()
                    LogUtils.e(StringDecoder.decode(""), position + StringDecoder.decode(""))
                }

                override fun onStimulateFail(errorInfo: ErrorInfo?) {}

                override fun onVideoFinish() {
                    super.onVideoFinish()
                    LogUtils.e(StringDecoder.decode(""), position + StringDecoder.decode(""))

                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                }

                override fun onRewardFinish() {
                    super.onRewardFinish()
                    LogUtils.e(StringDecoder.decode(""), position + StringDecoder.decode(""))
                }
            })

        mVideoAdWorker?.load()
        mVideoAdLoading = true
    }

    /**
     * FEED
     */
    private fun showFeedAd(position: String?) {
        if (TextUtils.isEmpty(position)) {
            return
        }
        if (mFeedAdLoading) {
            return
        }
        val adWorkerParams = AdWorkerParams()
        adWorkerParams.setBannerContainer(binding.feedAdContainer)
        mFeedAdWorker?.destroy()
        mFeedAdWorker = AdWorkerExt(this, SceneAdRequest(position),
            adWorkerParams, object : SimpleAdListenerExt() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    LogUtils.e(StringDecoder.decode(""), StringDecoder.decode(""))
                    binding.feedAdContainer.removeAllViews()
                    binding.feedAdContainer.visibility = View.VISIBLE
                    mFeedAdWorker?.show(this@AdDebugActivity)
                    mFeedAdLoading = false
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    mFeedAdLoading = false
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    LogUtils.e(StringDecoder.decode(""), StringDecoder.decode(""))
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdExtraReward(info: lichun?) {}

                override fun onAdClosed() {
                    super.onAdClosed()
                    clearContainer()
                }

                override fun onStimulateSuccess() {
                    super.onStimulateSuccess()
                }

                override fun onStimulateFail(errorInfo: ErrorInfo?) {}

                override fun onVideoFinish() {
                    super.onVideoFinish()
                    clearContainer()
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    clearContainer()
                }

                override fun onRewardFinish() {
                    super.onRewardFinish()
                }

                fun clearContainer() {
                    binding.feedAdContainer.removeAllViews()
                    binding.feedAdContainer.visibility = View.GONE
                }
            })
        mFeedAdWorker?.load()
        mFeedAdLoading = true
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("")
    }
}
