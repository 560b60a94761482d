/*
 * Measures usage time from nested begin/end calls and turns per-window item statistics into
 * per-minute rates. beginUsage and endUsage keep a count of open usages: the first one stamps
 * startedAt, and the last one reports the elapsed span. While usage is open, onStop, onRelease and
 * onCheck report the time so far and restart the span from now. Each report is submitted as a
 * BatteryLogEntity on TaskExecutor.
 */
package unnamed;

public abstract class UsageTimer<T extends CrashRecord> extends TimedItemCache<T> implements TaskListener {
    private long accumulatedTime;
    private int itemCount;
    private volatile int activeCount = 0;

    private long startedAt;

    UsageTimer(String name) {
        super(name);
    }

    abstract void reportRates(double timeRate, double countRate);

    private void reportElapsed(long elapsed, boolean front) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final long time = System.currentTimeMillis();
                final BatteryLogEntity e = new BatteryLogEntity(front, time, name, elapsed);
                EventDispatcher.Holder.getInstance().submit(e);
            }
        });
    }

    @Override
    public final void onStop() {
        if (activeCount > 0 && startedAt > 0) {
            final long now = System.currentTimeMillis();
            reportElapsed(now - startedAt, front);
            startedAt = now;
        }
        super.onStop();
    }

    @Override
    public final void onRelease() {
        if (activeCount > 0) {
            final long now = System.currentTimeMillis();
            reportElapsed(now - startedAt, front);
            startedAt = now;
        }
        super.onRelease();
    }

    protected abstract void recordItem(T record, long elapsed);

    @Override
    protected final void processItem(T record, long from, long to) {
        itemCount ++;

        long start = record.startTime;
        if (start < from) {
            start = from;
        }
        long end = record.startTime + record.durationMs;
        if (record.durationMs <= 0 || to < end) {
            end = to;
        }

        recordItem(record, end - record.startTime);

        long usage = end - start;
        if (usage > 0) {
            accumulatedTime += usage;
        }
    }

    @Override
    protected final void onCheck(long time1, long time2) {
        // Reset here so the rates below count only what is added after this point.
        itemCount = 0;
        accumulatedTime = 0;

        if (activeCount >0 && startedAt > 0) {
            final long now = System.currentTimeMillis();
            reportElapsed(now - startedAt, front);
            startedAt = now;
        }

        super.onCheck(time1, time2);

        // scale to a per-minute rate
        final long now = System.currentTimeMillis();
        // For example, 30000 ms of usage over 120000 ms since lastCheckTime gives 15000 ms per
        // minute before the multiplier.
        double timeUsage = (double) accumulatedTime / (now - lastCheckTime) * 60000.0 * Config.rateMultiplier;
        double count = (double) itemCount / (now - lastCheckTime) * 60000.0 * Config.rateMultiplier;

        reportRates(timeUsage, count);
    }

    final synchronized void endUsage() {
        activeCount--;
        if (activeCount == 0) {
            final long now = System.currentTimeMillis();
            reportElapsed(now - startedAt, front);
            // A value of -1 marks that no span is open, which the startedAt > 0 checks rely on.
            startedAt = -1;
        }
    }

    final synchronized void beginUsage() {
        activeCount++;
        if (activeCount == 1) {
            startedAt = System.currentTimeMillis();
        }
    }
}
