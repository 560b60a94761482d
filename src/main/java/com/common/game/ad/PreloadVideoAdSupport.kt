package com.common.game.ad

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.base.util.ChannelStore
import com.common.game.data.repository.GameRepository
import com.common.game.qingming
import com.common.game.utils.MmkvStore
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.adcore.core.bean.lichun
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.telmeno.core.ext.AdWorkerExt
import com.telmeno.core.ext.IAdListenerExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.AppLogger
import unnamed.EventMessage
import wendu.dsbridgex5.yushui

class PreloadVideoAdSupport(mContext: Activity) {
    private val activity : Activity = mContext

    /**
     * 缓存AdWorkers 【KEY传入的pid】value为AdWorker对象
     */
    var adWorkers: HashMap<String, AdWorkerExt> = HashMap()

    /**
     * key ,value 【pid, loadingStatus】
     */
    var loadingMap :HashMap<String, Boolean> = HashMap()

    /**
     * [pid, playState]
     */
    var playableMap : HashMap<String, Boolean> = HashMap()

    var adListeners: HashMap<String, IAdListenerExt> = HashMap()


    companion object {

        val TAG = PreloadVideoAdSupport::class.java.simpleName
    }

    private val gameRepository: GameRepository by lazy {
        GameRepository()
    }

    fun release() {
        val iterator: Iterator<String> = adWorkers.keys.iterator()
        while (iterator.hasNext()) {
            val key: String = iterator.next()
            val adWorkerExt: AdWorkerExt? = adWorkers[key]
            adWorkerExt?.destroy()
        }
        adWorkers.clear()
        playableMap.clear()
        adListeners.clear()
    }

    fun fetch(position: String, javascriptCallback: yushui) {
        if (isLoading(position)) {
            return
        }
        val callBack = JSONObject()
        if (isPlayable(position)) {
            val iAdListenerExt: IAdListenerExt? = adListeners[position]
            iAdListenerExt?.onAdLoaded()
            val adWorkerExt: AdWorkerExt? = adWorkers[position]
            if (adWorkerExt?.adInfo != null) {
                callBack.put(qingming.lichun(""), adWorkerExt.adInfo.qingming())
                javascriptCallback.lichun(callBack.toString())
            }
            return
        }
        playableMap[position] = false
        var adWorkerExtExt = AdWorkerExt(activity, SceneAdRequest(position), null, PreloadVideoAdListener(position,
            this,callBack,javascriptCallback))
        adWorkers?.set(position, adWorkerExtExt)
        loadingMap[position] = true
        adWorkerExtExt.load()
    }

    fun isLoading(position: String): Boolean {
        return loadingMap.containsKey(position) && loadingMap[position] == true


    }

    fun addAdListener(position: String, adListener: IAdListenerExt) {
        adListeners?.set(position, adListener)
    }

    fun preload(position: String) {
        if (isLoading(position)) {
            return
        }
        if (isPlayable(position)) {
            val iAdListenerExt: IAdListenerExt? = adListeners?.get(position)
            iAdListenerExt?.onAdLoaded()
            return
        }
        playableMap?.set(position, false)
        var adWorkerExtExt = AdWorkerExt(activity, SceneAdRequest(position), null, object :
            IAdListenerExt {

            override fun onAdLoaded() {
                LogUtils.eTag(TAG,position + qingming.lichun(""))
                loadingMap?.set(position, false)
                playableMap?.set(position, true)
                adListeners?.get(position)?.onAdLoaded()
                val adWorkerExt: AdWorkerExt? = adWorkers?.get(position)
                if (adWorkerExt?.adInfo != null) {
                    if (MmkvStore.isHasRate()) {
                        MmkvStore.setHasRate(false)
                    } else {
                        return
                    }

                    CoroutineScope(Dispatchers.IO).launch {
                        var currencyNum = adWorkerExt.adInfo.qingming()
                        // use the cached price when one exists, otherwise cache this one
                        if (ChannelStore.isTestEnv) {
                            val cachedPrice = ChannelStore.readEcpm()
                            if (cachedPrice > 0) {
                                currencyNum = cachedPrice.toDouble()
                            } else {
                                ChannelStore.saveEcpm(currencyNum.toInt())
                            }
                        }
                        gameRepository.postFirstEcpm(1, currencyNum).collect {
                            AppLogger.log(qingming.lichun("") + it, TAG)
                            if (it == 1) {
                                EventBus.getDefault().post(EventMessage(4))
                            }

                        }
                    }
                }
            }

            override fun onAdFailed(errorMsg: String?) {
                LogUtils.eTag(TAG,position + qingming.lichun(""))
                loadingMap?.set(position, false)
                adListeners?.get(position)?.onAdFailed(errorMsg)
            }

            override fun onRewardFinish() {
                LogUtils.eTag(TAG,position + qingming.lichun(""))
                adListeners?.get(position)?.onRewardFinish()
            }

            override fun onSkippedVideo() {
                LogUtils.eTag(TAG,position + qingming.lichun(""))
                adListeners?.get(position)?.onSkippedVideo()
            }

            override fun onAdExtraReward(info: lichun?) {

            }

            override fun onStimulateSuccess() {
                LogUtils.eTag(TAG,position + qingming.lichun(""))
                adListeners?.get(position)?.onStimulateSuccess()
            }


            override fun onStimulateFail(errorInfo: ErrorInfo?) {

            }

            override fun onVideoFinish() {
                LogUtils.eTag(TAG,position + qingming.lichun(""))
                adListeners?.get(position)?.onVideoFinish()
            }

            override fun onAdShowed() {
                LogUtils.eTag(TAG,position + qingming.lichun(""))
                playableMap?.set(position, false)
                adListeners?.get(position)?.onAdShowed()

            }

            override fun onAdShowFailed() {
                LogUtils.eTag(TAG,position + qingming.lichun(""))
                adListeners?.get(position)?.onAdShowFailed()
            }

            override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                LogUtils.eTag(TAG,position + qingming.lichun(""))
                adListeners?.get(position)?.onAdShowFailed(errorInfo)
            }

            override fun onAdClicked() {
                LogUtils.eTag(TAG,position + qingming.lichun(""))
                adListeners?.get(position)?.onAdClicked()
            }

            override fun onAdClosed() {
                LogUtils.eTag(TAG,position + qingming.lichun(""))
                adListeners?.get(position)?.onAdClosed()
            }
        })
        adWorkers?.set(position, adWorkerExtExt)
        loadingMap?.set(position, true)
        adWorkerExtExt.load()
    }

    fun getAdWorker(position: String): AdWorkerExt? {
        return adWorkers?.get(position)
    }

    fun isPlayable(position: String): Boolean {
        val adWorkerExt: AdWorkerExt? = adWorkers?.get(position)
        return if (adWorkerExt != null && adWorkerExt.isReady()) {
            if (playableMap?.get(position) == true){
                AppLogger.log(position+ qingming.lichun(""), TAG)
            }
            playableMap.containsKey(position) && playableMap[position] == true
        } else {
            if (playableMap?.get(position) == true){
                AppLogger.log(position+ qingming.lichun(""), TAG)
            }else{
                AppLogger.log(position+ qingming.lichun(""), TAG)
            }
            playableMap.remove(position)
            adWorkers.remove(position)
            false
        }

    }



}
