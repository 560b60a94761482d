package unnamed;

import org.json.JSONObject;

/**
 * Event reporting facade for ApmInsight analytics.
 * Simplifies trace event submission through TaskExecutor and various dispatchers.
 */
public final class EventReporter3 {

    public static void reportTraceEvent(final String traceId, final JSONObject data, final JSONObject attributes, final JSONObject metadata) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                TraceEvent traceEvent = new TraceEvent(traceId, "", data, attributes, metadata);
                TraceDispatcher.getInstance().dispatch(traceEvent);
            }
        });
    }

    public static void reportNetworkRecord(final long traceId, final long spanId, final String method, final String uri, final String result, final int statusCode, final JSONObject payload) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                NetworkTraceConfig.getInstance().dispatch(new ReportRecord("network", traceId, spanId, method, uri, result, statusCode, payload));
            }
        });
        if (AppInfo.isDebugMode()) {
            DebugLog.log("ApmInsight", "Receive:NetData");
        }
    }

    public static void postPayloadRecord(final String payloadKey, final String payloadValue, final JSONObject payload) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                TraceDispatcher.getInstance().dispatch(new UiActionEvent(payloadKey, payloadValue, payload));
            }
        });
    }
}
