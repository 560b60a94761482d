package unnamed;

import org.json.JSONObject;

final class FlagEventTask implements Runnable {
    final boolean flag;
    final String eventName;
    final JSONObject data;

    FlagEventTask(String eventName, JSONObject data) {
        this.eventName = eventName;
        this.data = data;
        this.flag = false;
    }

    @Override
    public final void run() {
        TraceDispatcher.getInstance().dispatch(new ApmFlagEvent(eventName, data, flag));
    }
}
