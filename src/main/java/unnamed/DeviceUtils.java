package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.io.File;
import java.math.BigDecimal;

public final class DeviceUtils {
	private static long maxMemoryCache = -1;

	public static boolean isDebuggable(Context context) {
		try {
			return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		} catch (Exception ignored) {}
		return false;
	}

	public static void deleteRecursive(@NonNull File rmFile){
		if (rmFile!=null && rmFile.exists()){
			if(rmFile.isDirectory()){
				for (File f : rmFile.listFiles()){
					if (f.isFile()) {
						f.delete();
					}else{
						if(rmFile.isDirectory()){
							deleteRecursive(f);
						}
					}
				}
			}
			rmFile.delete();
		}
	}

	public static float getMemoryUsagePercent() {
		long l2 = Runtime.getRuntime().totalMemory();
		long l1 = Runtime.getRuntime().freeMemory();
		BigDecimal used = new BigDecimal(l2-l1);
		long maxMemory=DeviceUtils.maxMemoryCache;
		if(maxMemory==-1){
			maxMemory = Runtime.getRuntime().maxMemory();
			DeviceUtils.maxMemoryCache=maxMemory;
		}
		return (float) used.divide(new BigDecimal(maxMemory),4, BigDecimal.ROUND_HALF_UP).doubleValue()*100;
	}

	public static void setComponentEnabled(Context context, Class<?> eraseComponentClass) {
		if (eraseComponentClass != null) {
			ComponentName component = new ComponentName(context, eraseComponentClass);
			context.getPackageManager().setComponentEnabledSetting(component,PackageManager.COMPONENT_ENABLED_STATE_ENABLED,PackageManager.DONT_KILL_APP);
		}
	}
}
