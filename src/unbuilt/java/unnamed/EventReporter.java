package unnamed;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {

    public static void postEvent(String event, JSONObject value, JSONObject metric, JSONObject extra) {
        extra = copyWithTimestamp(extra);
        final JSONObject finalExtra = extra;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                TraceDispatcher.getInstance().dispatch(new EventLogRecord(event, 0, null, value, metric, finalExtra));
            }
        });
    }

    public static void postFlagEvent(String event, JSONObject extra) {
        extra = copyWithTimestamp(extra);
        TaskExecutor.getInstance().execute(new FlagEventTask(event, extra));
    }

    public static JSONObject addTimestamp(JSONObject extra) {
        if (extra == null) {
            extra = new JSONObject();
        }
        if (extra.isNull("timestamp")) {
            try {
                extra.put("timestamp", System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return extra;
    }

    public static JSONObject copyWithTimestamp(JSONObject extra) {
        JSONObject target = null;
        try {
            if (extra != null) {
                Iterator<String> keys = extra.keys();
                if (keys != null) {
                    target = new JSONObject();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        target.put(key, extra.opt(key));
                    }
                }
            }
            if (target == null) {
                target = new JSONObject();
            }
            if (target.isNull("timestamp")) {
                target.put("timestamp", System.currentTimeMillis());
            }
        } catch (Exception e) {
            target = extra;
        }
        return target;
    }

    public static void postEventMaps(final String eventName, final Map<String, String> dimens, final Map<String, Double> metrics, final JSONObject extras) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                TraceDispatcher.getInstance().dispatch(new EventLogRecord(eventName, 0, null, dimens == null ? null : new JSONObject(dimens), metrics == null ? null : new JSONObject(metrics), extras));

                if (ApmConfig.isDebugMode()) {
                    DebugLog.log("ApmInsight", "Receive:EventData " + eventName + " simple:" + FeatureSwitches.isSampled(eventName));
                }
            }
        });
    }
}
