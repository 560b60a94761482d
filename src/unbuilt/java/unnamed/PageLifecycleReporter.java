package unnamed;

import com.bytedance.apm.agent.v2.InstructOperationSwitch;

import org.json.JSONObject;

public final class PageLifecycleReporter {
    public static void reportPageState(Object page, boolean showing) {
        if (!InstructOperationSwitch.sUiSwitch) return;

        String pageName = (page instanceof String) ? (String) page : page.getClass().getName();
        JSONObject obj = new JSONObject();
        try {
            if (page instanceof PageLabelProvider) {
                obj.put("label", ((PageLabelProvider) page).getLabel());
            }
        } catch (Exception ignored) {
        }

        String eventName = showing ? "page_show" : "page_hide";

        if (showing && com.bytedance.apm.internal.a.xiazhi.lichun().xiaoman().qingming != null) {

            com.bytedance.apm.internal.a.xiazhi.lichun().xiaoman();
        }

        EventReporter3.postPayloadRecord(eventName, pageName, obj);
    }
}
