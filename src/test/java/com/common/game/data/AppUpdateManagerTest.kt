package com.common.game.data

import android.app.Activity
import android.content.Intent
import android.widget.ProgressBar
import android.widget.TextView
import com.common.game.R
import com.common.game.ui.dialog.AppUpdateDialog
import com.common.game.update.AppUpdateManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppUpdateManagerTest {

    // One test: AppUpdateManager registers its receiver once per process, on the first application. Tests share
    // the process but each has its own application: register it again on this one, as a new process would.
    @Test
    fun upToDateRunsOnElseTheDialogDownloadsWithProgress() {
        val server = ServerTestSupport.server()
        AppUpdateManager::class.java.getDeclaredMethod("registerBroadcast").apply { isAccessible = true }.invoke(AppUpdateManager)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        var ranOn = false
        val upToDate = MainScope().launch { AppUpdateManager.checkUpdate(activity) { ranOn = true } }
        ServerTestSupport.waitUntil { upToDate.isCompleted }
        assertTrue(ranOn)
        assertNull(ShadowDialog.getLatestDialog())

        ranOn = false
        server.latestVersion = mapOf("versionCode" to 2, "versionName" to "2.0.0", "description" to "Faster levels")
        val update = MainScope().launch { AppUpdateManager.checkUpdate(activity) { ranOn = true } }
        ServerTestSupport.waitUntil { update.isCompleted }
        val dialog = ShadowDialog.getLatestDialog() as AppUpdateDialog
        assertTrue(dialog.isShowing)
        assertFalse(ranOn)
        assertEquals("Faster levels", dialog.findViewById<TextView>(R.id.tv_update_desc)!!.text.toString())

        dialog.findViewById<TextView>(R.id.tv_update_confirm)!!.performClick()
        val progress = dialog.findViewById<ProgressBar>(R.id.pb_update)!!
        ServerTestSupport.waitUntil { progress.progress == 100 }
        ServerTestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }
}
