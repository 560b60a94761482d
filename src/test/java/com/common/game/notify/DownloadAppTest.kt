package com.common.game.notify

import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.base.dsbridge.DsbridgeDownloadTask
import com.blankj.utilcode.util.Utils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import wendu.dsbridgex5.yushui
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadAppTest {

    private val answers = CopyOnWriteArrayList<String>()
    private val answered = CountDownLatch(2)
    private val page = object : yushui {
        override fun lichun(answer: String) {}
        override fun yushui(answer: String) { answers.add(answer); answered.countDown() }
        override fun complete() {}
    }

    private fun status(answer: String) = JSONObject(answer).getInt(DsbridgeDownloadTask.KEY_STATUS)

    @Test
    fun downloadAppReportsAnApkOnDiskAsDownloadedAndEnqueuesANewOneWithProgress() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app) // utilcode keeps the first test's application otherwise
        // public folders under the external storage root, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // The page's keys are hidden strings that end up equal: id, package, name and URL are one value,
        // so the URL also names the file under Download/<package>/.
        val downloads = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.packageName)
        downloads.mkdirs()
        File(downloads, "http:old.apk").writeText("apk")

        DsbridgeDownloadTask.downloadApp(JSONObject().put(DsbridgeDownloadTask.KEY_URL, "http:old.apk"), page)
        assertEquals(DsbridgeDownloadTask.STATUS_DOWNLOADED, status(answers[0]))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        DsbridgeDownloadTask.downloadApp(JSONObject().put(DsbridgeDownloadTask.KEY_URL, "http:new.apk"), page)
        assertEquals(1, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)
        assertTrue(answered.await(3, TimeUnit.SECONDS))
        assertEquals(DsbridgeDownloadTask.STATUS_DOWNLOADING, status(answers[1])) // progress 0 %: status and progress share the key
    }

    @Test
    fun aFailedDownloadStopsReportingProgress() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        DsbridgeDownloadTask.downloadApp(JSONObject().put(DsbridgeDownloadTask.KEY_URL, "http:broken.apk"), page)
        answered.await(1, TimeUnit.SECONDS) // the first report comes at once, the next after two seconds
        assertTrue(answers.isNotEmpty())
        val ids = DsbridgeDownloadTask::class.java.getDeclaredField("downloadIdToAppId").apply { isAccessible = true }.get(null) as Map<*, *>
        val request = shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(ids.keys.last() as Long)
        shadowOf(request).status = DownloadManager.STATUS_FAILED
        val reported = answers.size
        Thread.sleep(4500) // two more reports were due
        assertTrue(answers.size <= reported + 1)
    }

    @After
    fun forgetStaticState() {
        // Static state a process keeps, which the next test must not see: FileProvider's roots (other folders
        // then) and the task's running download (its completion broadcast can't reach it: the action is hidden).
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        DsbridgeDownloadTask::class.java.getDeclaredField("downloadingIds").apply { isAccessible = true }.let { (it.get(null) as MutableList<*>).clear() }
    }
}
