package unnamed;

import org.json.JSONObject;

public final class ConfigEventTask implements Runnable {
    final JSONObject data;
    final com.bytedance.apm.config.qingming config;

    public ConfigEventTask(com.bytedance.apm.config.qingming config, JSONObject data) {
        this.config = config;
        this.data = data;
    }

    @Override
    public final void run() {
        com.bytedance.apm.config.qingming apmEventTask = config;
        TraceDispatcher.getInstance().dispatch(new EventLogRecord(apmEventTask.lichun, apmEventTask.yushui, apmEventTask.jingzhe, apmEventTask.chunfen, data, apmEventTask.guyu));
    }
}
