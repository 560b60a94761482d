/*
 * Runs one CPU detector at a time, switching among the idle, process, double-process, cool-down
 * and thread detectors. start stores the config, records the current CPU state in
 * CpuThresholds.lastValue and begins in idle. Each later start* call swaps the active detector and
 * passes it the stored config. Nothing happens unless enabled is set before start and the manager
 * has started. stop halts the active detector and clears started.
 */
package com.bytedance.cc.ee.ee;

import unnamed.BaseApm;
import unnamed.CpuExceptionConfig;
import unnamed.CpuStateProvider;
import unnamed.DiagnosticLog;
import unnamed.PowerMonitor;
import unnamed.Trackable;

public final class CpuExceptionDetectManager {

    private boolean started = false;
    public boolean enabled = false;
    public CpuStateDetector processDetector;
    public CpuStateDetector threadDetector;
    public CpuStateDetector idleDetector;
    public CpuStateDetector processDoubleDetector;
    public CpuStateDetector coolDownDetector;
    public PowerMonitor powerMonitor;
    private CpuExceptionConfig exceptionConfig;
    private CpuStateDetector activeDetector;
    private boolean detecting;
    private Trackable trackable;


    public CpuExceptionDetectManager(Trackable trackable) {
        this.trackable = trackable;
    }

    /**
     * The second applyConfig argument is true when there is no trackable or the trackable is
     * disabled.
     */
    private void startDetector(CpuStateDetector detectState) {
        if (!started || !enabled) {
            return;
        }
        activeDetector = detectState;
        activeDetector.applyConfig(exceptionConfig, trackable == null || !trackable.isEnabled());
        if (BaseApm.isDebugMode()) {
            DiagnosticLog.log("APM-CPU", "change cpu exception detect state: " + activeDetector);
        }
    }

    public final synchronized void setDetecting(boolean detecting) {
        if (activeDetector == null || !started) {
            return;
        }
        // Only a change is forwarded, so repeated calls with the same flag never reach the
        // detector.
        if (this.detecting == detecting) {
            return;
        }
        this.detecting = detecting;
        activeDetector.setDetecting(detecting);
    }

    public final synchronized void startIdleDetect() {
        startDetector(idleDetector);
    }

    public final synchronized void startProcessDetect() {
        startDetector(processDetector);
    }

    public final synchronized void startProcessDoubleDetect() {
        startDetector(processDoubleDetector);
    }

    public final synchronized void startCoolDown() {
        startDetector(coolDownDetector);
    }

    public final synchronized void startThreadDetect() {
        startDetector(threadDetector);
    }

    public final synchronized void stop() {
        if (activeDetector == null || !started) {
            return;
        }
        activeDetector.stop();
        // Clearing started lets a later start call run again with a new config.
        started = false;
    }


    public final synchronized void start(CpuExceptionConfig config) {
        if (started || !enabled) {
            return;
        }

        this.exceptionConfig = config;
        started = true;
        CpuThresholds.lastValue = CpuStateProvider.getInstance().getCurrentState();
        // detecting starts as the inverse of trackable.isEnabled(), which matches the fromIdle
        // flag that startDetector passes.
        this.detecting = !trackable.isEnabled();
        // 初始为idle模式
        startIdleDetect();
    }
}
