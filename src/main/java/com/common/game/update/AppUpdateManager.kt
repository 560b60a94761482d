package com.common.game.update

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.base.AppCore
import com.base.net.sandwich.handler.ApiResult
import com.common.game.Strings
import com.common.game.data.model.CheckUpdateData
import com.common.game.ui.dialog.AppUpdateDialog
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.RemoteDataSource

object AppUpdateManager {

    @SuppressLint("StaticFieldLeak")
    private var mAppUpdateDialog: AppUpdateDialog? = null
    private var mIAppUpdateListener: IAppUpdateListener? = null
    @JvmField
    val ACTION_DOWNLOAD_PROGRESS = Strings.text("")
    @JvmField
    val ACTION_DOWNLOAD_PAUSE = Strings.text("")
    @JvmField
    val EXTRA_PROGRESS = Strings.text("")
    @JvmField
    val EXTRA_DOWNLOAD_URL = Strings.text("")
    @JvmField
    val EXTRA_FILE_PATH = Strings.text("")

    init {
        registerBroadcast()
    }

    private fun registerBroadcast() {
        val receiver = AppUpdateReceiver()
        val filter = IntentFilter().apply {
            addAction(ACTION_DOWNLOAD_PROGRESS)
            addAction(ACTION_DOWNLOAD_PAUSE)
        }
        ContextCompat.registerReceiver(AppCore.appContext, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    internal fun showUpdateDialog(
        activity: Activity,
        appUpdateInfo: CheckUpdateData.Config,
        runnable: Runnable
    ) {
        if (mAppUpdateDialog != null) {
            if (mAppUpdateDialog!!.isShowing) {
                mAppUpdateDialog?.dismiss()
            }
        }
        mAppUpdateDialog =
            AppUpdateDialog(activity, appUpdateInfo, object : AppUpdateDialog.CloseListener {
                override fun onDialogClose() {
                    runnable.run()
                }
            })
        mAppUpdateDialog?.show()
    }

    private val remoteSource by lazy {
        RemoteDataSource()
    }

    class AppUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            when (intent.action) {
                ACTION_DOWNLOAD_PROGRESS -> {
                    val progress: Float = intent.getFloatExtra(EXTRA_PROGRESS, 0f)
                    mIAppUpdateListener?.onProgressUpdate(progress)
                    mAppUpdateDialog?.updateProgress(progress)
                }

                ACTION_DOWNLOAD_PAUSE -> {
                    mAppUpdateDialog?.onDownloadPause()
                }
            }
        }
    }

    suspend fun checkUpdate(activity: Activity, runnable: Runnable = Runnable { }) {
        flow<Void?> {
            val result = remoteSource.checkUpdate()
            // Only a successful response continues and emits
            if (result !is ApiResult.Success) {
                withContext(Dispatchers.Main) { runnable.run() }
                return@flow
            }
            val data = result.data as CheckUpdateData?
            val response: CheckUpdateData.ConfigResponse? = data?.data
            if (response != null) {
                if (response.updateFlag) {
                    withContext(Dispatchers.Main) {
                        showUpdateDialog(
                            activity,
                            response.config,
                            runnable
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        runnable.run()
                    }
                }
            } else {
                withContext(Dispatchers.Main) { runnable.run() }
            }
            emit(null)
        }.flowOn(Dispatchers.IO).collect { }
    }

    //设置下载进度监听器
    fun setAppUpdateListener(appUpdateListener: IAppUpdateListener) {
        this.mIAppUpdateListener = appUpdateListener
    }

    //应用更新进度监听器
    interface IAppUpdateListener {
        fun onProgressUpdate(progress: Float)
    }
}
