/*
 * Runs a caller-supplied task repeatedly on an Android Handler. schedule stores the task and its
 * delays, then calls start. If the persisted enabled flag is not yet set, the first run waits
 * initialDelay; otherwise it waits interval. After each run the handler posts the next one. The
 * first run sets the flag, stop cancels the pending run, and runNow runs the task at once and then
 * resumes if the timer was running. schedule must come before runNow, because task stays null
 * until it is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.common.game.StringResolver;

class TaskTimer {
    private static final int MSG_RESET = 0;
    private static final int MSG_FIRST_START = 1;
    private static final int MSG_RESUME = 2;
    private static final int MSG_RUN = 3;
    /**
     * A Handler built with no Looper argument uses the looper of the thread that constructs
     * TaskTimer, so every run happens on that thread.
     */
    private Handler handler = new TaskHandler();
    private Runnable task;
    private long initialDelay;
    private long interval;
    private PrefStore prefStore = new PrefStore(com.telmeno.core.adcore.core.d.t(), StringResolver.resolve(""));
    /**
     * Becomes true once the task has run and is saved through prefStore, so after a restart the
     * timer skips initialDelay and waits the full interval.
     */
    private boolean enabled;
    private boolean stopped;

    public TaskTimer() {
        this.enabled = prefStore.getBoolean(StringResolver.resolve(""), false);
        // Starts true so that the first start call posts a message.
        this.stopped = true;
    }

    private void saveEnabled() {
        long l1 = System.currentTimeMillis();
        enabled = true;
        prefStore.putBoolean(StringResolver.resolve(""), true);
        AdLogger.log(StringResolver.resolve(""), StringResolver.resolve(""));
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1698145881453L) {
            System.out.println(l2 + "");
        }
    }

    void stop() {
        long l1 = System.currentTimeMillis();
        handler.removeMessages(MSG_RUN);
        AdLogger.log(StringResolver.resolve(""), StringResolver.resolve(""));
        stopped = true;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1698145881453L) {
            System.out.println(l2 + "");
        }
    }

    void start() {
        long l1 = System.currentTimeMillis();
        // Only posts when stopped, so calling start twice does not queue two run chains.
        if (stopped) {
            if (!enabled) {
                handler.sendEmptyMessage(MSG_FIRST_START);
            } else {
                handler.sendEmptyMessage(MSG_RESUME);
            }
        }
        AdLogger.log(StringResolver.resolve(""), StringResolver.resolve(""));
        stopped = false;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1698145881453L) {
            System.out.println(l2 + "");
        }
    }

    void runNow() {
        long l1 = System.currentTimeMillis();
        // Captured before stop, because stop sets stopped to true.
        boolean wasRunning = !stopped;
        stop();
        // Runs synchronously on the calling thread, not through the handler.
        task.run();
        if (!enabled) {
            saveEnabled();
        }
        if (wasRunning) {
            // enabled is now true, so start posts MSG_RESUME and the next run comes one full
            // interval later.
            start();
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1698145881453L) {
            System.out.println(l2 + "");
        }
    }

    void schedule(Runnable task, long initialDelay, long interval) {
        long l1 = System.currentTimeMillis();
        // If the timer is already running, start posts nothing, and the pending run picks up the
        // new task and interval when it fires.
        this.task = task;
        this.initialDelay = initialDelay;
        this.interval = interval;
        start();
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1698145881453L) {
            System.out.println(l2 + "");
        }
    }

    private class TaskHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            long l1 = System.currentTimeMillis();
            switch (msg.what) {
                case MSG_RESET:
                    removeMessages(MSG_RUN);
                    sendEmptyMessageDelayed(MSG_RUN, interval);
                    break;

                case MSG_FIRST_START:
                    // arg1 marks the first run after the initial delay
                    Message message = Message.obtain();
                    message.what = MSG_RUN;
                    // Tags the first run. For example, with initialDelay 5000, arg1 is 5000,
                    // MSG_RUN sees 5000 == 5000 and calls saveEnabled.
                    message.arg1 = (int) initialDelay;
                    sendMessageDelayed(message, initialDelay);
                    break;

                case MSG_RESUME:
                    sendEmptyMessageDelayed(MSG_RUN, interval);
                    break;

                case MSG_RUN:
                    task.run();
                    if (msg.arg1 == initialDelay) {
                        saveEnabled();
                    }
                    // Each run reposts itself, keeping the chain going until stop removes the
                    // pending MSG_RUN.
                    sendEmptyMessageDelayed(MSG_RUN, interval);
                    break;
            }
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1698145881453L) {
                System.out.println(l2 + "");
            }
        }
    }
}
