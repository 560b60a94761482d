package unnamed;

import org.json.JSONObject;

/**
 * 页面加载耗时
 */
public final class PageLoadTask implements Runnable {
    final String key;
    final long value;
    final String scene;

    public PageLoadTask(String key, long value, String scene) {
        this.key = key;
        this.value = value;
        this.scene = scene;
    }

    @Override
    public final void run() {
        try {
            JSONObject category = new JSONObject();
            category.put(key, value);
            JSONObject sceneOb = new JSONObject();
            sceneOb.put("scene", scene);
            TraceEvent te = new TraceEvent("page_load", "page_load", category, sceneOb, null);
            TraceDispatcher.getInstance().dispatch(te);
        } catch (Exception e) {

        }
    }
}
