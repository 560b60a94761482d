package com.common.game.data

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.common.game.server.LocalGameServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the local game server once per sandbox and runs the main looper until [done] holds. */
object ServerTestSupport {

    fun server(): LocalGameServer {
        // on a device utilcode's merged-manifest provider does this; Robolectric creates providers only on use
        Utils.init(RuntimeEnvironment.getApplication())
        return LocalGameServer.start().also { it.reset() }
    }

    fun waitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
