package unnamed;

import com.bytedance.ee.cc.cc.TaskCondition;

/**
 * Settings of one TaskQueue: its thread name, run condition and duration listener.
 */
public final class TaskQueueConfig {
    public final String name;
    public TaskCondition condition;
    public DurationListener durationListener;

    public TaskQueueConfig(String name) {
        this.name = name;
    }

    public interface DurationListener {
        void onDuration(long tasksDuration);
    }
}
