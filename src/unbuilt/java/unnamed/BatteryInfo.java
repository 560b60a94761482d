/*
 * Caches battery charging state, level and temperature, refreshed at most once every five seconds
 * from the last battery-changed broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

public final class BatteryInfo extends BaseCommand {

	public boolean charging = false;
	private int batteryStatus = -1;
	public int level = 0;
	public float temperature = 0;
	private long lastUpdateTime = 0;
	public PowerManager powerManager;
	private BatteryManager batteryManager;

	public BatteryInfo(Context context, PowerMonitor monitor) {
		super(context, monitor);
		powerManager = (PowerManager) this.context
				.getSystemService(Context.POWER_SERVICE);
		batteryManager = (BatteryManager) this.context
				.getSystemService(Context.BATTERY_SERVICE);
	}

	public synchronized void updateBatteryState() {
		long currentTime = SystemClock.elapsedRealtime();
		// The timestamp is advanced before reading, so a missing broadcast still blocks another
		// attempt for five seconds.
		if (lastUpdateTime == 0 || currentTime - lastUpdateTime >= 5000) {
			lastUpdateTime = currentTime;
		} else {
			return;
		}
		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// Registering a null receiver for a sticky broadcast returns its latest intent without
		// subscribing.
		Intent batteryStatus = context.registerReceiver(null, ifilter);

		if (batteryStatus == null) {
			return;
		}

		this.batteryStatus = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

		// && binds tighter than ||, so a full battery counts as charging only on Android M or
		// later when BatteryManager.isCharging reports true.
		charging = this.batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING ||
                this.batteryStatus == BatteryManager.BATTERY_STATUS_FULL &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && batteryManager != null && batteryManager.isCharging();

		level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		// The extra is in tenths of a degree, so 253 becomes 25.3.
		temperature = (float) batteryStatus.getIntExtra(
				BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
	}
}
