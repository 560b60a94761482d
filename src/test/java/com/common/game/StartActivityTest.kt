package com.common.game

import com.base.channel.ChannelManager
import com.common.game.ui.activity.MainActivity
import com.common.game.ui.activity.StartActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Test
    fun launcherThroughPrivacyAgreementReachesMainActivity() {
        val start = StartFlow.launch()
        assertTrue(start is StartActivity)
        assertFalse(ChannelManager.isPrivacyAgreed())

        StartFlow.answerPrivacy(agree = true)
        val visited = StartFlow.follow(start)

        assertTrue(ChannelManager.isPrivacyAgreed())
        assertTrue(start.isFinishing)
        val main = visited.first { it is MainActivity }
        assertNotNull(main.findViewById(R.id.main_fragment_container))
    }

    @Test
    fun decliningPrivacyClosesTheLauncher() {
        val start = StartFlow.launch()

        StartFlow.answerPrivacy(agree = false)

        assertTrue(start.isFinishing)
        assertFalse(ChannelManager.isPrivacyAgreed())
        assertNull(shadowOf(start).nextStartedActivity)
    }
}
