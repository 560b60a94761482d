/*
 * Collects battery data on a schedule read from config. It registers with TaskExecutor on creation
 * and on every activity start. On activity stop it unregisters, unless background collection is
 * on.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

public class BatteryCollector extends BaseCollector {

    private static int DEFAULT_SAMPLE_INTERVAL = 5;
    protected boolean backgroundEnable;
    protected boolean enableUpload;
    protected int sampleInterval = DEFAULT_SAMPLE_INTERVAL;

    public BatteryCollector() {
        name = "battery";
        TaskExecutor.getInstance().register(this);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        TaskExecutor.getInstance().register(this);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        if (!backgroundEnable) {
            TaskExecutor.getInstance().unregister(this);
        }
    }
    @Override
    protected final boolean isEnabled() {
        return enableUpload;
    }

    @Override
    protected void parseConfig(JSONObject config) {
        // Each flag counts as on only when its value is exactly 1, and a missing key means off.
        enableUpload = config.optInt("enable_upload", 0) == 1;
        backgroundEnable = config.optInt("background_enable", 0) == 1;
        sampleInterval = config.optInt("sample_interval", DEFAULT_SAMPLE_INTERVAL);
    }

    @Override
    protected final long getUploadIntervalMillis() {
        // The interval is in minutes, so the default of 5 gives 300000 ms.
        return sampleInterval * 60000L;
    }
}
