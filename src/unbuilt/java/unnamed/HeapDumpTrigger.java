package unnamed;

import java.util.concurrent.ScheduledFuture;

public class HeapDumpTrigger {
    private static volatile HeapDumpTrigger instance;

    public DumpPolicy policy;
    public ScheduledFuture<?> checkFuture;

    public volatile boolean analysed = false;
    public volatile boolean dumpRequested = false;
    public volatile boolean forced = false;

    private HeapDumpTrigger() {
    }

    public static HeapDumpTrigger getInstance() {
        if (instance == null) {
            synchronized (HeapDumpTrigger.class) {
                if (instance == null) {
                    instance = new HeapDumpTrigger();
                }
            }
        }
        return instance;
    }
}
