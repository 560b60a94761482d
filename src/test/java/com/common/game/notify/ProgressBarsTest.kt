package com.common.game.notify

import android.os.Looper
import android.widget.ProgressBar
import com.common.game.R
import com.common.game.ui.widget.GameProgressBar
import com.common.game.ui.widget.LoadingProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgressBarsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun gameProgressBarStepsByTwentyUpToEightyThenFinishes() {
        val bar = GameProgressBar(context)
        val pb = bar.findViewById<ProgressBar>(R.id.pb_progress)
        bar.updateProgress()
        assertEquals(20, pb.progress)
        repeat(3) { bar.updateProgress() }
        assertEquals(80, pb.progress)
        bar.updateProgress()
        assertEquals(100, pb.progress)
    }

    @Test
    fun loadingProgressBarCountsDownEightSeconds() {
        val bar = LoadingProgressBar(context)
        val pb = bar.findViewById<ProgressBar>(R.id.pb_progress)
        assertEquals(5, pb.progress)
        bar.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue("progress ${pb.progress}", pb.progress in 45..55)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(100, pb.progress)
    }
}
