package com.common.game.data

import com.common.game.ui.activity.CustomerServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomerServiceActivityTest {

    private val feedback = "/callshow-account/api/user/feedback"

    @Test
    fun emptyContentIsRefusedThenFeedbackIsPostedAndTheScreenCloses() {
        val server = ServerTestSupport.server()
        val activity = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        val binding = activity.binding

        binding.tvCommit.performClick()                         // no content
        binding.etContent.setText("The game freezes on level 3")
        binding.tvCommit.performClick()                         // no contact
        ServerTestSupport.waitUntil { ShadowToast.shownToastCount() == 2 }
        assertTrue(server.requestsTo(feedback).isEmpty())
        assertFalse(activity.isFinishing)

        binding.etContact.setText("player@example.com")
        binding.tvCommit.performClick()
        ServerTestSupport.waitUntil { activity.isFinishing }
        val body = server.requestsTo(feedback).single().body.asJsonObject
        assertTrue(body.toString().contains("player@example.com"))
        assertEquals(3, ShadowToast.shownToastCount())
    }
}
