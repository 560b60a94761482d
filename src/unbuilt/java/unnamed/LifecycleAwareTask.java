package unnamed;

import com.bytedance.apm.core.ActivityLifeObserver;

public abstract class LifecycleAwareTask implements TaskListener {
    boolean enabledFlag;
    boolean foreground;
    private String tag;

    LifecycleAwareTask(String tag) {
        this.tag = tag;
        this.enabledFlag = AppInfo.isEnabled();
        this.foreground = ActivityLifeObserver.getInstance().isForeground();
    }

    @Override
    public final void onStart() {
        final boolean foreground = this.foreground;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                doWork();
            }
        });
    }

    @Override
    public final void onStop() {
        this.foreground = false;
    }

    @Override
    public final void onRelease() {
        this.foreground = true;
    }

    final void emitEvent(boolean isForeground, long value) {
        BatteryLogEntity logEntity =
                new BatteryLogEntity(isForeground, System.currentTimeMillis(), tag, value);
        EventDispatcher.Holder.getInstance().post(logEntity);
    }

    protected abstract void doWork();
}
