package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public final class SyncRequestTask implements Runnable {
    final boolean requireCharging;
    final long start;
    final Context context;
    final long end;

    public SyncRequestTask(Context context, long start, long end, boolean requireCharging) {
        this.context = context;
        this.start = start;
        this.end = end;
        this.requireCharging = requireCharging;
    }

    @Override
    public final void run() {
        try {
            com.bytedance.apm.nn.c storageProcess = new com.bytedance.apm.nn.c(context);
            long start = this.start;
            long end = this.end;

            if (start > 0 && end > 0 && end >= start) {
                if ((!requireCharging || com.bytedance.apm.util.mangzhong.jingzhe(storageProcess.yushui))
                        && com.bytedance.apm.util.mangzhong.yushui(storageProcess.yushui) && ApmConfig.isUploadEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long timeKey = start + end;
                    List<String> ids = null;
                    TimedEntry2 entry = com.bytedance.apm.nn.c.lichun(com.bytedance.apm.util.lixia.jingzhe(ids) ? String.valueOf(timeKey) : timeKey + TextUtils.join(",", ids));
                    // Send at most once every ten minutes per key
                    if (entry == null || currentTimeMillis - entry.timestamp < 600000L) {
                        return;
                    }
                    entry.timestamp = currentTimeMillis;
                    com.bytedance.apm.nn.chunfen.chunfen().xiaoman(new SyncRequest(start, end));
                }
            }
        } catch (Exception ignored) {
        }
    }
}
