package com.common.game.ad

import android.app.Activity
import com.common.game.StringDecoder
import com.common.game.ad.AdTestViews.findText
import com.common.game.ad.AdTestViews.idle
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import wendu.dsbridgex5.yushui

@RunWith(RobolectricTestRunner::class)
class AdLoadControllerTest {
    private val key = StringDecoder.decode("")
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val controller = AdLoadController(activity)
    private val statuses = mutableListOf<Int>()
    private val callback = ResultCallback { statuses += JSONObject(it).getInt(key) }

    private fun ad(position: String) = JSONObject().put(key, position)

    private fun closeAd() {
        findText(activity.window.decorView, "×")!!.performClick()
        idle()
    }

    @Test
    fun loadShowAndCloseSendTheStatusSequence() {
        controller.loadAd(ad("2001"), callback)
        idle()
        assertEquals(listOf(1), statuses)

        controller.updateTips(ad("2001"))
        idle()
        assertEquals(listOf(1, 4), statuses)

        closeAd()
        assertEquals(listOf(1, 4, 7, 9, 6), statuses)
    }

    @Test
    fun emptyPositionFails() {
        controller.loadAd(ad(""), callback)
        idle()
        assertEquals(listOf(2), statuses)
    }

    @Test
    fun preloadedAdAnswersThePageThenLoadsAtOnce() {
        val answers = mutableListOf<String>()
        val handler = object : yushui {
            override fun lichun(answer: String) { answers += answer }
            override fun yushui(answer: String) { answers += answer }
            override fun complete() {}
        }
        controller.requestAdWithCallback("2002", handler)
        idle()
        assertEquals(1, answers.size)

        controller.loadAd(ad("2002"), callback)
        controller.updateTips(ad("2002"))
        idle()
        assertEquals(listOf(1, 4), statuses)
    }
}
