package unnamed;

import com.apm.insight.log.VLog;

public final class LogFlushTask implements FlushCallback {

    @Override
    public final void flushLog() {
        VLog.flush();
        try {
            Thread.sleep(500);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
