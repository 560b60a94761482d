package com.common.game.notify

import android.app.Notification
import android.app.NotificationManager
import com.base.channel.ChannelConfig
import com.common.game.StartFlow
import com.common.game.StringDecoder
import com.common.game.data.ServerTestSupport
import com.relax.game.push.api.GamePushSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Test
    fun pushStartsAfterThePrivacyAnswerReportsItsClientIdAndShowsAMessageOpeningTheConfiguredActivity() {
        val server = ServerTestSupport.server()
        StartFlow.launch()
        StartFlow.answerPrivacy(agree = true) // device activation → BaseServiceHandler.initPushService

        val upload = "/callshow-account/api/user/uploadGt"
        ServerTestSupport.waitUntil { server.requestsTo(upload).isNotEmpty() }
        val clientId = server.requestsTo(upload).single().body.asJsonObject.get(StringDecoder.decode("")).asString
        assertTrue(clientId.isNotBlank())

        val payload = """{"title":"Daily bonus","content":"Come back for your coins","pass_through":0}"""
        GamePushSdk.receive(payload.toByteArray(), "msg-1", "task-1")
        StartFlow.idle()

        val nm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val shown = nm.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Daily bonus" }
        assertEquals("Come back for your coins", shown.extras.getString(Notification.EXTRA_TEXT))
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(ChannelConfig.className, opened.component?.className)
    }
}
