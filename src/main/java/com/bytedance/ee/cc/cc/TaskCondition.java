/*
 * A yes-or-no run condition attached to a task queue's configuration.
 */
package com.bytedance.ee.cc.cc;

/**
 * 任务队列的运行条件
 */
public interface TaskCondition {

  boolean shouldRun();
}
