/*
 * Replays logs buffered in a LogBatch through the exception uploader once monitoring has started,
 * draining the batch under its list lock.
 */
package com.bytedance.dd.cc.cc.cc;

import com.bytedance.apm.internal.ApmDelegate;

import java.util.LinkedList;

final class BatchFlushTask implements Runnable {
    final LogBatch batch;

    BatchFlushTask(LogBatch batch) {
        this.batch = batch;
    }

    @Override
    public final void run() {
        try {
            // Before start the batch is left intact, so a later timer tick posts this task again.
            if (!ApmDelegate.Holder.getInstance().started) {
                return;
            }
            LinkedList logs = new LinkedList();
            synchronized (this.batch.logs) {
                logs.addAll(this.batch.logs);
                this.batch.logs.clear();
            }

            while (!logs.isEmpty()) {
                LogEntry p = (LogEntry)logs.poll();
                if (p != null) {
                    // Replayed with no extra message and needSync false, so the usual filters and
                    // suspension apply.
                    ExceptionLogUploader.getInstance().addLog(p.event, p.eventParams, (String)null, false);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
