/*
 * Receives CPU-exception configuration changes: onConfig when detection is enabled, reset when it
 * is turned off.
 */
package com.bytedance.cc.ee.ee;

import unnamed.CpuExceptionConfig;

public interface CpuDetectCallback {

    void reset();

    void onConfig(CpuExceptionConfig config);
}
