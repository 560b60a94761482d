/*
 * A runnable task carrying a type that decides which queue receives it.
 */
package com.bytedance.ee.cc.cc;

/**
 * 按类型分发到对应队列的任务
 */
public interface ApmTask extends Runnable {

  TaskType getType();

  String getTag();
}
