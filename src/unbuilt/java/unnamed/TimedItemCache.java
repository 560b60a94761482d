package unnamed;

import com.bytedance.apm.core.ActivityLifeObserver;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TimedItemCache<T extends CrashRecord>
        implements TaskListener {
    String key;

    boolean foreground;
    long lastCheckTime;
    ConcurrentHashMap<Integer, T> items = new ConcurrentHashMap<>();

    TimedItemCache(String key) {
        this.key = key;
        foreground = ActivityLifeObserver.getInstance().isForeground();
    }

    @Override
    public final void onStart() {
        final long now = System.currentTimeMillis();
        if (items.size() != 0 && now - lastCheckTime >= ApmConfig.intervalMinutes * 60000L) {
            cleanup(lastCheckTime, now);
        }
        lastCheckTime = now;
    }

    @Override
    public void onStop() {
        foreground = false;
    }

    @Override
    public void onRelease() {
        foreground = true;
    }

    protected void cleanup(long lastCheckTimeInMs, long nowInMs) {
        Iterator<Map.Entry<Integer, T>> iterator = items.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, T> entry = iterator.next();
            final T item = entry.getValue();
            long itemStartTime = item.durationMs;
            long itemMaxAge = item.maxAgeMs;
            if (0 < itemStartTime && itemStartTime < itemMaxAge) {
                iterator.remove();
                continue;
            }
            if (0 < itemStartTime && itemStartTime < lastCheckTimeInMs) {
                iterator.remove();
                continue;
            }
            if (nowInMs >= itemMaxAge) {
                process(item, lastCheckTimeInMs, nowInMs);
            }
        }
    }

    protected abstract void process(T item, long lastCheckTimeInMs, long nowInMs);
}
