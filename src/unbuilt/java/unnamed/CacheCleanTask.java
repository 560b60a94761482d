/*
 * Runnable that clears a cache once the stored lastDumpTime is more than three days old, then logs
 * the deletion.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CacheCleanTask implements Runnable {
    final Singleton singleton;

    public CacheCleanTask(final Singleton singleton) {
        this.singleton = singleton;
    }

    @Override
    public final void run() {
        try {
            // 上次dump超过三天时清除缓存
            long lastUploadTime = com.bytedance.memory.hh.lichun.yushui().xiaoxue().getLong("lastDumpTime", 0L);
            // 0 is the default when no time is stored, so nothing is cleared until a dump time has
            // been recorded.
            if (lastUploadTime != 0) {
                long duration = System.currentTimeMillis() - lastUploadTime;
                long dayms = TimeUnit.DAYS.toMillis(3);
                if (duration > dayms) {
                    com.bytedance.memory.hh.lichun.yushui().b();
                    MemoryLogger.log("memorywidget is deleteCache");
                }
            }
        } catch (Throwable e) {
            // Every Throwable, errors included, is printed and swallowed, so the task never
            // propagates a failure to whoever runs it.
            e.printStackTrace();
        }
    }
}
