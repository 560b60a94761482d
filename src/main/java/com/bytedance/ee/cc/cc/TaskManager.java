/*
 * Routes each dispatched task to one of three queues by its type: IO, time-sensitive, or
 * light-weight, the last taking any other type. The constructor builds all three with no
 * condition, and dispatch builds a queue with the stored condition only if its field is still
 * null. Each queue's duration listener writes its reported total into a shared concurrent map
 * keyed by task type. Queue creation is serialized on one static lock and rechecked inside it, so
 * concurrent callers share a single queue.
 */
package com.bytedance.ee.cc.cc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.TaskDispatcher;
import unnamed.TaskQueue;
import unnamed.TaskQueueConfig;

public final class TaskManager implements TaskHandler {

  private static final Object LOCK = new Object();
  private TaskCondition taskCondition;

  /**
   * Last reported duration total per queue type, written by the queue listeners; it holds at most
   * three keys.
   */
  private Map<TaskType, Long> taskDurations = new ConcurrentHashMap<>(3);

  private TaskQueue ioQueue;
  private TaskQueue timeSensitiveQueue;
  private TaskQueue lightWeightQueue;

  public TaskManager() {
    // init lightWeightQueue
    this.initLightWeightQueue(null);
    // init ioQueue
    this.initIoQueue(null);
    // init timeSensitiveQueue
    this.initTimeSensitiveQueue(null);
  }

  /**
   * Check-then-create under the lock, so a repeat call leaves an existing queue unchanged; the
   * condition is set on both the config and the built queue.
   */
  private void initIoQueue(TaskCondition condition) {
    synchronized (LOCK) {
      if (ioQueue == null) {
        TaskQueueConfig ioConfig = new TaskQueueConfig("io-task");
        ioConfig.condition = condition;
        ioConfig.durationListener = new TaskQueueConfig.DurationListener() {
          @Override
          public final void onDuration(long tasksDuration) {
            taskDurations.put(TaskType.IO, tasksDuration);
          }
        };
        TaskQueue queue = new TaskQueue(ioConfig);
        queue.condition = condition;
        ioQueue = queue;
      }
    }
  }

  private void initTimeSensitiveQueue(TaskCondition condition) {
    synchronized (LOCK) {
      if (timeSensitiveQueue == null) {
        TaskQueueConfig timeSensitiveConfig = new TaskQueueConfig("time-sensitive-task");
        timeSensitiveConfig.condition = condition;
        timeSensitiveConfig.durationListener = new TaskQueueConfig.DurationListener() {
          @Override
          public final void onDuration(long tasksDuration) {
            taskDurations.put(TaskType.TIME_SENSITIVE, tasksDuration);
          }
        };
        TaskQueue queue = new TaskQueue(timeSensitiveConfig);
        queue.condition = condition;
        timeSensitiveQueue = queue;
      }
    }
  }

  private void initLightWeightQueue(TaskCondition condition) {
    synchronized (LOCK) {
      if (lightWeightQueue == null) {
        TaskQueueConfig lightWeightConfig = new TaskQueueConfig("light-weight-task");
        lightWeightConfig.condition = condition;
        lightWeightConfig.durationListener = new TaskQueueConfig.DurationListener() {
          @Override
          public final void onDuration(long tasksDuration) {
            taskDurations.put(TaskType.LIGHT_WEIGHT, tasksDuration);
          }
        };
        TaskQueue queue = new TaskQueue(lightWeightConfig);
        queue.condition = condition;
        lightWeightQueue = queue;
      }
    }
  }

  /**
   * The singleton is built on the first getInstance call, with class initialization making that
   * thread-safe.
   */
  private static final class Holder {
    static final TaskManager INSTANCE = new TaskManager();
  }

  public static TaskManager getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public final void dispatch(ApmTask task) {
    if (task == null) {
      return;
    }
    // Any failure, including one thrown by a queue's own dispatch, is swallowed here.
    try {
      TaskType type = task.getType();
      TaskDispatcher handler;

      if (type == TaskType.IO) {
        if (ioQueue == null) {
          this.initIoQueue(taskCondition);
        }
        handler = ioQueue;
      } else if (type == TaskType.TIME_SENSITIVE) {
        if (timeSensitiveQueue == null) {
          this.initTimeSensitiveQueue(taskCondition);
        }
        handler = timeSensitiveQueue;
      } else {
        if (lightWeightQueue == null) {
          this.initLightWeightQueue(taskCondition);
        }
        handler = lightWeightQueue;
      }

      handler.dispatch(task);
    } catch (Throwable ignore) {
    }
  }
}
