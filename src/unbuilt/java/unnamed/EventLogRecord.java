package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventLogRecord implements ReportInfoProvider {
    public JSONObject value;
    public String eventName;
    public int status;

    public JSONObject dimension;
    public JSONObject metrics;
    public JSONObject extraValue;
    public boolean enabled;

    public EventLogRecord(String eventName, int status, JSONObject dimension, JSONObject metrics, JSONObject extraValue, boolean enabled) {
        this.eventName = eventName;
        this.status = status;
        this.value = null;
        this.dimension = dimension;
        this.metrics = metrics;
        this.extraValue = extraValue;
        this.enabled = enabled;
    }

    public EventLogRecord(String eventName, int status, JSONObject value, JSONObject dimension, JSONObject metrics, JSONObject extraValue) {
        this.eventName = eventName;
        this.status = status;
        this.value = value;
        this.dimension = dimension;
        this.metrics = metrics;
        this.extraValue = extraValue;
    }

    @Override
    @Nullable
    public final JSONObject getExtras() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("log_type", "event_log");
            jsonObject.put("service", "event_log");
            jsonObject.put("event_name", this.eventName);
            jsonObject.put("status", this.status);
            if (this.value != null) {
                jsonObject.put("value", this.value);
            }
            if (this.dimension != null) {
                jsonObject.put("dimension", this.dimension);
            }
            if (this.metrics != null) {
                jsonObject.put("metrics", this.metrics);
            }
            if (this.extraValue != null) {
                jsonObject.put("extraValue", this.extraValue);
            }
            return jsonObject;
        } catch (JSONException jsonException) {
            return null;
        }
    }
    @Override
    public final String getName() {
        return "event_log";
    }
    @Override
    public final String getValue() {
        return "event_log";
    }
    @Override
    public final boolean isSuccess() {
        return true;
    }
    @Override
    public final boolean isEnabled() {
        return FeatureSwitches.isEventEnabled(this.eventName);
    }
}
