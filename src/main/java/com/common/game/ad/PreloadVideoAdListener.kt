package com.common.game.ad

import com.blankj.utilcode.util.LogUtils
import com.common.game.StringDecoder
import com.common.game.common.AdReporter
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.adcore.core.bean.lichun
import com.telmeno.core.ext.AdWorkerExt
import com.telmeno.core.ext.IAdListenerExt
import org.json.JSONObject
import wendu.dsbridgex5.yushui

class PreloadVideoAdListener(private val adId: String, private val support: PreloadVideoAdSupport, private val json: JSONObject, private val callback: yushui) : IAdListenerExt {

    override fun onAdClicked() {
        LogUtils.eTag(PreloadVideoAdSupport.TAG, adId + StringDecoder.decode(""))
        (support.adListeners[adId] as IAdListenerExt?)?.onAdClicked()
    }

    override fun onAdClosed() {
        LogUtils.eTag(PreloadVideoAdSupport.TAG, adId + StringDecoder.decode(""))
        (support.adListeners[adId] as IAdListenerExt?)?.onAdClosed()
    }

    override fun onAdExtraReward(info: lichun?) {
    }

    override fun onAdFailed(message: String?) {
        LogUtils.eTag(PreloadVideoAdSupport.TAG, adId + StringDecoder.decode(""))
        support.loadingMap[adId] = false
        (support.adListeners[adId] as IAdListenerExt?)?.onAdFailed(message)
        json.put(StringDecoder.decode(""), 0)
        callback.lichun(json.toString())
    }

    override fun onAdLoaded() {
        LogUtils.eTag(PreloadVideoAdSupport.TAG, adId + StringDecoder.decode(""))
        support.loadingMap[adId] = false
        support.playableMap[adId] = true
        (support.adListeners[adId] as IAdListenerExt?)?.onAdLoaded()
        val adWorkerExt = support.adWorkers[adId] as AdWorkerExt?
        if (adWorkerExt != null && adWorkerExt.getAdInfo() != null) {
            json.put(StringDecoder.decode(""), adWorkerExt.getAdInfo().qingming())
            callback.lichun(json.toString())
            val data = JSONObject()
            data.put(StringDecoder.decode(""), adId)
            data.put(StringDecoder.decode(""), adWorkerExt.getAdInfo().qingming())
            AdReporter.report(data, true)
        }
    }

    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        LogUtils.eTag(PreloadVideoAdSupport.TAG, adId + StringDecoder.decode(""))
        (support.adListeners[adId] as IAdListenerExt?)?.onAdShowFailed(errorInfo)
    }

    override fun onAdShowFailed() {
        LogUtils.eTag(PreloadVideoAdSupport.TAG, adId + StringDecoder.decode(""))
        (support.adListeners[adId] as IAdListenerExt?)?.onAdShowFailed()
    }

    override fun onAdShowed() {
        LogUtils.eTag(PreloadVideoAdSupport.TAG, adId + StringDecoder.decode(""))
        support.playableMap[adId] = false
        (support.adListeners[adId] as IAdListenerExt?)?.onAdShowed()
    }

    override fun onRewardFinish() {
        LogUtils.eTag(PreloadVideoAdSupport.TAG, adId + StringDecoder.decode(""))
        (support.adListeners[adId] as IAdListenerExt?)?.onRewardFinish()
    }

    override fun onSkippedVideo() {
        LogUtils.eTag(PreloadVideoAdSupport.TAG, adId + StringDecoder.decode(""))
        (support.adListeners[adId] as IAdListenerExt?)?.onSkippedVideo()
    }

    override fun onStimulateFail(errorInfo: ErrorInfo?) {
    }

    override fun onStimulateSuccess() {
        LogUtils.eTag(PreloadVideoAdSupport.TAG, adId + StringDecoder.decode(""))
        (support.adListeners[adId] as IAdListenerExt?)?.onStimulateSuccess()
    }

    override fun onVideoFinish() {
        LogUtils.eTag(PreloadVideoAdSupport.TAG, adId + StringDecoder.decode(""))
        (support.adListeners[adId] as IAdListenerExt?)?.onVideoFinish()
    }
}
