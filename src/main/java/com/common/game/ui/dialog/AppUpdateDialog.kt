package com.common.game.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.base.net.NetEngine
import com.base.util.FileUriHelper
import com.common.game.R
import com.common.game.data.model.CheckUpdateData
import com.common.game.update.AppUpdateManager
import java.io.File
import okhttp3.Request

/**
 * 版本更新弹窗：展示新版本说明，点击更新后下载安装包，下载进度经 [AppUpdateManager] 的广播回到 [updateProgress]。
 */
class AppUpdateDialog(
    private val activity: Activity,
    private val config: CheckUpdateData.Config,
    private val closeListener: CloseListener
) : Dialog(activity) {

    interface CloseListener {
        fun onDialogClose()
    }

    private lateinit var progressBar: ProgressBar
    private lateinit var confirmView: TextView
    private var downloading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_app_update)
        findViewById<TextView>(R.id.tv_update_title).text =
            context.getString(R.string.app_update_title, config.versionName)
        findViewById<TextView>(R.id.tv_update_desc).text = config.description
        progressBar = findViewById(R.id.pb_update)
        confirmView = findViewById(R.id.tv_update_confirm)
        confirmView.setOnClickListener { if (!downloading) download() }
        val laterView = findViewById<TextView>(R.id.tv_update_later)
        laterView.visibility = if (config.forceUpdate == 1) View.GONE else View.VISIBLE
        laterView.setOnClickListener {
            dismiss()
            closeListener.onDialogClose()
        }
        setCancelable(config.forceUpdate != 1)
        setOnCancelListener { closeListener.onDialogClose() }
    }

    /** @param progress 下载进度，0-100 */
    fun updateProgress(progress: Float) {
        progressBar.visibility = View.VISIBLE
        progressBar.progress = progress.toInt()
        confirmView.text = "${progress.toInt()}%"
    }

    fun onDownloadPause() {
        downloading = false
        confirmView.setText(R.string.app_update_confirm)
    }

    private fun download() {
        downloading = true
        updateProgress(0f)
        val appContext = activity.applicationContext
        val file = File(appContext.cacheDir, "update_${config.versionCode}.apk")
        Thread {
            try {
                val request = Request.Builder().url(config.downUrl).build()
                NetEngine.downOkHttp.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code} ${response.message}")
                    val body = response.body ?: throw java.io.IOException(response.message)
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var read = input.read(buffer)
                            while (read >= 0) {
                                output.write(buffer, 0, read)
                                done += read
                                if (total > 0) sendProgress(done * 100f / total)
                                read = input.read(buffer)
                            }
                        }
                    }
                }
                sendProgress(100f)
                activity.runOnUiThread { install(file) }
            } catch (e: Exception) {
                e.printStackTrace()
                activity.runOnUiThread { onDownloadPause() }
            }
        }.start()
    }

    private fun sendProgress(progress: Float) {
        val appContext = activity.applicationContext
        appContext.sendBroadcast(
            Intent(AppUpdateManager.ACTION_DOWNLOAD_PROGRESS).setPackage(appContext.packageName)
                .putExtra(AppUpdateManager.EXTRA_PROGRESS, progress)
        )
    }

    private fun install(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileUriHelper.toUri(file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }
}
