/*
 * Buffers exception logs that arrive before uploading starts, with a flush flag.
 */
package com.bytedance.dd.cc.cc.cc;

import java.util.LinkedList;

/**
 * 上报开启前暂存的异常日志
 */
public final class LogBatch {
    final LinkedList<LogEntry> logs = new LinkedList();
    volatile boolean flushed = false;
}
