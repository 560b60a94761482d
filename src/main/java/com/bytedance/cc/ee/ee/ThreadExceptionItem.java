/*
 * Holds one thread's CPU sample: its identity, thread and process CPU time, usage, weight, nice
 * value and status.
 */
package com.bytedance.cc.ee.ee;

import java.util.Objects;

public final class ThreadExceptionItem {

    public int threadId;
    public String threadName;
    public long threadCpuTime;
    public long processCpuTime;
    public double cpuUsage;
    public String weight;
    public int nice;
    public String threadStatus;

    /**
     * Equality and hashing use only threadId and threadName, so two samples of the same thread are
     * equal even when their times and usage differ. equals and hashCode therefore agree when
     * samples are kept in hash sets or maps.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreadExceptionItem)) {
            return false;
        }
        ThreadExceptionItem that = (ThreadExceptionItem) o;
        return threadId == that.threadId
                && threadName.equals(that.threadName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(threadId, threadName);
    }

    @Override
    public final String toString() {
        return "ThreadExceptionItem{" +
                "threadId=" + threadId +
                ", threadName='" + threadName + '\'' +
                ", threadCpuTime=" + threadCpuTime +
                ", processCpuTime=" + processCpuTime +
                ", cpuUsage=" + cpuUsage +
                ", weight=" + weight +
                ", nice=" + nice +
                '}';
    }
}
