package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class JsonCache {
    private final Object lock = new Object();

    private static volatile JsonCache instance;
    private ConcurrentHashMap<String, JSONObject> cache;

    private JsonCache() {
        cache = new ConcurrentHashMap<>();
    }


    public static String getTrackableName(){
        Trackable trackable = ServiceLocator.getService(Trackable.class);
        if(trackable != null) {
            return trackable.getName();
        }else{
            return "";
        }
    }


    public static JsonCache getInstance() {
        if (instance == null) {
            synchronized (JsonCache.class) {
                if (instance == null) {
                    instance = new JsonCache();
                }
            }
        }
        return instance;
    }
    @NonNull
    public final JSONObject getJson(String key) {
        JSONObject oss = com.bytedance.apm.util.g.yushui(cache.get(key));
        if (oss == null) {
            return new JSONObject();
        } else {
            return oss;
        }
    }
}
