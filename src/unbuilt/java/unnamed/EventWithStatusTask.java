package unnamed;

import org.json.JSONObject;

public final class EventWithStatusTask implements Runnable {
    final String eventName;
    final JSONObject extras;
    final JSONObject data;
    final int status;

    public EventWithStatusTask(String eventName, int status, JSONObject extra, JSONObject common) {
        this.eventName = eventName;
        this.status = status;
        this.data = extra;
        this.extras = common;
    }

    @Override
    public final void run() {
        TraceDispatcher.getInstance().dispatch(new EventLogRecord(eventName, status, data, null, null, extras));
    }
}
