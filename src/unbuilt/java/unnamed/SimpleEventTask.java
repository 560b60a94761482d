package unnamed;

import org.json.JSONObject;

public final class SimpleEventTask implements Runnable {
    final JSONObject data;
    final String eventName;

    public SimpleEventTask(String eventName, JSONObject data) {
        this.eventName = eventName;
        this.data = data;
    }

    @Override
    public final void run() {
        TraceDispatcher.getInstance().dispatch(new SimpleApmEvent(eventName, data));
    }
}
