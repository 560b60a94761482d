/*
 * One stage of CPU-exception detection, which the manager activates and configures, pauses or
 * resumes, and stops.
 */
package com.bytedance.cc.ee.ee;

import unnamed.CpuExceptionConfig;

public interface CpuStateDetector {

    DetectState getState();

    void applyConfig(CpuExceptionConfig config, boolean fromIdle);

    void stop();

    void setDetecting(boolean detecting);
}
