package unnamed;

public final class HeapDumpCheckTask implements Runnable {

    final HeapDumpTrigger trigger;
    final com.bytedance.memory.aa.a config;

    public HeapDumpCheckTask(HeapDumpTrigger trigger, com.bytedance.memory.aa.a config) {
        this.trigger = trigger;
        this.config = config;
    }

    @Override
    public final void run() {
        boolean shouldAnalyse;
        shouldAnalyse = trigger.policy.canAnalyse();
        if (shouldAnalyse
                && trigger.checkFuture != null
                && !trigger.checkFuture.isCancelled()) {
            ApmLogger.log("canAnalyse, so cancel check");
            trigger.checkFuture.cancel(false);
            trigger.analysed = true;
        }
        boolean needCheck = shouldAnalyse
                || trigger.forced
                || trigger.dumpRequested
                || trigger.policy.isTriggered();

        if (!needCheck) {
            if (DeviceUtils.getFreeMemory() >= config.c) {
                trigger.forced = true;
                trigger.policy.dumpHeap();
                ApmLogger.log("begin dumpHeap");
            }
        }
    }
}
