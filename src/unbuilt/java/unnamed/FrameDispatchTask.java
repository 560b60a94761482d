/*
 * Runs on a TaskExecutor thread after a scene ends and gives each listener the top activity's
 * class name, the last recorded frame time and the uptime captured when the task was created.
 */
package unnamed;

import com.bytedance.apm.core.ActivityLifeObserver;

final class FrameDispatchTask implements Runnable {
    final FpsMonitor monitor;
    final long timestampMillis;

    FrameDispatchTask(FpsMonitor monitor, long timestampMillis) {
        this.monitor = monitor;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void run() {
        for (RequestTracker listener : monitor.listeners) {
            listener.onSceneEnd(ActivityLifeObserver.getInstance().getTopActivityClassName(), monitor.frameTimeMillis, timestampMillis);
        }
    }
}
