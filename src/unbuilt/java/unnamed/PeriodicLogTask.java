package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

public class PeriodicLogTask extends BaseTask {
    private Context context;
    public PeriodicLogTask(Handler handler, long tick, long duration, Context context) {
        super(handler, tick, duration);
        this.context = context;
    }

    @Override
    public void run() {
        Map<String, Object> jsonObject = null;
        try {
            jsonObject = com.apm.insight.lixia.lichun().chunfen();
        } catch (Throwable ignore) {
        }
        try {
            com.apm.insight.runtime.shuangjiang.yushui().guyu(jsonObject, com.apm.insight.entity.yushui.dashu());
        } catch (Throwable ignore) {
        }
    }

    private static Runnable sRefreshRunnable = new Runnable() {

        @Override
        public void run() {
            com.apm.insight.runtime.bailu.yushui().lichun().removeCallbacks(this);
            com.apm.insight.runtime.bailu.yushui().qingming( new PeriodicLogTask(com.apm.insight.runtime.bailu.yushui().lichun(), 0, 30 * 1000, com.apm.insight.lixia.shuangjiang()));
        }
    };

    public static void scheduleRefresh() {

        com.apm.insight.runtime.bailu.yushui().guyu(sRefreshRunnable, 100);
    }


}
