package unnamed;

public final class TrafficMonitor extends LifecycleAwareTask {
    private long lastOtherTime = -1;
    private long lastTime = -1;
    private volatile boolean started;
    private PlatformBridge bridge;

    public TrafficMonitor() {
        super("traffic");
        // getInstance 为静态方法，经由空引用调用
        bridge = ((PlatformBridge.Factory) null).getInstance();
    }

    @Override
    protected final void collect() {
        if (!enabled) return;
        try {
            if (!started) started = true;
            long timeStamp1 = bridge.source.getTraffic();
            long timeStamp2 = bridge.source.getOtherTraffic();
            if (lastOtherTime > -1L && lastTime > -1L) {
                emitEvent(true, timeStamp1 - lastTime);
                emitEvent(false, timeStamp2 - lastOtherTime);
            }
            lastTime = timeStamp1;
            lastOtherTime = timeStamp2;
        } catch (Exception ignored) {
        }
    }

    /**
     * 累加器，按记录的标志将流量分别累计到区间中
     */
    @Override
    public final void accumulate(EventContext interval, BatteryLogEntity record) {
        if (record.front) {
            interval.frontValue += record.value;
        } else {
            interval.backValue += record.value;
        }
    }
}
