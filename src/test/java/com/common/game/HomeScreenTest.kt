package com.common.game

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.common.game.data.ServerTestSupport
import com.common.game.ui.activity.MainActivity
import com.common.game.ui.dialog.AppUpdateDialog
import com.common.game.vm.MainViewModel
import com.common.game.web.Page
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.EventMessage
import unnamed.PageTimer
import wendu.dsbridgex5.DWebView

/** The home screen as the launcher reaches it: what the app posts to it, the game music, the update check, start times. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private val server = ServerTestSupport.server()

    private fun home(): MainActivity {
        val start = StartFlow.launch()
        StartFlow.answerPrivacy(agree = true)
        return StartFlow.follow(start).filterIsInstance<MainActivity>().single()
    }

    private fun page(main: MainActivity): Page {
        val page = Page(main.webFragment.requireView().findViewById<DWebView>(com.base.R.id.web_view))
        Page.waitUntil { shadowOf(page.inner).lastLoadedUrl != null }
        page.call("finishCocosLaunch")   // the game is loaded: its music and scripts are live
        Page.idle()
        return page
    }

    @Test
    fun backInTheForegroundThePageGetsTheSecondsAwayAndPostedCodesReachIt() {
        val main = home()
        val page = page(main)
        val controller = StartFlow.controllers.getValue(main)

        controller.pause().stop()
        Page.idle()
        Thread.sleep(1100)
        controller.start().resume()
        Page.waitUntil { page.lastJs()?.toIntOrNull() != null }
        assertTrue(page.lastJs(), page.lastJs()!!.toInt() >= 1)   // trackMoveToForeground(seconds away)

        page.call("sendUIMessage", JSONObject().put("", "open_bag"))
        Page.idle()
        assertEquals("open_bag)", page.lastJs())                      // sendUITestCmd(message)
        for (code in listOf(4, 5)) {                                   // updateCashOutData, trackExitPage
            page.mark()
            EventBus.getDefault().post(EventMessage(code))
            Page.idle()
            assertNotEquals("mark", page.lastJs())
        }
        page.mark()
        EventBus.getDefault().post(EventMessage(7, "from socket"))     // nothing in the app sends 7
        Page.idle()
        assertEquals("mark", page.lastJs())
    }

    @Test
    fun anotherScreenOfTheAppOnTopIsNoTimeAway() {
        val main = home()
        val page = page(main)
        val controller = StartFlow.controllers.getValue(main)

        controller.pause()
        val other = Robolectric.buildActivity(Activity::class.java).setup()
        controller.stop()
        Page.idle()
        page.mark()
        other.pause()
        controller.start().resume()
        other.stop().destroy()
        Page.idle()
        assertNull(page.lastJs()?.toIntOrNull())   // no trackMoveToForeground(seconds away)
    }

    @Test
    fun gameMusicPausesOnLeavingAndReplaysOnReturn() {
        val main = home()
        val page = page(main)
        val controller = StartFlow.controllers.getValue(main)
        val model = ViewModelProvider(main)[MainViewModel::class.java]

        page.mark()
        controller.pause()
        Page.idle()
        assertEquals("", page.lastJs())   // the music scripts are hidden strings
        assertFalse(model.isGameMusicPlaying)
        assertTrue(model.needToReplayGameMusic)

        page.mark()
        controller.resume()
        Page.idle()
        assertEquals("", page.lastJs())
        assertTrue(model.isGameMusicPlaying)
        assertFalse(model.needToReplayGameMusic)
    }

    @Test
    fun theHomeScreenChecksForAnUpdateOnce() {
        server.latestVersion = mapOf("versionCode" to 2, "versionName" to "2.0.0", "description" to "Faster levels")
        home()
        ServerTestSupport.waitUntil { ShadowDialog.getLatestDialog() is AppUpdateDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AppUpdateDialog })
    }

    @Test
    fun startTimesAreSetSoThatTheReportedValuesAreDurations() {
        val main = home()
        page(main)
        val minute = 0..60_000L
        assertTrue(PageTimer.appStartTime > 0)
        assertTrue(PageTimer.launchTime - PageTimer.appStartTime in minute)
        assertTrue(PageTimer.privacyShownTime - PageTimer.launchTime in minute)
        assertTrue(PageTimer.initTime - PageTimer.launchTime in minute)
        assertTrue(PageTimer.loadStartTime() - PageTimer.initTime() in minute)
        assertTrue(PageTimer.loadStartTime() - PageTimer.appStartTime() in minute)
    }
}
