package unnamed;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public final class NetworkUtils2 {
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager manager =
                    (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception ignored) {
        }
        return false;
    }

    public static int getNetworkType2(Context context) {
        int networkType = -10000;
        try {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = null;
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_NETWORK_STATE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                info = manager.getActiveNetworkInfo();
            }

            if (info != null && info.isAvailable()) {
                boolean mobileAvailable = info.getType() == ConnectivityManager.TYPE_MOBILE;
                if (mobileAvailable) {
                    TelephonyManager tm = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    networkType = tm.getNetworkType();
                }
            }
        } catch (Throwable ignored) {
        }
        return networkType;
    }


}
