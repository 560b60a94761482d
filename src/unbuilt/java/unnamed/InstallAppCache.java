package unnamed;

import android.text.TextUtils;

import com.telmeno.core.adcore.installReminder.data.InstallAppData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InstallAppCache {

    private static volatile InstallAppCache instance = null;
    private static Map<String, InstallAppData> appDataMap = new ConcurrentHashMap<>();
    private static Map<String, InstallAppData> secondaryAppDataMap = new ConcurrentHashMap<>();

    private InstallAppCache() {
    }

    /**
     * 获取单例
     */
    public static InstallAppCache getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (InstallAppCache.class) {
                if (instance == null) {
                    instance = new InstallAppCache();
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698145881641L) {
            System.out.println(l + "ms)");
        }
        return instance;
    }

    public void refreshAppData(InstallAppData appData) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698145881641L) {
            System.out.println(l + "ms)");
        }
    }


    /**
     * 放入缓存
     */
    public void putAppData(String key, InstallAppData installAppData) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(key) && installAppData != null)
            appDataMap.put(key, installAppData);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698145881641L) {
            System.out.println(l + "ms)");
        }
    }

    public void clearAppData(String pkg) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698145881641L) {
            System.out.println(l + "ms)");
        }
    }


}
