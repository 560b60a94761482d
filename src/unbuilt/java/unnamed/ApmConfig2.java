package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.services.apm.api.IHttpService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ApmConfig2 extends BaseApm {

    private static ApmAdapter apmAdapter;


    public static int getAid() {
        return apmAdapter.getAid();
    }

    public static String getVersionCode() {
        if (TextUtils.isEmpty(versionCode)) {
            synchronized (ApmConfig2.class) {
                if (TextUtils.isEmpty(versionCode)) {
                    versionCode = apmAdapter.getVersionCode();
                }
            }
        }
        return versionCode;
    }

    public static int getFlavorId() {
        if (flavorId == -1) {
            synchronized (ApmConfig2.class) {
                if (flavorId == -1) {
                    flavorId = apmAdapter.getFlavorId();
                }
            }
        }
        return flavorId;
    }

    public static int getUpdateVersionCode() {
        if (updateVersionCode == -1) {
            synchronized (ApmConfig2.class) {
                if (updateVersionCode == -1) {
                    updateVersionCode = apmAdapter.getUpdateVersionCode();
                }
            }
        }
        return updateVersionCode;
    }

    public static String getDeviceId() {
        return apmAdapter.getDeviceId();
    }

    public static String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            synchronized (ApmConfig2.class) {
                if (TextUtils.isEmpty(versionName)) {
                    versionName = apmAdapter.getVersionName();
                }
            }
        }
        return versionName;
    }

    public static long getInstallTime() {
        return apmAdapter.getInstallTime();
    }

    public static String getChannel() {
        if (channel == null) {
            synchronized (ApmConfig2.class) {
                if (channel == null) {
                    channel = apmAdapter.getChannel();
                }
            }
        }
        return channel;
    }

    public static String getAppName() {
        if (TextUtils.isEmpty(appName)) {
            synchronized (ApmConfig2.class) {
                if (TextUtils.isEmpty(appName)) {
                    appName = apmAdapter.getAppName();
                }
            }
        }
        return appName;
    }

    public static long getBootTime() {
        return bootTime;
    }

    public static void setBootTime(long startTime) {
        bootTime = startTime;
    }

    public static String getSessionId() {
        return apmAdapter.getSessionId();
    }

    public static JSONObject getExtraJson() {
        if (extraJson == null) {
            synchronized (ApmConfig2.class) {
                if (extraJson == null) {
                    extraJson = apmAdapter.getExtraJson();
                }
            }
        }
        return extraJson;
    }

    public static Map<String, String> getCommonParams() {
        if (commonParams == null) {
            commonParams = new HashMap<>();
            commonParams.put("aid", String.valueOf(getAid()));
            commonParams.put("os", "Android");
            commonParams.put("device_platform", "android");
            commonParams.put("os_api", Build.VERSION.SDK_INT + "");
            commonParams.put("update_version_code", String.valueOf(getUpdateVersionCode()));
            commonParams.put("version_code", getVersionCode());
            commonParams.put("channel", getChannel());
            commonParams.put("device_model", Build.MODEL);
            commonParams.put("device_brand", Build.BRAND);
        }
        commonParams.put("device_id", getDeviceId());
        if (BaseApm.isDebugMode()) {
            commonParams.put("_log_level", "debug");
        }
        try {
            Map<String, String> defCommonParams = apmAdapter.getCommonParams();
            if (defCommonParams != null && defCommonParams.size() > 0) {
                for (Map.Entry<String, String> entry : defCommonParams.entrySet()) {
                    commonParams.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable e) {

        }
        return commonParams;
    }

    private static String appName;

    private static String versionCode;

    private static String versionName;

    private static String channel;

    private static int updateVersionCode = -1;

    private static int flavorId = -1;

    private static JSONObject extraJson;

    private static Map<String, String> commonParams;

    private static long bootTime = -1;

    private static long sessionStartTime;

    private static Boolean mainProcess;

    private static String processName;

    private static int appId = -1;

    private static long appStartTime = -1;

    private static IntervalProvider intervalProvider;

    public static com.bytedance.services.apm.api.jingzhe doPost2(String url, Map<String, String> params, byte[] data) {
        return ServiceLocator.getService(IHttpService.class).doPost(url, data, params);
    }

    public static String getAppIdString() {
        if (appId == -1) {
            synchronized (ApmConfig2.class) {
                if (appId == -1) {
                    appId = apmAdapter.getAppId();
                }
            }
        }
        return String.valueOf(appId);
    }

    public static boolean isMainProcess() {
        if (mainProcess == null) {
            synchronized (ApmConfig2.class) {
                if (mainProcess == null) {
                    final String proName = getProcessName();
                    mainProcess = (proName != null && proName.contains(":")) ? false
                            : (proName != null && proName.equals(BaseApm.application.getPackageName()));
                }
            }
        }
        return (boolean) mainProcess;
    }

    public static String getProcessName() {
        if (processName == null) {
            synchronized (ApmConfig2.class) {
                if (processName == null) {
                    processName = apmAdapter.getProcessName();
                }
            }
        }
        return processName;
    }

    public static long getAppStartTime() {
        if (appStartTime < 0) {
            appStartTime = System.currentTimeMillis();
        }
        return appStartTime;
    }

    public static void setAppStartTime(long appStartTime) {
        ApmConfig2.appStartTime = appStartTime;
    }

    public static IntervalProvider getIntervalProvider() {
        return intervalProvider;
    }

    public static ApmAdapter getApmAdapter() {
        return apmAdapter;
    }

    public static void setApmAdapter(ApmAdapter preAdapter) {
        if (preAdapter == null) {
            throw new IllegalArgumentException("apmAdapter cannot be null!");
        }
        apmAdapter = preAdapter;

        Context context = apmAdapter.getContext();
        if (context != null) {
            BaseApm.application = context instanceof Application ? (Application) context : (Application) context.getApplicationContext();
        }
    }

    public static long getSessionStartTime() {
        if (sessionStartTime <= 0) {
            sessionStartTime = System.currentTimeMillis();
        }
        return sessionStartTime;
    }

    public static void setSessionStartTime(long startTime) {

        sessionStartTime = startTime;
    }
}
