package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 获取匿名用户信息的帮助类
 */
public class OpenIdHelper {
    private static final String LOG_TAG = "OpenIdHelper";
    private static Method currentAppMethod;

    /**
     * 是否在当前的应用上支持OpenAnonymousID
     * * 支持：返回true ,不支持：返回false
     */
    public static final boolean isSupportedOnCurrentApp() {
        Context context = null;
        try {
            if (currentAppMethod == null) {
                currentAppMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                currentAppMethod.setAccessible(true);
            }
            context = (Context) currentAppMethod.invoke(null);
        } catch (Exception e) {

            Log.e(LOG_TAG, "ActivityThread:currentApplication --> " + e.toString());
        }
        if (context == null) {
            return false;
        }
        return OpenIdManager.getInstance().isSupported(context, false);
    }

    /**
     * 获取匿名用户的OAID
     */
    public static String getOaid(Context context) {
        OpenIdManager instance = OpenIdManager.getInstance();
        return instance.getId(context.getApplicationContext(), instance.oaidType);
    }

    /**
     * 获取匿名用户的VAID
     */
    public static String getVaid(Context context) {
        OpenIdManager instance = OpenIdManager.getInstance();
        return instance.getId(context.getApplicationContext(), instance.vaidType);
    }

    /**
     * 获取匿名用户的AAID
     */
    public static String getAaid(Context context) {
        OpenIdManager instance = OpenIdManager.getInstance();
        return instance.getId(context.getApplicationContext(), instance.aaidType);
    }

    /**
     * 获取匿名用户的UDID
     */
    public static String getUdid(Context context) {
        OpenIdManager instance = OpenIdManager.getInstance();
        return instance.getId(context.getApplicationContext(), instance.udidType);
    }

    /**
     * 设置是否打印sdk的log
     * @param isEnable true->打印，false->不打印
     */
    public static void setLogEnabled(boolean isEnable) {
        OpenIdManager.getInstance().setLogEnabled(isEnable);
    }


}
