package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public final class BatteryMonitor {
    public float temperature;
    public int status;
    public float percent;
    int plugged;
    private IntentFilter batteryFilter;
    private boolean registered;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent == null) {
                return;
            }
            temperature = ((float) intent.getIntExtra("temperature", 0)) / 10;
            status = intent.getIntExtra("status", 1);
            plugged = intent.getIntExtra("plugged", -1);
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            percent = ((float) (level * 100)) / scale;
            LogFacade.debug("dev_battery", "percent:" + percent + " level:" + level + " scale:" + scale);
        }
    };

    public final synchronized void register() {
        if (registered) {
            return;
        }
        try {
            registered = true;
            com.base.AppCore.INSTANCE.getAppContext().registerReceiver(receiver, batteryFilter);
        } catch (Exception e) {

        }
    }

    private BatteryMonitor() {
        batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }

    BatteryMonitor(byte b) {
        this();
    }

    static final class BatteryMonitorHolder {
        private static final BatteryMonitor instance = new BatteryMonitor((byte) 0);

        public static BatteryMonitor getInstance() {
            return instance;
        }
    }
}
