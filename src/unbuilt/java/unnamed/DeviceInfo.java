/*
 * Fills caller-supplied JSON objects with user, network, device, locale, memory and app fields,
 * reading the application context from AppContextHolder. Each group of puts has its own try block,
 * so a failure drops only that group's remaining keys and the rest are still written. The CPU ABI
 * string is computed on first use and kept in a static field.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bytedance.apm.common.utility.NetworkUtils;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper for device info
 */
public final class DeviceInfo {


    /**
     * Filled by the first cpuAbi() call and returned unchanged by every later one.
     */
    private static String cachedCpuAbi;

    private static int cachedValue = -1;
    private static int cachedNetworkType = -1;

    public static void putUserUniqueId(JSONObject jsonObject, String userUniqueId) {
        try {
            // Under org.json rules a null id removes any existing user_unique_id entry instead of
            // storing null.
            jsonObject.put("user_unique_id", userUniqueId);
        } catch (Exception ignored) {}
    }

    public static void putAbSdkVersion(JSONObject jsonObject, String version) {
        try {
            jsonObject.put("ab_sdk_version", version);
        } catch (Exception ignored) {
        }
    }
    public static void putNetworkInfo(JSONObject jsonObject) {
        try {
            // Types with no mapping in networkTypeName() are written as an empty string.
            jsonObject.put("access", networkTypeName(NetworkUtils.lixia(AppContextHolder.getContext())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // carrier and mcc_mnc are added only when the telephony service exists and returns
            // non-empty values, so either key may be absent.
            TelephonyManager telephonyManager = (TelephonyManager) AppContextHolder.getContext().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String operatorName = telephonyManager.getNetworkOperatorName();
                if (!TextUtils.isEmpty(operatorName)) {
                    jsonObject.put("carrier", operatorName);
                }
                // The operator string is the mobile country code followed by the network code,
                // stored under mcc_mnc.
                String operator = telephonyManager.getNetworkOperator();
                if (!TextUtils.isEmpty(operator)) {
                    jsonObject.put("mcc_mnc", operator);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String cpuAbi() {
        if (cachedCpuAbi == null) {
            try {
                StringBuilder sb = new StringBuilder();
                // On Lollipop and later the supported ABIs are joined with ", ", e.g.
                // {"arm64-v8a", "armeabi-v7a"} becomes "arm64-v8a, armeabi-v7a". Older releases
                // use the single CPU_ABI value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_ABIS.length > 0) {
                    for (int i = 0; i < Build.SUPPORTED_ABIS.length; i++) {
                        sb.append(Build.SUPPORTED_ABIS[i]);
                        if (i != Build.SUPPORTED_ABIS.length - 1) {
                            sb.append(", ");
                        }
                    }
                } else {
                    sb = new StringBuilder(Build.CPU_ABI);
                }
                if (TextUtils.isEmpty(sb.toString())) {
                    cachedCpuAbi = "unknown";
                }
                cachedCpuAbi =  sb.toString();
            } catch (Exception e) {
                // Any failure while reading Build fields caches "unknown", so the lookup is not
                // retried.
                cachedCpuAbi = "unknown";
            }
        }
        return cachedCpuAbi;
    }



    public static void putSsid(JSONObject deviceInfo, String ssid) {
        try {
            deviceInfo.put("ssid", ssid);
        } catch (Exception ignored) {}
    }
    public static void putDeviceInfo(JSONObject deviceInfo) {
        StringBuilder rom = new StringBuilder();
        try {
            rom.append(Build.VERSION.INCREMENTAL);
            // rom is skipped when INCREMENTAL is empty. rom_version is still attempted in the same
            // block.
            if (rom.length() > 0) {
                deviceInfo.put("rom", rom.toString());
            }
            deviceInfo.put("rom_version", com.bytedance.apm.util.bailu.lichun());
        } catch (Throwable ignored) {
        }

        try {
            String cpuModel = CpuInfo.getCpuModel();
            // A null or empty model is stored as "" so the key is always present when this block
            // succeeds.
            deviceInfo.put("cpu_model", TextUtils.isEmpty(cpuModel) ? "" : cpuModel);
        } catch (Throwable ignored) {
        }

        try {
            DisplayMetrics dm = AppContextHolder.getContext().getApplicationContext().getResources().getDisplayMetrics();
            int densityDPI = dm.densityDpi;
            String densityDPIWT = "";
            // Only 120, 160, 240 and 320 dpi get their own bucket name. Every other density, e.g.
            // 480, is reported as "mdpi".
            switch (densityDPI) {
                case DisplayMetrics.DENSITY_LOW:
                    densityDPIWT = ("ldpi");
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    densityDPIWT = ("mdpi");
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    densityDPIWT = ("hdpi");
                    break;
                case 320:
                    densityDPIWT = ("xhdpi");
                    break;
                default:
                    densityDPIWT = ("mdpi");
                    break;
            }
            deviceInfo.put("density_dpi", densityDPI);
            deviceInfo.put("display_density", densityDPIWT);
            // Height comes first, e.g. a 1080-wide, 2400-tall screen gives "2400x1080".
            deviceInfo.put("resolution", dm.heightPixels + "x" + dm.widthPixels);
        } catch (Exception ignored) {
        }

        try {
            Configuration config = AppContextHolder.getContext().getApplicationContext().getResources().getConfiguration();
            String language = config.locale.getLanguage();
            if (!TextUtils.isEmpty(language)) {
                deviceInfo.put("language", language);
            }

            String region = Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(region)) {
                deviceInfo.put("region", region);
            }

            // The raw offset ignores daylight saving and is truncated to whole hours. For example,
            // +5:30 is 19,800,000 ms / 3,600,000 = 5. The result is then clamped to −12..12, so
            // +13 and +14 zones report 12.
            int raw = TimeZone.getDefault().getRawOffset() / (1000 * 60 * 60);
            if (raw < -12) {
                raw = -12;
            }
            deviceInfo.put("timezone", raw > 12 ? 12 : raw);
        } catch (Exception ignored) {
        }

        try {
            deviceInfo.put("max_memory", com.bytedance.apm.util.yushui.mangzhong() / 1024L);
        } catch (Exception ignored) {

        }

        try {
            deviceInfo.put("device_total_memory", com.bytedance.apm.util.yushui.yushui(AppContextHolder.getContext()));
        } catch (Exception ignored) {

        }


        try {
            deviceInfo.put("identifier", DeviceIdProvider.getIdentifier(AppContextHolder.getContext()));
        } catch (Exception ignored) {

        }

        try {
            // Every key from os through display_name shares one try, so an exception stops the
            // rest of this list but keeps the keys already put.
            deviceInfo.put("os", "Android");
            String version = Build.VERSION.RELEASE;
            // A release without a dot gains ".0", e.g. "13" becomes "13.0", while "8.1" is
            // unchanged.
            if (!version.contains(".")) {
                version += ".0";
            }
            deviceInfo.put("os_version", version);
            deviceInfo.put("os_api", Build.VERSION.SDK_INT);

            String brand = Build.BRAND;
            String model = Build.MODEL;

            // The brand is prefixed unless the model already contains it, a case-sensitive check:
            // brand "Brand" with model "M1" gives "Brand M1", and model "Brand M1" stays as is.
            if (model == null) {
                model = brand;
            } else if (brand != null && !model.contains(brand)) {
                model = brand + " " + model;
            }

            deviceInfo.put("device_model", model);
            deviceInfo.put("device_brand", brand);
            deviceInfo.put("device_manufacturer", Build.MANUFACTURER);
            deviceInfo.put("cpu_abi", cpuAbi());

            Context context = AppContextHolder.getContext().getApplicationContext();
            String pkg = context.getPackageName();
            deviceInfo.put("package", pkg);
            // getPackageInfo throws when the package is not found. The Throwable catch then skips
            // display_name.
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
            ApplicationInfo ai = info.applicationInfo;
            if (ai != null) {
                final int stringId = ai.labelRes;
                // labelRes is 0 when the label is not a string resource, and display_name is then
                // omitted.
                if (stringId > 0) {
                    deviceInfo.put("display_name", context.getString(stringId));
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }



    private static String networkTypeName(NetworkUtils.NetworkType networkType) {
        String name;
        try {
            // A null networkType makes the enum switch throw NullPointerException, which is caught
            // and turned into "".
            switch (networkType) {
                case MOBILE_2G:
                    name = "2g";
                    break;
                case MOBILE_3G:
                    name = "3g";
                    break;
                case MOBILE_4G:
                    name = "4g";
                    break;
                case MOBILE_5G:
                    name = "5g";
                    break;
                case MOBILE:
                    name = "mobile";
                    break;
                case WIFI:
                    name = "wifi";
                    break;
                default:
                    name = "";
                    break;
            }
        } catch (Exception e) {
            name = "";
        }

        return name;
    }



}
