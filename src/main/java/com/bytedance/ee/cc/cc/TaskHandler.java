package com.bytedance.ee.cc.cc;

import unnamed.TaskDispatcher;

/**
 * apm任务队列的入口
 */
public interface TaskHandler extends TaskDispatcher {

}
