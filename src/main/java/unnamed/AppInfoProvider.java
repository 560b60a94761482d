package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoProvider {

    public ConcurrentHashMap<String, String> infos;
    private CopyOnWriteArraySet<String> keys;

    private static volatile AppInfoProvider instance;

    private AppInfoProvider() {
        keys = new CopyOnWriteArraySet<>();
        infos = new ConcurrentHashMap<>();
    }

    public static AppInfoProvider getInstance() {
        if (instance == null) {
            synchronized (AppInfoProvider.class) {
                if (instance == null) {
                    instance = new AppInfoProvider();
                }
            }
        }
        return instance;
    }

    public final JSONObject toJson() {
        JSONObject info = new JSONObject();
        try {
            for (Map.Entry<String,String> entry : infos.entrySet()) {
                info.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
        }

        return info;
    }

    public final JSONObject toJsonCopy() {
        JSONObject info = new JSONObject();
        try {
            for (Map.Entry<String,String> entry : infos.entrySet()) {
                info.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
        }

        return info;
    }

}
