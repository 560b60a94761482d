package com.common.game.notify

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import com.common.game.R
import com.common.game.StringDecoder
import com.common.game.service.NotificationService
import com.common.game.ui.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {

    @Test
    fun startedWithATextRunsInTheForegroundWithItAndATapOpensStartActivity() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationService::class.java)
            .putExtra(StringDecoder.decode(""), "Your energy is full")
        val service = Robolectric.buildService(NotificationService::class.java, intent).create().startCommand(0, 1).get()

        val shadow = shadowOf(service)
        assertEquals(1111, shadow.lastForegroundNotificationId)
        val notification = shadow.lastForegroundNotification
        val shown = notification.bigContentView.apply(service, FrameLayout(service))
        assertEquals("Your energy is full", shown.findViewById<TextView>(R.id.notification_content).text.toString())
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, opened.component?.className)
    }
}
