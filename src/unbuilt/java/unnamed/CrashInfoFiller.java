package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.apm.core.ActivityLifeObserver;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashInfoFiller {
    public static void fillTraceEvent(@NonNull TraceEvent traceEvent) {

        traceEvent.appInfo = AppInfoProvider.getInstance().getAppInfo();
    }

    public static void fillCrashInfo(@NonNull JSONObject jSONObject, String eventType) throws JSONException {
        jSONObject.put("timestamp", System.currentTimeMillis());
        jSONObject.put("crash_time", System.currentTimeMillis());
        jSONObject.put("is_main_process", ApmConfig.isMainProcess());
        jSONObject.put("process_name", ApmConfig.getProcessName());
        jSONObject.put("event_type", eventType);
        jSONObject.put("scene", ActivityLifeObserver.getInstance().getTopActivityClassName());
    }
}
