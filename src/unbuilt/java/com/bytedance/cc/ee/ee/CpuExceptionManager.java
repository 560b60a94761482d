/*
 * Process-wide singleton that accepts CPU-exception configs and forwards them to a
 * MessageDispatcher listener. update ignores null configs. Outside the main process it also
 * ignores configs without isCollectAllProcess. An enabled config marks the manager started and
 * detected and calls onConfig, and a disabled one clears started and calls reset.
 */
package com.bytedance.cc.ee.ee;

import unnamed.ApmConfig2;
import unnamed.CpuExceptionConfig;
import unnamed.CpuStateProvider;
import unnamed.MessageDispatcher;

public final class CpuExceptionManager {

    private CpuDetectCallback listener;
    private CpuExceptionConfig config;
    public CpuStateProvider.Settings settings;
    public long lastTime;
    private boolean detected;
    private boolean started;
    @Deprecated
    private boolean legacyMode;

    private CpuExceptionManager() {
        listener = new MessageDispatcher();
    }

    public final synchronized void update(final CpuExceptionConfig newConfig) {
        if (newConfig == null) {
            return;
        }
        // 两个条件 满足2个其中之一，即可收集cpu指标
        if (!ApmConfig2.isMainProcess() && !newConfig.isCollectAllProcess) {
            return;
        }
        config = newConfig;
        // In legacyMode only the first accepted config reaches the listener, and its enable flag
        // is not checked; later configs only replace the stored config.
        if (legacyMode) {
            if (!started) {
                started = true;
                detected = true;
                listener.onConfig(newConfig);
            }
            return;
        }
        if (newConfig.enable) {
            started = true;
            detected = true;
            listener.onConfig(newConfig);
        } else {
            started = false;
            listener.reset();
        }
    }

    public final synchronized boolean isDetected() {
        return detected;
    }

    public static final class SingletonHolder {
        private static final CpuExceptionManager INSTANCE = new CpuExceptionManager();

        public static CpuExceptionManager getInstance() {
            return INSTANCE;
        }
    }
}
