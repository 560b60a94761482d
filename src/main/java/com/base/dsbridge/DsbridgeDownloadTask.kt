/*
 * Downloads app packages through the system DownloadManager on request and reports each package's
 * state to a yushui handler as a JSON string of an app id and a status code. downloadApp checks
 * the input, answers at once if the package is already installed or its file already exists, and
 * otherwise enqueues the download, records the id mappings and polls progress every two seconds.
 * Receivers registered when the companion first loads handle the later events: a completed
 * download reports the downloaded status and opens the file, and a package broadcast reports the
 * installed status and clears that package's entries. All of this state lives in companion-level
 * maps, so the mappings must be recorded at enqueue time, before any broadcast can arrive.
 */
package com.base.dsbridge

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.common.game.StringDecoder
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import wendu.dsbridgex5.yushui

class DsbridgeDownloadTask {

    companion object {

        @JvmField
        val KEY_STATUS = StringDecoder.decode("")
        /**
         * Status codes sent to the handler: 0 on each progress tick, 1 when the file is ready, -1
         * for missing input or a rejected file path, and 2 when the package is installed.
         */
        const val STATUS_DOWNLOADING = 0
        const val STATUS_DOWNLOADED = 1
        const val STATUS_FAILED = -1
        const val STATUS_INSTALLED = 2


        @JvmField
        val KEY_URL = StringDecoder.decode("")
        @JvmField
        val KEY_APP_ID = StringDecoder.decode("")
        /**
         * Maps the id returned by enqueue to the caller's app id; the completion receiver removes
         * the entry once it has reported.
         */
        private var downloadIdToAppId = mutableMapOf<Long, Long>()
        /**
         * Keyed by the package name; it lets the install receiver turn a package broadcast back
         * into an app id.
         */
        private var urlToId = mutableMapOf<String, Long>()
        private var handlerMap = mutableMapOf<Long, yushui>()
        /**
         * App ids with a download in flight; downloadApp ignores a repeat request while its id is
         * listed.
         */
        private var downloadingIds = mutableListOf<Long>()
        private var installReceiver: BroadcastReceiver? = null
        /**
         * Null when no application context is available; every query goes through safe calls on
         * it.
         */
        private var downloadManager =
            getContext()?.getSystemService(DownloadManager::class.java)


        /**
         * Runs when the companion is first used, so both receivers are registered before the first
         * download is enqueued.
         */
        init {
            registerReceivers()
        }

        private fun getContext(): Context? {
            return Utils.getApp()
        }

        private fun registerReceivers() {
            registerDownloadReceiver()
            registerInstallReceiver()
        }

        private fun registerInstallReceiver() {
            installReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                    if (intent != null) {
                        // The part of the broadcast's data URI after the scheme is used as the
                        // package name.
                        val packageName = intent.data?.schemeSpecificPart
                        packageName?.let {
                            if (urlToId.containsKey(packageName)) {
                                // Only packages recorded by downloadApp match; a package installed
                                // by other means is ignored.
                                val realAppId = urlToId.get(packageName)
                                val jsCallback = handlerMap.get(realAppId)

                                val rs = JSONObject()
                                rs.put(StringDecoder.decode(""), realAppId)
                                rs.put(StringDecoder.decode(""), STATUS_INSTALLED)
                                // When only urlToId was filled (the existing-file path in
                                // downloadApp), no handler is stored and nothing is sent, but the
                                // entries below are still removed.
                                jsCallback?.yushui(rs.toString())

                                urlToId.remove(packageName)
                                handlerMap.remove(realAppId)
                            }
                        }
                    }
                }
            }
            val installFilter = IntentFilter().apply {
                addAction(StringDecoder.decode(""))
                // Adding a data scheme means only intents whose data URI uses that scheme match
                // the filter, and that URI is what supplies the package name read above.
                addDataScheme(StringDecoder.decode(""))
            }

            getContext()?.registerReceiver(installReceiver, installFilter)
        }

        private var downloadReceiver: BroadcastReceiver? = null

        private fun registerDownloadReceiver() {
            downloadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                    if (intent != null) {
                        // A missing extra yields -1, which matches no mapping and skips the status
                        // callback.
                        val downloadId = intent.getLongExtra(StringDecoder.decode(""), -1)
                        if (downloadIdToAppId.containsKey(downloadId)) {
                            val realAppId = downloadIdToAppId.get(downloadId)
                            val jsCallback = handlerMap.get(realAppId)
                            val rs = JSONObject()
                            rs.put(StringDecoder.decode(""), realAppId)
                            rs.put(StringDecoder.decode(""), STATUS_DOWNLOADED)
                            jsCallback?.yushui(rs.toString())
                            downloadIdToAppId.remove(downloadId)
                            // handlerMap keeps this app id's handler so the install receiver can
                            // still report status 2 later.
                            downloadingIds.remove(realAppId)
                        }

                        // The opening step runs for every matching broadcast, whether or not the
                        // id belonged to this class; N and later get a URI from the manager, and
                        // older versions read a path column from the download's row.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val apkFileUri = downloadManager?.getUriForDownloadedFile(downloadId)
                            if (apkFileUri != null) {
                                com.base.util.PackageUtils.launchUriIntent(apkFileUri,context)
                            }
                        } else {
                            val downloadQuery: DownloadManager.Query =
                                DownloadManager.Query().setFilterById(downloadId)
                            var apkFilePath: String? = null

                            var cursor: Cursor? = null
                            try {
                                cursor = downloadManager?.query(downloadQuery)
                                // Only the first row is read, since the query filters on a single
                                // download id.
                                if (cursor?.moveToFirst()!!) {
                                    apkFilePath =
                                        cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                if (cursor != null) {
                                    cursor.close()
                                }
                            }

                            // Nothing is opened when the query failed or returned no row.
                            apkFilePath?.let {
                                com.base.util.PackageUtils.openFile(it,getContext())
                            }
                        }
                    }
                }
            }

            val downloadFilter = IntentFilter(StringDecoder.decode(""))

            getContext()?.registerReceiver(downloadReceiver, downloadFilter)
        }


        fun downloadApp(
            jsonObject: JSONObject,
            handler: yushui,
        ) {

            // Missing fields fall back to 0 for the id and an empty string for the rest.
            val realAppId = jsonObject.optLong(StringDecoder.decode(""))
            val packageName = jsonObject.optString(StringDecoder.decode(""))
            val appInfo = jsonObject.optString(StringDecoder.decode(""))
            val downloadUrl = jsonObject.optString(StringDecoder.decode(""))

            // A duplicate request returns without any callback, so the first request's handler
            // keeps receiving the updates.
            if (downloadingIds.contains(realAppId)) {
                return
            }

            val appName = appInfo + StringDecoder.decode("")

            val result = JSONObject()
            result.put(StringDecoder.decode(""), realAppId)
            val context = getContext()
            if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(downloadUrl)) {
                result.put(StringDecoder.decode(""), STATUS_FAILED)
                handler.yushui(result.toString())
                return
            }

            // An installed package is reported as status 2 and nothing is downloaded.
            val isInstall = com.base.util.PackageUtils.isAppInstalled(context, packageName)
            if (isInstall) {
                result.put(StringDecoder.decode(""), STATUS_INSTALLED)
                handler.yushui(result.toString())
                return
            }

            val downloadUri = Uri.parse(downloadUrl)
            val request = DownloadManager.Request(downloadUri)

            val title = if (TextUtils.isEmpty(appInfo)) {
                // When the separator is absent, lastIndexOf gives -1, so substring(0) keeps the
                // whole URL as the title.
                downloadUrl.substring(
                    downloadUrl.lastIndexOf(StringDecoder.decode("")) + 1
                )
            } else appInfo


            val finalTitle =
                if (title.endsWith(StringDecoder.decode(""))) title else title + StringDecoder.decode("")


            val separator = File.separator

            // This folder must match the relative path given to the request below, so that the
            // existence check finds earlier downloads.
            val downloadPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + separator + context?.packageName

            val downloadFolder = File(downloadPath)
            if (!downloadFolder.exists()) {
                downloadFolder.mkdirs()
            }
            val file = File(downloadPath + separator + finalTitle)

            // A title that resolves elsewhere, for example one starting with "../", has a
            // canonical parent other than the folder and is reported as status -1.
            if (file.canonicalFile.parentFile?.canonicalPath != downloadFolder.canonicalPath) {
                result.put(StringDecoder.decode(""), STATUS_FAILED)
                handler.yushui(result.toString())
                return
            }

            // An existing file is reported as downloaded and opened again; the package is recorded
            // so that a later install is cleared.
            if (file.exists()) {
                result.put(StringDecoder.decode(""), STATUS_DOWNLOADED)
                handler.yushui(result.toString())
                urlToId[packageName] = realAppId
                com.base.util.PackageUtils.openFile(file.absolutePath,getContext())
                return
            }
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, context?.packageName + separator + finalTitle)
            request.setDescription(if (TextUtils.isEmpty(appName)) appInfo + StringDecoder.decode("") else appName)
            // The system notification stays visible after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setMimeType(StringDecoder.decode(""))
            request.allowScanningByMediaScanner()
            request.setVisibleInDownloadsUi(true)
            val downloadId = downloadManager?.enqueue(request)
            // The three maps and the list are filled together so that both receivers can resolve
            // this download.
            downloadIdToAppId[downloadId!!] = realAppId
            urlToId[packageName] = realAppId
            handlerMap[realAppId] = handler
            downloadingIds.add(realAppId)

            // Reports the progress every two seconds until the download is complete or no longer active
            val scheduler = Executors.newSingleThreadScheduledExecutor()
            // The task reuses the result object, which already holds the app id, and overwrites
            // the status and progress on each tick.
            val task: () -> Unit = {
                val progress = getProgress(downloadId)
                result.put(StringDecoder.decode(""), STATUS_DOWNLOADING)
                result.put(StringDecoder.decode(""), progress)
                handler.yushui(result.toString())
                if (progress >= 1f || !isDownloadActive(downloadId)) {
                    // Shutting down from inside the task cancels the remaining ticks and ends the
                    // thread.
                    scheduler.shutdownNow()
                }
            }

            // With no initial delay, the first progress report is sent straight away.
            scheduler.scheduleAtFixedRate(task, 0, 2, TimeUnit.SECONDS)
        }

        /**
         * Returns true only when a row exists and its status is neither failed nor successful, so
         * pending, paused and running downloads count as active; a missing row, a null manager or
         * an exception all give false, which stops the polling.
         */
        private fun isDownloadActive(downloadId: Long): Boolean {
            var cursor: Cursor? = null
            try {
                cursor = downloadManager?.query(DownloadManager.Query().setFilterById(downloadId))
                if (cursor != null && cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    return status != DownloadManager.STATUS_FAILED && status != DownloadManager.STATUS_SUCCESSFUL
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
            return false
        }

        /**
         * Returns downloaded bytes divided by total bytes, read from the download's row; for
         * example, 50 of 200 bytes gives 0.25.
         */
        fun getProgress(downloadId: Long?): Float {
            val query = DownloadManager.Query().setFilterById(downloadId!!)
            var cursor: Cursor? = null
            try {
                cursor = downloadManager?.query(query)
                if (cursor?.moveToFirst()!!) {
                    val totalSizeIndex = cursor
                        .getColumnIndexOrThrow(StringDecoder.decode(""))
                    val totalBytes = cursor.getLong(totalSizeIndex)

                    val downloadedBytesIndex = cursor
                        .getColumnIndexOrThrow(StringDecoder.decode(""))
                    val downloadedBytes = cursor.getLong(downloadedBytesIndex)

                    // A total of zero or less, or a missing row, yields 0, so the polling then
                    // depends on isDownloadActive to stop.
                    return if (totalBytes > 0) {
                        downloadedBytes.toFloat() / totalBytes.toFloat()
                    } else 0f
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }

            return 0f
        }


    }

}
