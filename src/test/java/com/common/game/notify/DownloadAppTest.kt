package com.common.game.notify

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import com.base.dsbridge.DsbridgeDownloadTask
import com.common.game.StringDecoder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wendu.dsbridgex5.yushui
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadAppTest {

    private val answers = CopyOnWriteArrayList<String>()
    private val firstAnswer = CountDownLatch(1)
    private val page = object : yushui {
        override fun lichun(answer: String) {}
        override fun yushui(answer: String) { answers.add(answer); firstAnswer.countDown() }
        override fun complete() {}
    }

    @Test
    fun downloadAppEnqueuesTheApkReportsProgressThenDownloaded() {
        val app = RuntimeEnvironment.getApplication()
        // The page's keys are hidden strings that end up equal, so id, package, name and URL are one value.
        val url = "http:game_${System.nanoTime()}.apk"
        DsbridgeDownloadTask.downloadApp(JSONObject().put(DsbridgeDownloadTask.KEY_URL, url), page)

        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertTrue(firstAnswer.await(3, TimeUnit.SECONDS))
        assertEquals(0.0, JSONObject(answers[0]).getDouble(DsbridgeDownloadTask.KEY_STATUS), 0.0) // downloading, 0 %

        // DownloadManager's completion broadcast, as the task's receiver filters it
        app.sendBroadcast(Intent(StringDecoder.decode("")).putExtra(StringDecoder.decode(""), 1L))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DsbridgeDownloadTask.STATUS_DOWNLOADED,
            JSONObject(answers.last()).getInt(DsbridgeDownloadTask.KEY_STATUS))
    }
}
