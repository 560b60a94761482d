package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class VersionUtil {

    private static volatile String platformPackage;

    private static String instantPlatformPackage = ("com." + getVendorName()) + ".instant.platform";
    private static String instantPlatformTvPackage = ("com." + getVendorName()) + ".instant.platform.tv";

    public static String getSdkVersion() {
        return "1.3.8_cb5042c_211129";
    }

    public static String getPlatformPackage(Context context) {
        if (TextUtils.isEmpty(VersionUtil.platformPackage)) {
            VersionUtil.platformPackage = resolvePlatformPackage(context);
        }
        return platformPackage;
    }

    /**
     * 解析 url 中 min 参数的值（最小即时平台的版本号）
     * <p>
     * 没有 min 参数时返回true；若 min 大于当前平台版本，返回false，否则返回true
     */
    public static boolean isMinVersionSatisfied(Context context, String url) {

        if (TextUtils.isEmpty(url)
                || !url.contains("min")) {
            return true;
        } else {
            Uri uri = Uri.parse(url);
            if (uri == null) {
                return false;
            }
            if (!TextUtils.isEmpty(uri.getQueryParameter("min"))) {
                return meetsMinVersion(context, url);
            } else {
                return true;
            }
        }
    }

    /**
     * 解析 url 中 min 参数的值（最小即时平台的版本号）
     * <p>
     * 若 min 缺失、无效、小于100或大于当前平台版本，返回false，否则返回true
     */
    public static boolean meetsMinVersion(Context context, String url) {

        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            Uri uri = Uri.parse(url);
            if (uri == null) {
                return false;
            }
            String min = uri.getQueryParameter("min");
            if (TextUtils.isEmpty(min)) {
                return false;
            } else {
                int version;
                try {
                    version = Integer.parseInt(min);
                } catch (NumberFormatException e) {
                    SdkLog.error("VersionUtil", e);
                    return false;
                }
                return version >= 100 && isPlatformVersionAtLeast(context, version);
            }
        }
    }

    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = -1;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPlatformPackage(context), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            SdkLog.error("VersionUtil", e);
        }
        return versionCode;
    }

    private static String resolvePlatformPackage(Context context) {
        if (com.oplus.instant.router.lichun.lichun()) {
            boolean isInstalledWithOld = isPackageInstalled(context, "com.oplus.instant.platform");
            if (isInstalledWithOld) {
                return "com.oplus.instant.platform";
            } else {
                boolean isInstalledWithVendor = isPackageInstalled(context, instantPlatformPackage);
                if (isInstalledWithVendor) {
                    return instantPlatformPackage;
                }
            }
        } else if (com.oplus.instant.router.lichun.yushui()) {
            boolean isInstalledWithOld = isPackageInstalled(context, "com.oplus.instant.platform.tv");
            if (isInstalledWithOld) {
                return "com.oplus.instant.platform.tv";
            } else {
                boolean isInstalledWithVendor = isPackageInstalled(context, instantPlatformTvPackage);
                if (isInstalledWithVendor) {
                    return instantPlatformTvPackage;
                }
            }
        }
        return "";
    }


    private static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;

        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                installed = true;
            }
        } catch (Exception e) {
            SdkLog.error("VersionUtil", e);
        }

        return installed;
    }

    public static boolean isPlatformInstalled(Context context) {
        return !TextUtils.isEmpty(getPlatformPackage(context));
    }

    private static int getPlatformVersion(Context context) {
        // -1表示读取失败
        int platformVersion = -1;

        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPlatformPackage(context), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                Object version = applicationInfo.metaData.get("platformVersion");

                if (version instanceof Integer) {
                    platformVersion = (Integer) version;
                }
            }
        } catch (Exception e) {
            SdkLog.error("VersionUtil", e);
        }

        return platformVersion;
    }

    private static boolean isPlatformVersionAtLeast(Context context, int minVersion) {
        return getPlatformVersion(context) >= minVersion;
    }

    private static String getVendorName() {
        return StringCodec.decode("bmVhcm1l");
    }

    private static int getApiLevel(Context context) {
        // -1表示读取失败
        int apiLevel = -1;

        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPlatformPackage(context), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                Object version = applicationInfo.metaData.get("api_level");

                if (version instanceof Integer) {
                    apiLevel = (Integer) version;
                }
            }
        } catch (Exception e) {
            SdkLog.error("VersionUtil", e);
        }

        return apiLevel;
    }

    private static int getBizVersion(Context context) {
        // -1表示读取失败
        int bizVersion = -1;

        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPlatformPackage(context), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                Object version = applicationInfo.metaData.get("biz_version");

                if (version instanceof Integer) {
                    bizVersion = (Integer) version;
                }
            }
        } catch (Exception e) {
            SdkLog.error("VersionUtil", e);
        }

        return bizVersion;
    }

    public static String getEncodedVersionInfo(Context context) {

        // 先检查 platform 是否存在，不存在直接返回-1
        if (!isPlatformInstalled(context)) {
            return "-1";
        }

        int platformVersion = getPlatformVersion(context);
        int apiLevel = getApiLevel(context);
        int bizVersion = getBizVersion(context);

        // 若返回值中含有 -1，直接返回-1
        if (-1 == platformVersion
                || -1 == apiLevel
                || -1 == bizVersion) {
            return "-1";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(apiLevel);
        sb.append("/");
        sb.append(platformVersion);
        sb.append("/");
        sb.append(bizVersion);

        String encodedInfo;
        try {
            encodedInfo = URLEncoder.encode(sb.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encodedInfo = sb.toString();
        }

        return encodedInfo;
    }
}
