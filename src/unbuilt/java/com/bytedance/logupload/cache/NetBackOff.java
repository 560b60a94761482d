/*
 * Tracks whether uploads may be attempted after network failures. backOff raises a stepped delay
 * and calls markFailed, which blocks sending and stamps the failure time. canRetry then allows a
 * retry only once the largest configured delay has passed since that time. getDelayFor separately
 * maps a retry count to a fixed delay table.
 */
package com.bytedance.logupload.cache;

import com.bytedance.common.logupload.core.LogConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.BaseApm;
import unnamed.ConfigSource;
import unnamed.LogFacade;

/**
 * 1.定时回退，网络不可用时短时间内不可再次发送
 * 2.长时间回退，连续上传失败的情况下，回退时长变化
 * 3.连续发送多个文件的话，需要加网络退避，如果上传失败1，2，3次分别改为5分钟，15分钟，30分钟
 */

public final class NetBackOff {

    public ConfigSource callback;
    public List<String> pendingNames = new ArrayList<>();
    public List<String> sentNames = new ArrayList<>();
    public List<String> failedNames = new ArrayList<>();
    /**
     * Delays in milliseconds: 2, 5, 10, 30 and 60 minutes.
     */
    private static final long[] DELAYS = new long[]{
            2 * 60 * 1000,
            5 * 60 * 1000,
            10 * 60 * 1000,
            30 * 60 * 1000,
            60 * 60 * 1000};
    AtomicLong failTotal = new AtomicLong();
    //<editor-fold desc="失败连续退避">
    volatile boolean backingOff;
    /**
     * getCurrentDelay uses the largest of minDelay, backOffDelay and extraDelay, all in
     * milliseconds.
     */
    volatile int minDelay, backOffDelay, extraDelay, netFailCount;
    //上次失败时间
    AtomicLong lastFailTime = new AtomicLong(0);
    volatile boolean canSend = true;

    private NetBackOff() {
    }

    public static NetBackOff getInstance() {
        return NetBackOffHolder.instance;
    }

    /**
     * Retry count 1 maps to the first entry, e.g. 3 gives index 2, which is 10 minutes; counts at
     * or below 0 give 0, and counts above 5 stay at 60 minutes.
     */
    static long getDelayFor(int retryCount) {
        int index = retryCount - 1;
        if (index < 0) {
            return 0L;
        } else if (index >= DELAYS.length) {
            return DELAYS[DELAYS.length - 1];
        } else {
            return DELAYS[index];
        }
    }

    volatile int retryTimes = 0;

    /**
     * While sending is blocked the check is strict: with a 5-minute delay, exactly 300000 ms after
     * the failure still returns false.
     */
    final boolean canRetry() {
        if (!canSend) {
            long lastFailTimePassed = System.currentTimeMillis() - lastFailTime.get();
            return lastFailTimePassed > getCurrentDelay();
        }
        return true;
    }

    final long getCurrentDelay() {
        long maxDelay;
        if (backOffDelay > extraDelay) {
            maxDelay = backOffDelay;
        } else {
            maxDelay = extraDelay;
        }
        if (maxDelay > minDelay) {
            return maxDelay;
        }
        return minDelay;
    }

    /**
     * Each call moves one step along 5, 15, 30 and then 30 minutes, with netFailCount stopping at
     * 4; e.g. the third call sets 30 minutes. The failure time is restamped on every call.
     */
    final void backOff() {
        if (netFailCount == 0) {
            netFailCount = 1;
            backOffDelay = 5 * 60 * 1000;
        } else if (netFailCount == 1) {
            netFailCount = 2;
            backOffDelay = 15 * 60 * 1000;
        } else if (netFailCount == 2) {
            netFailCount = 3;
            backOffDelay = 30 * 60 * 1000;
        } else {
            netFailCount = 4;
            backOffDelay = 30 * 60 * 1000;
        }
        if (BaseApm.isDebug()) {
            LogFacade.debug(LogConfig.TAG, "longBackOff:" + backOffDelay + " netFailCount:" + netFailCount);
        }
        markFailed();
    }

    /**
     * Later canRetry calls measure elapsed time from the moment of this call.
     */
    final void markFailed() {
        canSend = false;
        lastFailTime.set(System.currentTimeMillis());
    }

    //</editor-fold>

    static final class NetBackOffHolder {
        static NetBackOff instance = new NetBackOff();
    }
}
