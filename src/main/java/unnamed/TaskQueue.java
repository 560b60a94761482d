package unnamed;

import com.bytedance.ee.cc.cc.ApmTask;
import com.bytedance.ee.cc.cc.TaskCondition;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs its tasks one after another on a thread of its own. A task is skipped while the condition
 * says no; the time each task took goes to the config's duration listener.
 */
public final class TaskQueue implements TaskDispatcher {
    public TaskCondition condition;
    private final TaskQueueConfig config;
    private final ExecutorService executor;

    public TaskQueue(TaskQueueConfig config) {
        this.config = config;
        this.condition = config.condition;
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, config.name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void dispatch(ApmTask task) {
        executor.execute(() -> {
            if (condition != null && !condition.shouldRun()) {
                return;
            }
            long start = System.nanoTime();
            task.run();
            if (config.durationListener != null) {
                config.durationListener.onDuration((System.nanoTime() - start) / 1000000L);
            }
        });
    }
}
