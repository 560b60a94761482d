/*
 * On each sample, builds a temperature event and dispatches it on TaskExecutor. The event holds
 * the battery temperature, total capacity and level, with the top activity as its scene. The
 * constructor starts the shared BatteryFilter so its readings are available.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.apm.core.ActivityLifeObserver;

import org.json.JSONObject;

public final class BatteryTemperatureReporter extends BatteryCollector {

    @Override
    protected final void sample() {
        super.sample();
        if (!enabled) return;
        // Sampling is skipped when disabled, or when foreground is set and backgroundEnable is
        // not.
        if (foreground && !backgroundEnable) return;
        String topActivity = ActivityLifeObserver.getInstance().getTopActivityClassName();
        // The scene is captured on the calling thread, and an empty name becomes the text "null".
        final String scene = TextUtils.isEmpty(topActivity) ? "null" : topActivity;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    JSONObject data = new JSONObject();
                    data.put("battery_temperature", (double) BatteryFilter.Holder.getInstance().temperature);
                    data.put("capacity_all", BatteryCapacity.getTotalCapacity());
                    data.put("capacity_pct", (double) BatteryFilter.Holder.getInstance().level);
                    JSONObject extra = new JSONObject();
                    extra.put("scene", scene);
                    // is_front receives the negation of foreground.
                    extra.put("is_front", !foreground);
                    EventDispatcher.dispatch(new TraceEvent("temperature", "", data, extra, null));
                    DebugLog.info("ApmInsight", "temperature");
                } catch (Exception ignore) {
                }
            }
        });
    }

    public BatteryTemperatureReporter() {
        BatteryFilter.Holder.getInstance().start();
    }
}
