package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CpuUsageStats {

    private static volatile CpuUsageStats instance;

    // CPU进程使用率
    private double processUsage = -1;

    private double statSpeed = -1;

    private CpuUsageStats() {
    }

    public static CpuUsageStats getInstance() {
        if (instance == null) {
            synchronized (CpuUsageStats.class) {
                if (instance == null) {
                    instance = new CpuUsageStats();
                }
            }

        }
        return instance;
    }

    // CPU使用率，JsonObject结构体
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("process_usage", processUsage);
            json.put("stat_speed", statSpeed);
            return json;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
