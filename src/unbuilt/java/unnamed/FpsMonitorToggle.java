/*
 * Marks the start and end of a named scene. onStart records start uptime and thread time and
 * notifies inactive listeners; onEnd records end times, re-posts the frame callback and queues a
 * FrameDispatchTask when a frame arrived, then reports the timings to active listeners. isEnabled
 * reports whether the monitor has started.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import java.util.List;

public final class FpsMonitorToggle extends ToggleState {
    final FpsMonitor monitor;

    public FpsMonitorToggle(FpsMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onStart(String sceneName) {
        super.onStart(sceneName);
        monitor.pendingScene = null;

        monitor.timestamps[0] = SystemClock.uptimeMillis();
        monitor.timestamps[2] = SystemClock.currentThreadTimeMillis();
        List<RequestTracker> listeners = monitor.listeners;
        for (int i = 0; i < listeners.size(); i++) {
            RequestTracker listener = listeners.get(i);
            if (!listener.active) {
                listener.onSceneStart(sceneName);
            }
        }

    }

    @Override
    public final boolean isEnabled() {
        return monitor.started;
    }

    @Override
    public final void onEnd() {
        super.onEnd();
        // Captured before being cleared, so listeners learn whether a frame arrived during this
        // scene and the next one starts fresh.
        final boolean frameArrived = monitor.frameArrived;

        if (monitor.enabled) {
            if (frameArrived) {
                if (Build.VERSION.SDK_INT >= 16) {
                    monitor.postFrameCallback(monitor.frameCallback);
                }
                monitor.frameArrived = false;
                final long now = SystemClock.uptimeMillis();
                // Dispatch runs on a TaskExecutor thread with the end uptime captured here.
                TaskExecutor.getInstance().execute(new FrameDispatchTask(monitor, now));
            }
        }
        monitor.timestamps[1] = SystemClock.uptimeMillis();
        monitor.timestamps[3] = SystemClock.currentThreadTimeMillis();
        List<RequestTracker> listeners = monitor.listeners;
        for (int i = 0; i < listeners.size(); i++) {
            RequestTracker listener = listeners.get(i);
            if (listener.active) {
                listener.onFrame(monitor.timestamps[0], monitor.timestamps[2], monitor.timestamps[1], monitor.timestamps[3], frameArrived);
            }
        }
    }
}
