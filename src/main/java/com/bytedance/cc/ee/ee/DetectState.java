/*
 * Names the detection stages that a detector reports through getState.
 */
package com.bytedance.cc.ee.ee;

public enum DetectState {
    PROCESS_DETECT,
    PROCESS_DOUBLE_DETECT,
    THREAD_DETECT,
    COOL_DOWN,
    IDLE
}
