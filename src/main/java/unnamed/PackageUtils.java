package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.common.game.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PackageUtils {

    /**
     * 以新任务方式启动Action
     * @param context 上下文环境
     */
    public static void startAction(Context context) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        String action = StringDecoder.decode("");
        // 创建Intent并添加新任务标志
        Intent intent = new Intent(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 启动带新任务标志的Action
     * @param context 上下文环境
     */
    public static void startActionWithFlags(Context context) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        String action = StringDecoder.decode("");
        // 创建Action类型的Intent并设置新任务标志
        Intent intent = new Intent(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
    }



    // 安装时间缓存
    private static long cachedInstallTime = 0L;

    /**
     * 获取应用首次安装时间
     * @param context 上下文环境
     * @return 首次安装时间戳
     */
    public static long getFirstInstallTime(Context context) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        // 若已缓存则直接返回
        if (cachedInstallTime != 0L) {
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return cachedInstallTime;
        }

        PackageManager packageManager = context.getPackageManager();

        try {

            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            long installTime = packageInfo.firstInstallTime;
            // 记录安装及更新时间
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + installTime + StringDecoder.decode("") + packageInfo.lastUpdateTime);
            // 更新缓存
            cachedInstallTime = installTime;
        } catch (Exception e) {

            e.printStackTrace();
        }
        long firstInstallTime = cachedInstallTime;
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return firstInstallTime;
    }

    /**
     * 检查组件是否可被解析
     * @param context 上下文环境
     * @param cn 组件信息
     * @return true表示可解析
     */
    public static boolean isActivityResolvable(Context context, ComponentName cn) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        if (context != null && cn != null) {

            try {
                PackageManager pm = context.getPackageManager();
                Intent intent = new Intent();
                intent.setComponent(cn);
                List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);

                if (list != null && !list.isEmpty()) {

                    // 输出耗时
                    long elapsedTime = System.currentTimeMillis() - startTime;

                    if (elapsedTime > 1698145876516L)
                    {
                        System.out.println(elapsedTime + "");
                    }
                    return true;
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return false;
    }

    /**
     * 获取应用图标
     * @param context 上下文环境
     * @param packageName 包名
     * @return 可能为空的图标
     */
    public static Drawable getAppIcon(Context context, String packageName) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        if (context != null && packageName != null) {

            Drawable returnValue = null;

            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
                returnValue = applicationInfo.loadIcon(pm);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError ignored) {
                // 忽略内存溢出
            }
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return returnValue;
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return null;
    }

    /**
     * 获取外部存储路径
     * @return 路径或null
     */
    public static String getExternalStoragePath() {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode(""))) {

            String returnValue = Environment.getExternalStorageDirectory().toString();
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return returnValue;
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return null;
    }

    /**
     * 检查指定包是否已安装
     * @param context 上下文环境
     * @param packageName 包名
     * @return true表示已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        boolean returnValue;

        if (context != null && packageName != null) {

            PackageInfo packageInfo = null;

            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (Exception ignored) {
                // 忽略异常
            }
            returnValue = (packageInfo != null);
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return returnValue;
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return false;
    }

    /**
     * 通过反射获取进程名
     * @return 进程名
     */
    public static String getProcessNameReflect() {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        String returnValue = null;

        try {

            Class<?> actClazz = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader());
            Method method = actClazz.getDeclaredMethod(StringDecoder.decode(""));
            method.setAccessible(true);
            Object result = method.invoke(null);

            if (result instanceof String) {

                returnValue = (String) result;
            }
        } catch (Throwable e) {
            // 捕获所有异常并降级
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return returnValue;
    }

    /**
     * 检查指定URI的Intent是否可被处理
     * @param context 上下文环境
     * @return true表示可处理
     */
    public static boolean isUriIntentResolvable(Context context) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        String url = StringDecoder.decode("");
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringDecoder.decode(""), uri);
        // 判断是否存在可处理Intent的Activity
        boolean isResolvable = intent.resolveActivity(context.getPackageManager()) != null;
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return isResolvable;
    }

    /**
     * 启动指定包名的应用
     * @param context 上下文环境
     * @param packageName 包名
     * @return true表示启动成功
     */
    public static boolean launchPackage(Context context, String packageName) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        boolean success = false;

        try {

            PackageManager packageManager = context.getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntent);
            success = true;
        } catch (Exception e) {

            e.printStackTrace();
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return success;
    }

    /**
     * 安全启动Activity
     * @param context 上下文环境
     * @param intent Activity Intent
     * @return true表示启动成功
     */
    public static boolean startActivitySafely(Context context, Intent intent) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        try {
            context.startActivity(intent);
        } catch (Exception e) {

            e.printStackTrace();
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return false;
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return true;
    }

    /**
     * 获取应用标签
     * @param context 上下文环境
     * @param applicationInfo 应用信息
     * @return 标签字符串
     */
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        String returnValue = "";

        if (context != null && applicationInfo != null) {

            PackageManager packageManager = context.getPackageManager();
            CharSequence label = applicationInfo.loadLabel(packageManager);
            returnValue = (label != null) ? label.toString() : "";
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return returnValue;
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return returnValue;
    }

    /**
     * 检查权限后启动Action，未授权时请求权限
     * @param context 上下文环境
     */
    public static void startWithPermission(Context context) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        String permission = StringDecoder.decode("");

        // 检查权限
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (context instanceof Activity) {

            ActivityCompat.requestPermissions(
                    (Activity) context,
                    new String[]{StringDecoder.decode("")},
                    1001
            );
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 获取应用图标Drawable
     * @param context 上下文环境
     * @param applicationInfo 应用信息
     * @return Drawable对象
     */
    public static Drawable getAppIconDrawable(Context context, ApplicationInfo applicationInfo) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        if (context != null && applicationInfo != null) {

            PackageManager packageManager = context.getPackageManager();
            Drawable returnValue = applicationInfo.loadIcon(packageManager);
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return returnValue;
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return null;
    }

    /**
     * 构建打开文件的Intent
     * @param context 上下文环境
     * @param file 目标文件
     * @return Intent
     */
    public static Intent buildFileIntent(Context context, File file) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

        if (context != null && file.exists() && file.isFile()) {

            Uri uri;
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;

            if (targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                uri = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + StringDecoder.decode(""),
                        file);
            } else {

                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, StringDecoder.decode(""));
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return intent;
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return intent;
    }

    /**
     * 启动打开文件的Intent
     * @param context 上下文环境
     * @param file 目标文件
     * @return true表示启动成功
     */
    public static boolean startFileIntent(Context context, File file) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        Intent intent = buildFileIntent(context, file);
        boolean result = startActivitySafely(context.getApplicationContext(), intent);
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * 获取应用启动Intent
     * @param packageName 包名
     * @param context 上下文环境
     * @return 启动Intent或null
     */
    public static Intent getLaunchIntent(String packageName, Context context) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        if (packageName != null && context != null) {

            PackageManager packageManager = context.getPackageManager();
            Intent returnValue = packageManager.getLaunchIntentForPackage(packageName);
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return returnValue;
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return null;
    }

    /**
     * 根据包名获取应用标签
     * @param context 上下文环境
     * @param packageName 包名
     * @return 标签字符串
     */
    public static String getAppLabelByPackage(Context context, String packageName) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        String label;

        try {

            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            label = pm.getApplicationLabel(ai).toString();
        } catch (Exception e) {

            e.printStackTrace();
            label = "";
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return label;
    }

    /**
     * 获取应用版本名称
     * @param context 上下文环境
     * @param packageName 包名
     * @return 版本名称字符串
     */
    public static String getVersionName(Context context, String packageName) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        String version;

        try {

            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            version = pi.versionName;
        } catch (Exception e) {

            e.printStackTrace();
            version = "";
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return version;
    }

    /**
     * 获取应用图标资源ID
     * @param context 上下文环境
     * @param packageName 包名
     * @return 资源ID或0
     */
    public static int getAppIconResId(Context context, String packageName) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        if (context != null && packageName != null) {

            int returnValue = 0;

            try {

                PackageManager pm = context.getPackageManager();
                ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
                returnValue = applicationInfo.icon;
            } catch (Exception e) {

                e.printStackTrace();
            } catch (OutOfMemoryError ignored) {

                // 忽略内存溢出
            }
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return returnValue;
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return 0;
    }

    /**
     * 根据URI启动Activity
     * @param context 上下文环境
     * @param uri 目标URI
     * @return true表示启动成功
     */
    public static boolean openUri(Context context, String uri) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        boolean success = false;

        if (uri == null) {
            // 输出耗时
            long finalElapsedTime = System.currentTimeMillis() - startTime;

            if (finalElapsedTime > 1698145876516L)
            {
                System.out.println(finalElapsedTime + "");
            }
            return false;
        }

        Uri packageUri = Uri.parse(uri);

        if (packageUri != null) {

            Intent viewIntent = new Intent(StringDecoder.decode(""), packageUri);
            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {

                context.startActivity(viewIntent);
                success = true;
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return success;
    }

    /**
     * 打开指定包名对应的页面
     * @param context 上下文环境
     * @param packageName 包名
     */
    public static void openPackagePage(Context context, String packageName) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode("") + packageName);
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 优先尝试首选URI
        if (intent.resolveActivity(context.getPackageManager()) != null) {

            startActivitySafely(context, intent);
        } else {

            // 首选URI无法处理时改用备用URI
            intent.setData(Uri.parse(StringDecoder.decode("") + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (intent.resolveActivity(context.getPackageManager()) != null) {

                startActivitySafely(context, intent);
            }
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 获取应用版本号
     * @param context 上下文环境
     * @param packageName 包名
     * @return 版本号或0
     */
    public static int getVersionCode(Context context, String packageName) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        int version = 0;

        try {

            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            version = pi.versionCode;
        } catch (Exception e) {

            e.printStackTrace();
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return version;
    }

    /**
     * 获取当前进程名称
     * @param context 上下文环境
     * @return 进程名称或null
     */
    public static String getCurrentProcessName(Context context) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        // Android 9+直接获取
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String r = Application.getProcessName();

            if (!TextUtils.isEmpty(r)) {
                // 输出耗时
                long elapsedTime = System.currentTimeMillis() - startTime;

                if (elapsedTime > 1698145876516L)
                {
                    System.out.println(elapsedTime + "");
                }
                return r;
            }
        }

        // 方案1：按进程ID从文件读取
        try {

            File file = new File(StringDecoder.decode("") + Process.myPid() + StringDecoder.decode(""));
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String r = mBufferedReader.readLine().trim();
            mBufferedReader.close();

            if (!TextUtils.isEmpty(r)) {
                // 输出耗时
                long elapsedTime = System.currentTimeMillis() - startTime;

                if (elapsedTime > 1698145876516L)
                {
                    System.out.println(elapsedTime + "");
                }
                return r;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // 方案2：通过ActivityManager获取
        int pid = Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningAppProcessInfo> appProcessList = mActivityManager.getRunningAppProcesses();

        if (appProcessList != null) {

            for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {

                if (appProcess.pid == pid) {

                    String result = appProcess.processName;
                    // 输出耗时
                    long elapsedTime = System.currentTimeMillis() - startTime;

                    if (elapsedTime > 1698145876516L)
                    {
                        System.out.println(elapsedTime + "");
                    }
                    return result;
                }
            }
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return null;
        }

        // 方案3：反射获取
        String name = PackageUtils.getProcessNameReflect();
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return name;
    }

    /**
     * 打开当前应用包名对应的页面
     * @param context 上下文环境
     */
    public static void openOwnPackagePage(Context context) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();
        // 使用自身包名构建URI
        Uri uri = Uri.parse(StringDecoder.decode("") + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 优先尝试首选URI
        if (intent.resolveActivity(context.getPackageManager()) != null) {

            PackageUtils.startActivitySafely(context, intent);
        } else {

            intent.setData(Uri.parse(StringDecoder.decode("") + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (intent.resolveActivity(context.getPackageManager()) != null) {

                PackageUtils.startActivitySafely(context, intent);
            }
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * 获取Activity图标
     * @param context 上下文环境
     * @param cn 组件信息
     * @return Drawable或null
     */
    public static Drawable getActivityIcon2(Context context, ComponentName cn) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        if (context != null && cn != null) {

            Drawable returnValue = null;

            try {
                PackageManager pm = context.getPackageManager();
                returnValue = pm.getActivityIcon(cn);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError ignored) {
                // 忽略内存溢出
            }
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return returnValue;
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return null;
    }

    /**
     * 获取用户安装的第三方应用列表
     * @param context 上下文环境
     * @return 包名列表或null
     */
    public static List<String> getUserInstalledPackages(Context context) {

        // 记录开始时间
        long startTime = System.currentTimeMillis();

        if (context == null) {
            // 输出耗时
            long elapsedTime = System.currentTimeMillis() - startTime;

            if (elapsedTime > 1698145876516L)
            {
                System.out.println(elapsedTime + "");
            }
            return null;
        }

        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        List<String> r = new ArrayList<>();

        for (PackageInfo p : packages) {

            // 排除系统应用
            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {

                r.add(p.packageName);
            }
        }
        // 输出耗时
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1698145876516L)
        {
            System.out.println(elapsedTime + "");
        }
        return r;
    }
}
