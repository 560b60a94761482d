package unnamed;

import org.json.JSONObject;

public final class EventWithDataTask implements Runnable {
    final JSONObject extra;
    final JSONObject data;
    final String eventName;

    public EventWithDataTask(String eventName, JSONObject data, JSONObject extra) {
        this.eventName = eventName;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        TraceDispatcher.getInstance().dispatch(new EventLogRecord(eventName, 0, data, null, null, extra));
    }
}
