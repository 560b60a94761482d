package com.common.game.ad

import android.app.Activity
import android.view.ViewGroup
import com.common.game.R
import com.common.game.ad.AdTestViews.findText
import com.common.game.ad.AdTestViews.idle
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.dq0
import unnamed.g3h

@RunWith(RobolectricTestRunner::class)
class BidSplashActivityTest {
    private val statusKey = dq0.lichun("Vw8ABAUf")
    private val statuses = mutableListOf<Int>()
    private val callback = object : g3h {
        override fun yushui(json: String) {
            statuses += JSONObject(json).getInt(statusKey)
        }
    }

    private fun start(position: String): BidSplashActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BidSplashActivity.start(host, position, callback)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(BidSplashActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun adIsShownInItsContainerAndTheScreenClosesWithIt() {
        val splash = start("1001")
        val container = splash.findViewById<ViewGroup>(R.id.ad_container)
        assertEquals(listOf(1, 4), statuses)
        assertNotNull(findText(container, "Ad 1001"))

        findText(container, "×")!!.performClick()
        idle()

        assertEquals(listOf(1, 4, 6), statuses)
        assertEquals(0, container.childCount)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun emptyPositionReportsFailureAndCloses() {
        val splash = start("")

        assertEquals(listOf(2), statuses)
        assertEquals(0, splash.findViewById<ViewGroup>(R.id.ad_container).childCount)
        assertTrue(splash.isFinishing)
    }
}
