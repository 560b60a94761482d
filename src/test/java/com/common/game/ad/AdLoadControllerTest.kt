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
    // The event keys are hidden strings handed back, so they are all equal: each event's last field is what the
    // page reads (ecpm 0 on load, the source on show, else the status).
    private val statuses = mutableListOf<Any>()
    private val callback = ResultCallback { statuses += JSONObject(it).get(key) }

    private fun ad(position: String) = JSONObject().put(key, position)

    private fun closeAd() {
        findText(activity.window.decorView, "×")!!.performClick()
        idle()
    }

    @Test
    fun loadShowAndCloseSendTheStatusSequence() {
        controller.loadAd(ad("2001"), callback)
        idle()
        assertEquals(listOf<Any>(0), statuses)

        controller.updateTips(ad("2001"))
        idle()
        assertEquals(listOf<Any>(0, "placeholder"), statuses)

        closeAd()
        assertEquals(listOf<Any>(0, "placeholder", 7, 9, 6), statuses)
    }

    @Test
    fun loadingALoadedAdAgainAnswersAtOnceAndKeepsItReady() {
        controller.loadAd(ad("2001"), callback)
        idle()
        controller.loadAd(ad("2001"), callback)
        controller.updateTips(ad("2001"))
        idle()
        assertEquals(listOf<Any>(0, 1, "placeholder"), statuses)
    }

    @Test
    fun emptyPositionFails() {
        controller.loadAd(ad(""), callback)
        idle()
        assertEquals(listOf<Any>(2), statuses)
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
        assertEquals(listOf("{\"\":0}"), answers)

        controller.loadAd(ad("2002"), callback)
        controller.updateTips(ad("2002"))
        idle()
        assertEquals(listOf<Any>(0, "placeholder"), statuses)
    }
}
