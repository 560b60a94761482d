package com.common.game

import com.base.channel.ChannelConfig
import com.common.game.ui.activity.MainActivity
import com.relax.game.data.net.NetConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun appFromManifestIsCreatedAndOnCreateRuns() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue("application is ${app.javaClass}", app is App)
        assertSame(app, App.requireInstance())
        // onCreate's main-process chain ran through the channel config and the network module
        assertEquals(MainActivity::class.java.canonicalName, ChannelConfig.className)
        assertTrue(NetConfig.config.callback is NetCallback)
    }
}
