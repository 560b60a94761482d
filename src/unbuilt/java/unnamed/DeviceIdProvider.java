/*
 * Collects device, app, network, screen and locale facts for an Android app through static
 * methods, several of which keep their answer in a static field so later calls skip the system
 * query. The identifier lookups form a chain: getDeviceId asks the service from ServiceLocator
 * first, then (in debug mode) the stored IDs via getStoredId and KeyValueStore2, then the Android
 * ID that getAndroidId reads and caches in the shared androidId field. prefetchUserAgent fills
 * userAgent and cachedSystemProperty from a background task, so their getters return null until
 * that task has run. The caches are plain static fields with no locking, so concurrent first calls
 * may each query the system before one value is kept. Identifier lookups check SDK level,
 * permissions and service flags and mostly fall back to an empty string or null rather than
 * throwing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.common.game.StringDecoder;
import com.telmeno.core.base.net.AppKeyHelper;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.relax.MethodHook;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceIdProvider {

    /**
     * Returns the processors currently available to the runtime, which Runtime reports and which
     * can change while the process runs; nothing here caches it.
     */
    public static int getCpuCount(){
        long startTime=System.currentTimeMillis();
        int cpuCount = Runtime.getRuntime().availableProcessors();
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return cpuCount;
    }

    /**
     * Fixed once at class load from the running device's SDK level, true on API 19 and above.
     */
    public  static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * First-install time in milliseconds since the epoch; zero means not loaded yet, and
     * getInstallTime treats it as a cache miss.
     */
    private static long installTime;
    /**
     * Written by the task that prefetchUserAgent schedules; stays null until that task has run.
     */
    private static String cachedSystemProperty;
    /**
     * Default WebView user agent, filled by the same background task; null until then or if the
     * task failed.
     */
    private static String userAgent;
    /**
     * Becomes true once prefetchUserAgent has handed its task off and is never reset, so the task
     * is scheduled at most once per process.
     */
    private static boolean userAgentPrefetched;

    /**
     * Only reads the cache and never starts a fetch, so callers must call prefetchUserAgent
     * earlier and may still see null while its task is pending.
     */
    public static String getCachedSystemProperty(){long startTime=System.currentTimeMillis();
        String property = cachedSystemProperty;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  property;
    }

    public static long getInstallTime(Context context){long startTime=System.currentTimeMillis();
        // Only a positive value counts as cached; if the lookup below failed and stored 0, every
        // later call queries PackageManager again.
        if(installTime > 0) {
            long cached = installTime;
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return cached;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        long time = 0;
        try {
            // Flag 0 requests the plain PackageInfo; firstInstallTime is kept across app updates
            // and set anew on reinstall.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            time = pi.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        installTime = time;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return time;
    }

    /**
     * Like getCachedSystemProperty, a pure cache read that depends on prefetchUserAgent having
     * run.
     */
    public static String getUserAgent(){long startTime=System.currentTimeMillis();
        String agent = userAgent;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  agent;
    }

    /**
     * Any failure returns the initial empty string; a successful lookup can still give null when
     * the package declares no version name.
     */
    public static String getVersionName(Context context){long startTime=System.currentTimeMillis();
        String versionName="";
        try{
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo  = packageManager.getPackageInfo(context.getPackageName(),0);
            versionName=packageInfo.versionName;
        }catch (Exception e){
            e.printStackTrace();
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  versionName;
    }


    // 获取imsi
    public static String getSubscriberId(Context context) {
        long startTime=System.currentTimeMillis();
        // This gate uses the app's targetSdkVersion, not the device's SDK level that getImei
        // checks, so an old device can still take the Q branch when the app targets Q or later.
        int currentApiVersion = context.getApplicationInfo().targetSdkVersion;
        // For such apps the subscriber ID isn't requested at all: an error is logged and control
        // falls to the default value at the end.
        if (currentApiVersion >= Build.VERSION_CODES.Q) {
            AdLogger.logError(StringDecoder.decode(""), StringDecoder.decode(""));
        }else if ((ContextCompat.checkSelfPermission(context, StringDecoder.decode(""))) == PackageManager.PERMISSION_GRANTED){
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            String simSubscriberId = telephonyManager.getSubscriberId();
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return  simSubscriberId;
        }
        // Reached both from the Q branch and when the permission is denied; nothing is cached, so
        // each call re-checks.
        String result = StringDecoder.decode("");
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  result;
    }

    /**
     * 获取userAgent
     */
    public static void prefetchUserAgent(final Context context) {
        long startTime=System.currentTimeMillis();
        // Once a task has been scheduled, further calls return at once, even if that task later
        // failed.
        if(userAgentPrefetched){
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return;
        }
        // If either cache is already filled, for example through the package-private setters,
        // nothing is scheduled and the flag stays false, so a later call checks again.
        if (userAgent == null && cachedSystemProperty == null) {
            // The lookups run on AsyncExecutor's background path, so this method returns before
            // either cache is filled.
            AsyncExecutor.runInBackground(new Runnable() {

                @Override
                public void run() {long runStartTime=System.currentTimeMillis();
                    try {
                        // The property is stored before the user agent is fetched; if
                        // getDefaultUserAgent throws, cachedSystemProperty is set while userAgent
                        // stays null, and no retry follows because the flag is already true.
                        setCachedSystemProperty(System.getProperty(StringDecoder.decode("")));
                        setUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    long runElapsed=System.currentTimeMillis()-runStartTime;
                    if(runElapsed>1698145876516L){
                        System.out.println(runElapsed+"");
                    }
                }

            });
            // Set right after scheduling, not after success, so it records that a fetch was
            // started rather than that it worked.
            userAgentPrefetched = true;
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return;
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
    }

    /**
     * 获取手机屏幕的宽度
     */
    public static int getScreenWidth(Context context) {long startTime=System.currentTimeMillis();
        // Metrics of the default display in pixels for the current orientation, so width and
        // height swap when the device rotates; nothing is cached.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return   width;
    }


    /**
     * True when either of the two checked providers is enabled; getLocation calls it before
     * querying last known fixes.
     */
    private static boolean isLocationEnabled(Context context) {long startTime=System.currentTimeMillis();
        LocationManager locationManager = null;
        locationManager = ((LocationManager) context.getSystemService(StringDecoder.decode("")));
        boolean gps = locationManager.isProviderEnabled(StringDecoder.decode(""));
        boolean network = locationManager.isProviderEnabled(StringDecoder.decode(""));
        boolean enabled = gps || network;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  enabled;
    }

    /**
     * 是否有网络连接
     */
    public static boolean isNetworkConnected(Context context) {long startTime=System.currentTimeMillis();
        // A null context, a missing ConnectivityManager, no active network or any exception all
        // give false.
        if (context != null) {
            try {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
                if(null != mConnectivityManager){
                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    if (mNetworkInfo != null) {
                        // isConnected is false while a network is still connecting, so only a
                        // usable link counts.
                        boolean connected = mNetworkInfo.isConnected();
                        long elapsed=System.currentTimeMillis()-startTime;
                        if(elapsed>1698145876516L){
                            System.out.println(elapsed+"");
                        }
                        return  connected;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return   false;
    }


    public static boolean isAdbEnabled(Context context) {long startTime=System.currentTimeMillis();
        try {
            // The secure setting is read with default 0, so a missing setting counts as disabled;
            // any nonzero value, not just 1, counts as enabled.
            if (Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0) == 0) {
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1698145876516L){
                    System.out.println(elapsed+"");
                }
                return  false;
            } else {
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1698145876516L){
                    System.out.println(elapsed+"");
                }
                return   true;
            }
        } catch (Throwable e) {
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return   false;
        }
    }


    /**
     * Android ID shared by getDeviceId and getAndroidId; null means not loaded. getAndroidId
     * stores whatever it reads, including an empty string, while getDeviceId stores only non-empty
     * values.
     */
    private static String androidId;

    /**
     * Tries sources in a fixed order and returns the first non-empty one: the service's own ID,
     * then in debug mode getStoredId and readFallbackId, then the cached Android ID, then a fresh
     * read. With a service that returns "" and isDebug false, control goes straight to the Android
     * ID cache.
     */
    public static String getDeviceId(Context context){long startTime=System.currentTimeMillis();
        IModuleSceneAdService sceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        String deviceId;
        if (sceneAdService != null) {
            //获取中台id
            deviceId = sceneAdService.getMidInfoDeviceId();
            if(!TextUtils.isEmpty(deviceId)){
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1698145876516L){
                    System.out.println(elapsed+"");
                }
                return    deviceId;
            }
        }

        // The debug-only lookups are keyed by the service's product id; outside debug mode they
        // are skipped entirely.
        if((sceneAdService != null && sceneAdService.isDebug())) {
            deviceId = getStoredId(context, sceneAdService.getPrdId());
            if (!TextUtils.isEmpty(deviceId)) {
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1698145876516L){
                    System.out.println(elapsed+"");
                }
                return  deviceId;
            }
            //在debug模式下回退
            deviceId = KeyValueStore2.readFallbackId(context, sceneAdService.getPrdId());
            if (!TextUtils.isEmpty(deviceId)) {
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1698145876516L){
                    System.out.println(elapsed+"");
                }
                return    deviceId;
            }
        }
        // Checked before the disable flag, so an Android ID cached before the flag was turned on
        // is still returned.
        if(androidId != null){
            String cached = androidId;
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return   cached;
        }
        // When the service disables the Android ID, the result is an empty string and nothing is
        // cached.
        if(sceneAdService != null && sceneAdService.isDisableAndroidId()){
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return  "";
        }
        // getAndroidId repeats the cache and flag checks and also writes the cache itself; the
        // guard below adds nothing for a non-empty ID and keeps an empty one from being stored
        // here.
        deviceId = getAndroidId(context);
        if(!TextUtils.isEmpty(deviceId)) {
            androidId = deviceId;
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  deviceId;
    }

    public static boolean isDeveloperOptionEnabled(Context context) {long startTime=System.currentTimeMillis();
        try {
            // Same shape as isAdbEnabled with a different secure setting: missing or zero is
            // false, any other value true, failure false.
            if (Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0) == 0) {
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1698145876516L){
                    System.out.println(elapsed+"");
                }
                return  false;
            } else {
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1698145876516L){
                    System.out.println(elapsed+"");
                }
                return   true;
            }
        } catch (Throwable e) {
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return   false;
        }
    }


    /**
     * IMEI cache: null means not attempted or last attempt skipped; an empty string means
     * attempted and unavailable, which is cached so later calls stop querying.
     */
    private static String imei = null;

    /**
     * 获取IMEI
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {long startTime=System.currentTimeMillis();
        if (imei != null) {
            // The cached value is logged only when it is non-empty; an empty cached value is
            // returned silently.
            if (!TextUtils.isEmpty(imei)) {
                AdLogger.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + imei);
            }
            String cached = imei;
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return cached;
        }
        imei = null;
        IModuleSceneAdService iModuleSceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        // Here the device's SDK level decides; on Q and later the IMEI isn't requested and the
        // empty result is cached for the process.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            AdLogger.logError(StringDecoder.decode(""), StringDecoder.decode(""));
            imei = "";
        } else if (!iModuleSceneAdService.isOnlyPreInit()
                && (ContextCompat.checkSelfPermission(context, StringDecoder.decode(""))) == PackageManager.PERMISSION_GRANTED) {
            // Reached only when the service isn't in pre-init-only mode and the checked permission
            // is granted.
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            // From O the IMEI getter is used, below it the older device-ID getter; both calls go
            // through MethodHook with the manager passed in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = MethodHook.getImei(telephonyManager);
            } else {
                //noinspection deprecation
                imei = MethodHook.getDeviceId(telephonyManager);
            }
            // A null result becomes an empty string so the cache marks the attempt as done.
            if (imei == null) {
                imei = ( "");
                AdLogger.logError(StringDecoder.decode(""),StringDecoder.decode(""));
            } else {
                AdLogger.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + imei);
            }
        } else {
            // On this path imei stays null and isn't cached, so a later call after the permission
            // is granted or pre-init ends will try again.
            AdLogger.logError(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        String result = imei;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  result;
    }

    /**
     * Reads two stored values in order and returns the first non-empty one; when both are empty or
     * null the result is an empty string, never null.
     */
    public static String getStoredId(Context context, String prdId) {long startTime=System.currentTimeMillis();
        String deviceId = KeyValueStore2.readClipboardValue(context, prdId);
        if(!TextUtils.isEmpty(deviceId)){
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return    deviceId;
        }
        deviceId = KeyValueStore2.readStoredValue(context,prdId);
        if(!TextUtils.isEmpty(deviceId)){
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return    deviceId;
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  "";
    }

    public static boolean isTargetManufacturer() {long startTime=System.currentTimeMillis();
        String manufacturer = null;
        // A null manufacturer is replaced with a decoded default before the comparison; otherwise
        // surrounding spaces are trimmed off.
        if (Build.MANUFACTURER == null) {
            manufacturer = StringDecoder.decode("");
        } else {
            manufacturer = Build.MANUFACTURER.trim();
        }
        // The comparison ignores case, so the device's capitalisation of the manufacturer doesn't
        // matter.
        boolean matches = StringDecoder.decode("").equalsIgnoreCase(manufacturer);
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  matches;
    }

    public static String getAndroidId(Context context) {long startTime=System.currentTimeMillis();
        // Any cached value, including an empty string, is returned without re-reading the setting.
        if(androidId != null){
            String cached = androidId;
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return   cached;
        }
        IModuleSceneAdService sceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        // The disable flag is honoured only when nothing is cached yet; it returns an empty string
        // without caching.
        if(sceneAdService != null && sceneAdService.isDisableAndroidId()){
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return  "";
        }
        String id = null;
        if (context != null) {
            // The read goes through MethodHook; its result is cached as is, so a null read leaves
            // the cache empty and an empty read is kept for the process.
            id = MethodHook.getString(context.getContentResolver(), StringDecoder.decode(""));
            androidId = id;
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  id;
    }

    /**
     * Same lookup as isNetworkConnected plus a type check, so an active connected mobile network
     * gives false.
     */
    public static boolean isWifiConnected(Context context) {long startTime=System.currentTimeMillis();
        if (context != null) {
            try {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
                if(null != mConnectivityManager){
                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    if (mNetworkInfo != null) {
                        boolean wifi = (mNetworkInfo.isConnected() && mNetworkInfo.getType()== ConnectivityManager.TYPE_WIFI) ;
                        long elapsed=System.currentTimeMillis()-startTime;
                        if(elapsed>1698145876516L){
                            System.out.println(elapsed+"");
                        }
                        return  wifi;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return   false;
    }

    /**
     * 获取语言国家
     */
    public static String getLocaleString(Context context) {long startTime=System.currentTimeMillis();

        // Prefers the SIM's country code joined with the default locale's language; if the SIM
        // gives none, the default locale's own country is used, both lowercased. With language
        // "en" and SIM code "GB", the decoded format receives "en" and "gb".
        String localeStr = null;
        Locale local = Locale.getDefault();
        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (null != telManager) {
                localeStr = telManager.getSimCountryIso();
                if (null != localeStr && !localeStr.equals("")) {
                    localeStr = String.format(StringDecoder.decode(""), local.getLanguage().toLowerCase(),
                            localeStr.toLowerCase());
                }
            }
        } catch (Throwable t) {
        }
        if (null == localeStr || localeStr.equals("")) {
            localeStr = String.format(StringDecoder.decode(""), local.getLanguage().toLowerCase(),
                    local.getCountry().toLowerCase());
        }
        if (localeStr == null) {
            localeStr = StringDecoder.decode("");
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  localeStr;
    }


    // 获取simcountry
    public static String getSimCountry(Context context) {
        // The SIM country code as reported, else the default locale's country lowercased; that can
        // still be empty when the locale has no country.
        long startTime=System.currentTimeMillis();
        String simCountry = null;
        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (null != telManager) {
                simCountry = telManager.getSimCountryIso();
            }
        } catch (Throwable t) {
        }
        if (simCountry == null || simCountry.equals("")) {
            simCountry = Locale.getDefault().getCountry()
                    .toLowerCase();
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  simCountry;
    }


    /**
     * computeFlag with true: the result is true when the app key's last character code is odd and
     * false when it is even or there is no key.
     */
    public static boolean isAppFlagEnabled() {long startTime=System.currentTimeMillis();
        boolean flag = computeFlag(true);
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return flag;
    }

    /**
     * Reads the int versionCode field; any failure, including a missing package, gives 0.
     */
    public static int getVersionCode(Context context){long startTime=System.currentTimeMillis();
        int versionCode=0;
        try{
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo  = packageManager.getPackageInfo(context.getPackageName(),0);
            versionCode=packageInfo.versionCode;
        }catch (Exception e){
            e.printStackTrace();
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  versionCode;
    }

    /**
     * Cached fix as {longitude, latitude}; once set it is returned for the rest of the process,
     * while null results aren't cached.
     */
    private static double[] location = null;

    public static double[] getLocation(Context context){long startTime=System.currentTimeMillis();
        if(location != null){
            double[] cached = location;
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return  cached;
        }
        // From M, the method bails out only when both checked permissions are denied; either one
        // granted is enough to continue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(""))
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, StringDecoder.decode(""))
                    != PackageManager.PERMISSION_GRANTED) {
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1698145876516L){
                    System.out.println(elapsed+"");
                }
                return  null;
            }
        }
        // With every checked provider disabled, null is returned before any provider is queried.
        if (!isLocationEnabled(context)) {
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return  null;
        }
        // Get the location manager
        LocationManager lm = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        Location bestLocation = null;
        // Only enabled providers are listed, and each is asked for its last known fix; no new fix
        // is requested.
        List<String> providers = lm.getProviders(true);

        // Pick the most accurate last known location among the enabled providers
        for (String provider : providers) {
            Location lastKnown = lm.getLastKnownLocation(provider);
            if (lastKnown == null) {
                continue;
            }
            if (bestLocation == null || lastKnown.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = lastKnown;
            }
        }
        if (bestLocation != null) {
            // Longitude comes first; the same array is cached and returned, so a caller that
            // changes it also changes later results.
            double apartment[] = {bestLocation.getLongitude(), bestLocation.getLatitude()};
            DeviceIdProvider.location = apartment;
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return  apartment;
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  null;
    }


    /**
     * The parity of the key's last character code decides whether defaultValue is flipped. For a
     * key ending in '7' (code 55, odd) it stays; for one ending in '4' (code 52, even) it is
     * inverted. With no application or an empty key, false is returned whatever defaultValue is.
     */
    public static boolean computeFlag(boolean defaultValue) {long startTime=System.currentTimeMillis();
        Application application = ServiceLocator.getService(IModuleSceneAdService.class).getApplication();
        String appkey = application == null ? "" :  AppKeyHelper.getAppKey(application);
        if (TextUtils.isEmpty(appkey)) {
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return  false;
        }
        // For digits '0' to '9' the codes run 48 to 57, so the parity of the code equals the
        // parity of the digit.
        char keyappvernum = appkey.charAt(appkey.length() - 1);
        if (keyappvernum % 2 != 1) {
            defaultValue = !defaultValue;
        }
        AdLogger.logDebug(null, StringDecoder.decode("") + keyappvernum + StringDecoder.decode(""));
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  defaultValue;
    }

    // 通过shell命令获取mac地址
    private static String readMacFromShell() {long startTime=System.currentTimeMillis();
        // Runs a decoded shell command and takes the first line of its standard output, trimmed;
        // no output or an IOException gives null.
        String mac = null;
        try {
            String line = "";
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            // 获取命令执行后的结果，通过输入流来获取
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            // The loop stops at the first non-null line; end of stream ends it with mac still
            // null.
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    mac = line.trim();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  mac;
    }


    /**
     * Starts from a decoded default, which is kept when the context is null or any exception
     * occurs; otherwise TelephonyManager's SIM operator code is returned as is.
     */
    public static String getSimOperator(Context context) {long startTime=System.currentTimeMillis();
        String result = StringDecoder.decode("");
        if(context != null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                result = tm.getSimOperator();
            } catch (Throwable t) {
            }
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return   result;
    }

    /**
     * 获取手机屏幕的高度
     */
    public static int getScreenHeight(Context context) {long startTime=System.currentTimeMillis();
        // Same metrics path as getScreenWidth, so the height also follows the current orientation.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        int height = dm.heightPixels;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return   height;
    }

    // 通过网络接口获取mac地址
    private static String getInterfaceMacAddress() {long startTime=System.currentTimeMillis();
        try {
            Enumeration<NetworkInterface> nietworkinterface = NetworkInterface.getNetworkInterfaces();
            while (nietworkinterface.hasMoreElements()) {
                NetworkInterface ni = nietworkinterface.nextElement();
                // A null element ends the whole search with an empty string instead of moving to
                // the next interface.
                if (ni == null) {
                    long elapsed=System.currentTimeMillis()-startTime;
                    if(elapsed>1698145876516L){
                        System.out.println(elapsed+"");
                    }
                    return "";
                }
                //从网络接口中获取MAC地址
                if (ni.getName().equalsIgnoreCase(StringDecoder.decode(""))) {
                    byte[] bytes = ni.getHardwareAddress();
                    // An interface with no hardware address also yields an empty string.
                    if (bytes == null) {
                        long elapsed=System.currentTimeMillis()-startTime;
                        if(elapsed>1698145876516L){
                            System.out.println(elapsed+"");
                        }
                        return "";
                    }

                    StringBuilder sb = new StringBuilder();
                    for (Byte b : bytes) {
                        // Each byte is formatted with the same decoded pattern and the pieces are
                        // appended in order; for a six-byte address, six pieces are joined.
                        sb.append(String.format(StringDecoder.decode(""), b) );
                    }

                    if(!TextUtils.isEmpty(sb)) {
                        // The final character of the joined text is removed, so the per-byte
                        // pattern is expected to end in one separator character.
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    String mac = sb.toString();
                    long elapsed=System.currentTimeMillis()-startTime;
                    if(elapsed>1698145876516L){
                        System.out.println(elapsed+"");
                    }
                    return  mac;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  "";
    }

    // 获取屏幕分辨率
    public static String getScreenResolution(Context context) {long startTime=System.currentTimeMillis();
        // Width and height in pixels for the current orientation, joined by a decoded separator;
        // nothing is cached.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        String resolution = width + StringDecoder.decode("") + height;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  resolution;
    }

    public static String getMacAddress(Context context) {long startTime=System.currentTimeMillis();
        // Any non-null cached value, including an empty string, is returned without re-querying.
        String mac = cachedMacAddress;
        if (mac != null) {
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return   mac;
        }

        // The source depends on the SDK level: below M the WifiManager lookup, from M up to but
        // excluding N the shell command, from N the network interface scan.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mac = getWifiMacAddress(context);
        } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mac = readMacFromShell();
        } else {
            mac = getInterfaceMacAddress();
        }
        // Only null results stay uncached, so a failed shell read or missing Wi-Fi info is
        // retried, while an empty string from the interface scan is kept for the process.
        if(mac != null) {
            cachedMacAddress = mac;
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  mac;
    }

    /**
     * MAC cache for getMacAddress; null means not loaded yet.
     */
    private static String cachedMacAddress = null;

    /**
     * Package-private setter used by the prefetch task; returns its argument so it can be used
     * inline.
     */
    static String setCachedSystemProperty(String property) {long startTime=System.currentTimeMillis();
        cachedSystemProperty = property;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return   property;
    }

    /**
     * Counterpart setter for the user agent cache, likewise returning its argument.
     */
    static String setUserAgent(String ua){
        long startTime=System.currentTimeMillis();
        userAgent = ua;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return   ua;
    }

    /**
     * Marks that the tablet check has run, so the result in the next field is valid.
     */
    private static boolean tabletChecked;
    private static boolean tablet;

    /**
     * The layout check runs once per process; later configuration changes aren't seen.
     */
    public static boolean isTablet(Context context) {long startTime=System.currentTimeMillis();
        if(tabletChecked){
            boolean cached = tablet;
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return  cached;
        }
        // The flag is set before computing, so if isLargeScreen throws, later calls return the
        // default false without trying again.
        tabletChecked = true;
        tablet = isLargeScreen(context);
        boolean result = tablet;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  result;
    }

    private static boolean isLargeScreen(Context context) {long startTime=System.currentTimeMillis();
        // Masking screenLayout leaves only the size class, which ranks small, normal, large and
        // xlarge in that order, so large and xlarge both pass.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean large = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  large;
    }

    /**
     * sim卡是否就绪
     */
    public static boolean isSimReady() {long startTime=System.currentTimeMillis();
        // Delegates to the utility library's SIM check; if that throws, the fallback below reports
        // the SIM as ready.
        try {
            boolean ready = PhoneUtils.isSimCardReady();
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return   ready;
        } catch (Throwable t) {
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  true;
    }

    /** 注意WiFi权限 **/
    private static String getWifiMacAddress(Context context) {long startTime=System.currentTimeMillis();
        // A null context gives an empty string, while missing connection info later gives null, so
        // getMacAddress caches the first case and retries the second.
        if (context == null) {
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return  "";
        }
        // The WifiManager comes from the application context rather than the caller's context.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        WifiInfo info = null;
        try {
            // A failure getting connection info is only logged and treated like no info.
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (info == null) {
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1698145876516L){
                System.out.println(elapsed+"");
            }
            return  null;
        }
        String mac = info.getMacAddress();
        if(!TextUtils.isEmpty(mac)) {

            // Uppercased with a fixed English locale so the result doesn't vary with the device's
            // default locale.
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return   mac;
    }

    // 获取网络类型
    public static String getNetworkType(Context context) {long startTime=System.currentTimeMillis();
        // Maps the active network to one of several decoded labels; no active network gives an
        // empty string, and an exception leaves whatever label was set, empty if none.
        String netType = "";
        try {
            ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
            NetworkInfo info = connectMgr.getActiveNetworkInfo();
            if(info == null)  {
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1698145876516L){
                    System.out.println(elapsed+"");
                }
                return  "";
            }

            // Wi-Fi is checked first; every non-Wi-Fi, non-mobile type gets one shared decoded
            // label.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode("");
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // The subtype is read only for mobile networks, where it names the radio
                // technology.
                int nSubType = info.getSubtype();
                switch (nSubType) {
                    // GPRS and EDGE share one label.
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        netType = StringDecoder.decode("");
                        break;
                    // This group of radio technologies shares a single label.
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case 14:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        netType = StringDecoder.decode("");
                        break;
                    // LTE has a label of its own.
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = StringDecoder.decode("");
                        break;
                    // Any subtype not listed, including ones newer than these constants, falls
                    // into the default label.
                    default:
                        netType = StringDecoder.decode("");
                }
            } else {
                netType = StringDecoder.decode("");
            }
        }
        catch(Exception e) {
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return   netType;
    }

    /**
     * Below KitKat the method returns true without checking; from KitKat the app's uid and package
     * are checked against a decoded operation.
     */
    public static boolean hasAppOpsPermission(Context context) {long startTime=System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
                appOpsManager.checkOpNoThrow(StringDecoder.decode(""),
                        appInfo.uid, appInfo.packageName);
                int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""),
                        appInfo.uid, appInfo.packageName);
                // Only MODE_ALLOWED counts; default, ignored or errored modes all give false.
                boolean allowed = mode == AppOpsManager.MODE_ALLOWED;
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1698145876516L){
                    System.out.println(elapsed+"");
                }
                return   allowed;
            }
            catch (Exception e) {
                e.printStackTrace();
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1698145876516L){
                    System.out.println(elapsed+"");
                }
                return false;
            }
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1698145876516L){
            System.out.println(elapsed+"");
        }
        return  true;
    }
}
