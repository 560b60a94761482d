package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PerformanceMonitorReport implements Reportable {
    protected final String logTypeKey = "log_type";
    protected final String extraStatusKey = "extra_status";
    protected final String extraValuesKey = "extra_values";
    protected final String filtersKey = "filters";
    protected final String serviceKey = "service";
    protected final String sceneKey = "scene";
    private JSONObject cachedJson;

    public PerformanceMonitorReport() {

    }

    @Override
    public final JSONObject buildJson() {
        try {
            if (cachedJson == null) {
                cachedJson = new JSONObject();
            }

            cachedJson.put(logTypeKey, "performance_monitor");
            cachedJson.put(serviceKey, buildService());

            // extra values
            JSONObject values = buildExtraValues();
            if (!JsonUtils2.isEmpty(values)) {
                cachedJson.put(extraValuesKey, values);
            }

            // extra status
            JSONObject extra = buildExtraStatus();
            if (!JsonUtils2.isEmpty(extra)) {
                cachedJson.put(extraStatusKey, extra);
            }
            JSONObject filters = buildFilters();
            if (!JsonUtils2.isEmpty(filters)) {
                cachedJson.put(filtersKey, filters);
            }

            return cachedJson;
        } catch (JSONException e) {
        }

        return null;
    }


    @Override
    public final String getReportType() {
        return "performance_monitor";
    }

    public JSONObject buildExtraStatus() {
        try {
            final JSONObject json = new JSONObject();
            JsonCache.cache();
            json.put(sceneKey, JsonCache.getScene());
            json.put("process_name", ApmConfig2.getProcessName());
            json.put("is_main_process", ApmConfig2.isMainProcess());
            return json;
        } catch (Throwable e) {
            return null;
        }
    }

    public abstract String buildService();

    public abstract JSONObject buildExtraValues();

    public abstract JSONObject buildFilters();
}
