package unnamed;

import org.json.JSONObject;

public class JsonCacheManager {
    private static volatile JsonCacheManager instance;
    public BoundedList<JSONObject> jsonCache = new BoundedList<>();

    private JsonCacheManager() {

    }

    public static JsonCacheManager getInstance() {
        if (instance == null) {
            synchronized (JsonCacheManager.class) {
                if (instance == null) {
                    instance = new JsonCacheManager();
                }
            }
        }
        return instance;
    }
}
