package com.common.game.common

import android.app.Activity
import android.text.TextUtils
import com.common.game.StringDecoder
import com.common.game.data.model.SocialInfo
import com.blankj.utilcode.util.ThreadUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

object SocialLoginHelper {

    interface Callback {
        fun onSuccess(socialInfo: SocialInfo)
        fun onFail(msg: String?)
        fun onCancel()
    }

    fun authorizeThenFetch(activity: Activity, socialType: SHARE_MEDIA, bindCallback: Callback?) {
        authorizeThenFetch(activity, socialType, 4, bindCallback)
    }

    private fun fetchInfo(activity: Activity, socialType: SHARE_MEDIA, retryCount: Int, bindCallback: Callback?) {
        UMShareAPI.get(activity).getPlatformInfo(activity, socialType,
            RetryFetchListener(bindCallback, retryCount, activity, socialType))
    }

    private class RetryFetchListener(
        private val callback: Callback?,
        private val retryCount: Int,
        private val activity: Activity,
        private val socialType: SHARE_MEDIA,
    ) : UMAuthListener {

        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
            val socialInfo = SocialInfo(
                data?.get(StringDecoder.decode("")) ?: "",
                data?.get(StringDecoder.decode("")) ?: "",
                data?.get(StringDecoder.decode("")) ?: "",
                data?.get(StringDecoder.decode("")) ?: "",
                data?.get(StringDecoder.decode("")) ?: "",
                data?.get(StringDecoder.decode("")) ?: "",
                data?.get(StringDecoder.decode("")) ?: "",
                data?.get(StringDecoder.decode("")) ?: "",
            )
            callback?.onSuccess(socialInfo)
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            callback?.onCancel()
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
            // Retry fetching the platform info after a short delay while attempts remain
            if (retryCount > 0) {
                ThreadUtils.runOnUiThreadDelayed({
                    retryFetch(activity, socialType, retryCount, callback)
                }, 250L)
            } else {
                callback?.onFail(StringDecoder.decode("") + action + throwable?.message + "）")
            }
        }

        private fun retryFetch(activity: Activity, socialType: SHARE_MEDIA, retryCount: Int, bindCallback: Callback?) {
            fetchInfo(activity, socialType, retryCount - 1, bindCallback)
        }
    }

    private class AuthListener(
        private val activity: Activity,
        private val socialType: SHARE_MEDIA,
        private val retryCount: Int,
        private val callback: Callback?,
    ) : UMAuthListener {

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            callback?.onCancel()
        }

        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
            fetchInfo(activity, socialType, retryCount, callback)
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
            if (TextUtils.equals(throwable?.message, StringDecoder.decode(""))) {
                callback?.onCancel()
            } else {
                callback?.onFail(StringDecoder.decode("") + action + throwable?.message + "）")
            }
        }

        override fun onStart(platform: SHARE_MEDIA?) {
        }
    }

    private fun authorizeThenFetch(activity: Activity, socialType: SHARE_MEDIA, retryCount: Int, bindCallback: Callback?) {
        val umShareConfig = UMShareAPI.get(activity).getHandler(socialType)
        if (!umShareConfig.isAuthorize) {
            umShareConfig.authorize(AuthListener(activity, socialType, retryCount, bindCallback))
        } else {
            fetchInfo(activity, socialType, retryCount, bindCallback)
        }
    }
}
