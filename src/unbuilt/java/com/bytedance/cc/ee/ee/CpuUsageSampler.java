/*
 * Estimates process CPU usage by reading process jiffies before and after a sleep of about 360 ms.
 */
package com.bytedance.cc.ee.ee;

import com.bytedance.apm.util.CpuUtils;

public final class CpuUsageSampler {
    public static double measureCpuUsage() {

        long startSystemTime = System.currentTimeMillis();
        long startJiffies = CpuUtils.getProcessCpuJiffies();
        try {
            Thread.sleep(360);
        } catch (InterruptedException ex) {

        }
        long endJiffies = CpuUtils.getProcessCpuJiffies();
        long endSystemTime = System.currentTimeMillis();
        // Jiffies per wall-clock second divided by the jiffy rate gives cores in use. For example,
        // 36 jiffies over 360 ms at 100 Hz gives 36*1000/360/100 = 1.0, one full core.
        return ((double) endJiffies - startJiffies) * 1000.0 / (endSystemTime - startSystemTime) / CpuUtils.getJiffyHz();
    }
}
