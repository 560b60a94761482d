package com.common.game.ad

import android.view.View
import com.common.game.ad.AdTestViews.findText
import com.common.game.ad.AdTestViews.idle
import com.common.game.ui.activity.AdDebugActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdDebugActivityTest {
    private val screen = Robolectric.buildActivity(AdDebugActivity::class.java).setup().get()
    private val binding = screen.binding
    private val content = screen.findViewById<View>(android.R.id.content)

    @Test
    fun typedPositionsShowSplashRewardVideoAndFeedAds() {
        binding.etSplashId.setText("1001")
        binding.btnSplashDebug.performClick()
        binding.etVideoId.setText("1002")
        binding.btnVideoDebug.performClick()
        binding.etFeedId.setText("1003")
        binding.btnFeedDebug.performClick()
        idle()

        assertEquals(View.VISIBLE, binding.splashAdContainer.visibility)
        assertNotNull(findText(binding.splashAdContainer, "Ad 1001"))
        assertNotNull(findText(content, "Ad 1002"))
        assertEquals(View.VISIBLE, binding.feedAdContainer.visibility)
        assertNotNull(findText(binding.feedAdContainer, "Ad 1003"))

        findText(binding.splashAdContainer, "×")!!.performClick()
        assertEquals(View.GONE, binding.splashAdContainer.visibility)
    }

    @Test
    fun emptyOrUnknownPositionShowsNothingAndTheScreenGoesOn() {
        binding.btnSplashDebug.performClick()
        binding.etVideoId.setText("no-such-position")
        binding.btnVideoDebug.performClick()
        idle()
        assertEquals(View.GONE, binding.splashAdContainer.visibility)
        assertNull(findText(content, "Ad no-such-position"))

        // the failure ended the load, so the next typed position loads
        binding.etVideoId.setText("1002")
        binding.btnVideoDebug.performClick()
        idle()
        assertNotNull(findText(content, "Ad 1002"))
    }
}
