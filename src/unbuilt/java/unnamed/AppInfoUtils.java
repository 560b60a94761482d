/*
 * Reads details of installed Android packages through PackageManager: version code and name for
 * the calling app or a named package, a boolean meta-data flag, and whether a package is
 * installed. Lookup failures are logged through McsLogger and turned into fallback values rather
 * than exceptions; two small helpers build a string from an int array and parse an int with a
 * fallback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 应用信息工具。
 */
public class AppInfoUtils {
	public AppInfoUtils() {
	}

	/**
	 * Returns 0 if the lookup throws, so a caller can't tell a failure from a real version code of
	 * 0.
	 */
	public static int getVersionCode(Context context) {
		int versionCode = 0;
		try {
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			McsLogger.error("getVersionCode--Exception:" + e.getMessage());
		}
		return versionCode;
	}

	public static String getVersionName(Context context) {
		// Falls back to "0" here, while getVersionNameByPackage falls back to null.
		String versionName = "0";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			McsLogger.error("getVersionName--Exception:" + e.getMessage());
		}
		return versionName;
	}

	public static int getVersionCodeByPackage(Context context, String pkgName) {
		int versionCode = 0;
		try {
			versionCode = context.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
		} catch (Exception e) {
			McsLogger.error("getVersionCode--Exception:" + e.getMessage());
		}
		return versionCode;
	}

	public static String getVersionNameByPackage(Context context, String pkgName) {
		String versionName = null;
		try {
			versionName = context.getPackageManager().getPackageInfo(pkgName, 0).versionName;
		} catch (Exception e) {
			McsLogger.error("getVersionName--Exception:" + e.getMessage());
		}
		return versionName;
	}

	/**
	 * True only when the package is found, has meta-data, and the boolean under key is true; a
	 * missing package is logged at debug level and gives false.
	 */
	public static boolean isSupportPush(Context context, String pkgName, String key) {
		ApplicationInfo ai = null;
		try {
			ai = context.getPackageManager().getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			McsLogger.debug("isSupportPush NameNotFoundException:" + e.getMessage());
		}
		if (ai != null && ai.metaData != null && ai.metaData.getBoolean(key, false)) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isPackageInstalled(Context context, String pkgName) {
		try {
			context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			McsLogger.debug("isExistPackage NameNotFoundException:" + e.getMessage());
			return false;
		}
		return true;
	}

	public static boolean isPushSupported(Context context) {
		return PushHelper.getInstance().isSupported(context);
	}

	/**
	 * Casts each int to a char, keeping only its low 16 bits, so {65, 66} gives "AB" and an empty
	 * array gives an empty string.
	 */
	public static String intArrayToString(int[] intArray) {
		StringBuilder strBuilder = new StringBuilder();
		for (int intVal : intArray) {
			char charStr = (char) intVal;
			strBuilder.append(charStr);
		}
		return strBuilder.toString();
	}

	/**
	 * Returns -1 for null, empty or unparsable text, so "12a" gives -1 and "42" gives 42; a real
	 * -1 looks the same as a failure.
	 */
	public static int parseIntOrDefault(String strValue) {
		int res = -1;
		if (!TextUtils.isEmpty(strValue)) {
			try {
				res = Integer.parseInt(strValue);
			} catch (NumberFormatException ex) {
				McsLogger.debug("parseInt--NumberFormatException" + ex.getMessage());
			}
		}
		return res;
	}
}
