package unnamed;

import org.json.JSONObject;

public final class FlutterDataTask implements Runnable {
    final JSONObject data;

    public FlutterDataTask(JSONObject data) {
        this.data = data;
    }

    @Override
    public final void run() {
        TraceDispatcher.getInstance().dispatch(new ApmFlutterEvent(data));

        if (ApmConfig.isDebugMode()) {
            DebugLog.log("ApmInsight", "Receive:FlutterData \n" + (data == null ? "" : data.toString()));
        }
    }
}
