package com.common.game.notify

import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import com.common.game.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PullBackNotificationTest {

    @Test
    fun thirtySecondsAfterAnActivityStartsThePullBackNotificationOpensMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        Robolectric.buildActivity(Activity::class.java).create().start()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertNull(nm.getNotification(10000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val notification = nm.getNotification(10000)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
    }
}
