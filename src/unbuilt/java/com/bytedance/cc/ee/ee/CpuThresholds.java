/*
 * Static helpers for CPU checks. hasChanged reports whether the provider's current state string
 * differs from the last one seen. isOverThreshold compares a usage value with per-state or global
 * limits: primary limits when increase is true, secondary limits otherwise.
 */
package com.bytedance.cc.ee.ee;

import unnamed.CpuExceptionConfig;
import unnamed.CpuStateProvider;

public final class CpuThresholds {

    public static String lastValue;

    public static boolean hasChanged() {
        String newValue = CpuStateProvider.getInstance().getCurrentState();

        // lastValue is overwritten on every call, so only the first call after a change returns
        // true.
        boolean changed = !newValue.equals(lastValue);
        lastValue = newValue;
        return changed;
    }

    public static boolean isOverThreshold(CpuExceptionConfig config, double value, boolean increase) {
        if (increase) {
            boolean overThreshold = false;
            if (!config.primaryStateThresholds.isEmpty()) {
                // Per-state thresholds are checked in stateKeys order. A negative threshold skips
                // that state, and the first threshold exceeded ends the loop.
                for (String cpuStateKey : CpuStateProvider.getInstance().stateKeys) {
                    if (config.primaryStateThresholds.containsKey(cpuStateKey)) {
                        double threshold = config.primaryStateThresholds.get(cpuStateKey).doubleValue();
                        if (threshold < 0) {
                            continue;
                        }
                        overThreshold = value > threshold;
                        if (overThreshold) {
                            break;
                        }
                    }
                }

            }
            // The global primaryThreshold is checked even when per-state limits fail. For example,
            // with a state threshold of 80, a primaryThreshold of 50 and a value of 60, the result
            // is still true.
            if (!overThreshold) {
                overThreshold = value > config.primaryThreshold;
            }
            return overThreshold;
        }
        // The exit path mirrors the one above, using secondaryStateThresholds and
        // secondaryThreshold.
        boolean overExitThreshold = false;
        if (!config.secondaryStateThresholds.isEmpty()) {
            for (String cpuStateKey : CpuStateProvider.getInstance().stateKeys) {
                if (config.secondaryStateThresholds.containsKey(cpuStateKey)) {
                    double threshold = config.secondaryStateThresholds.get(cpuStateKey).doubleValue();
                    if (threshold < 0) {
                        continue;
                    }
                    overExitThreshold = value > threshold;
                    if (overExitThreshold) {
                        break;
                    }
                }
            }
        }
        if (!overExitThreshold) {
            overExitThreshold = value > config.secondaryThreshold;
        }
        return overExitThreshold;
    }
}
