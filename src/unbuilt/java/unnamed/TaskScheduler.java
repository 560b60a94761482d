package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class TaskScheduler {
    private List<BaseTask> tasks = new ArrayList<>(3);

    private TaskScheduler(final Handler handler, Context context) {
        if (com.apm.insight.l.lichun.mangzhong(context)) {
            tasks.add(new DelayedTask(handler, 0, 15000));
        }
    }

    public static TaskScheduler create(Handler handler, Context context) {
        return new TaskScheduler(handler, context);
    }

    public void executeTasks() {
        com.apm.insight.l.qiufen.lichun("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (BaseTask task : tasks) {
            try {
                task.execute();
            } catch (Throwable ignored) {
            }
        }
    }
}
