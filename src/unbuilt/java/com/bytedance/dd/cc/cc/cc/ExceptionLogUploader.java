/*
 * Collects exception logs and uploads them in batches as gzip-compressed JSON. Before monitoring
 * starts, addLog keeps entries in a LogBatch, and a timer tick posts a BatchFlushTask that replays
 * them through addLog once started. After start, addLog filters entries and queues them in
 * pendingLogs; a send is triggered when twenty are already queued, or by the timer after twenty
 * idle minutes or with more than twenty waiting. A 5xx upload failure stops queuing until a timer
 * tick over thirty minutes later.
 */
package com.bytedance.dd.cc.cc.cc;

import android.text.TextUtils;

import com.bytedance.apm.internal.ApmDelegate;
import com.bytedance.apm.util.UrlUtils;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApmConfig;
import unnamed.TaskExecutor;
import unnamed.UrlConfig;

public final class ExceptionLogUploader implements TaskExecutor.TimerListener {

    /**
     * Base upload address; common request parameters are appended to it at send time.
     */
    public static String uploadUrl = UrlConfig.DEFAULT_EXCEPTION_URL;
    private static final Object lock = new Object();
    private static volatile ExceptionLogUploader sInstance;
    private static volatile Listener listener;
    /**
     * 缓存的上报请求头
     */
    public volatile JSONObject header;
    private final LinkedList<LogEntry> pendingLogs;
    /**
     * Mirrors the pendingLogs size so the timer can read it without the lock; reset to zero when a
     * send drains the list.
     */
    private volatile int pendingCount;
    private volatile long lastSendTime;
    private volatile long suspendTime;
    private volatile boolean uploadSuspended;
    private volatile LogBatch logBatch;

    private ExceptionLogUploader() {
        pendingLogs = new LinkedList<>();
        TaskExecutor.getInstance().addTimerListener(this);
        logBatch = new LogBatch();
    }

    private void sendPendingLogs() {
        // Stamped before posting, so the idle check measures from the last send attempt, not its
        // completion.
        lastSendTime = System.currentTimeMillis();
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public final void run() {
                try {
                    LinkedList<LogEntry> logs = new LinkedList<>();
                    // Drains under the lock addLog uses, so entries added during an upload go into
                    // the next batch.
                    synchronized (lock) {
                        logs.addAll(pendingLogs);
                        pendingLogs.clear();
                        pendingCount = 0;
                    }
                    if (logs.isEmpty()) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    while (!logs.isEmpty()) {
                        LogEntry p = logs.poll();
                        if (p != null) {
                            // Params are parsed back to JSON; an unparsable entry throws and the
                            // rest of this drained batch is lost.
                            jsonArray.put(new JSONObject(p.eventParams));
                        }
                    }
                    jsonObject.put("data", jsonArray);
                    // The header is fetched once and reused by later sends.
                    if (header == null) {
                        header = ApmConfig.getHeader();
                    }
                    jsonObject.put("header", header);
                    try {
                        if (ApmDelegate.Holder.getInstance().started) {
                            HttpUtils.post(
                                    UrlUtils.appendParams(uploadUrl, ApmConfig.getCommonParams()),
                                    jsonObject.toString().getBytes(),
                                    HttpUtils.CompressType.GZIP,
                                    "application/json; charset=utf-8");
                        }
                    } catch (Throwable e1) {
                        int code = -1;
                        if (e1 instanceof HttpResponseException) {
                            code = ((HttpResponseException) e1).statusCode;
                        }
                        // Only statuses 500 to 600 suspend; other failures, with code -1 when not
                        // an HttpResponseException, leave queuing on.
                        if (code >= 500 && code <= 600) {
                            suspendTime = System.currentTimeMillis();
                            uploadSuspended = true;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static ExceptionLogUploader getInstance() {
        // Double-checked locking on the volatile instance; the same lock guards pendingLogs.
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new ExceptionLogUploader();
                }
            }
        }
        return sInstance;
    }

    public static void setUploadUrl(String url) {
        uploadUrl = url;
    }

    public static boolean isNetworkExceptionUnfiltered() {
        return ApmDelegate.Holder.getInstance().started && !ApmDelegate.Holder.getInstance().isLogTypeEnabled("exception_filter" +
                "_network");
    }

    @Override
    public final void onTimer(long timeMillis) {
        try {
            // Once started, the batch is marked flushed before its task is posted, so it is
            // replayed once; before start it is posted every tick and the task returns early.
            if (logBatch != null && !logBatch.flushed) {
                if (ApmDelegate.Holder.getInstance().started) {
                    logBatch.flushed = true;
                }
                TaskExecutor.getInstance().post(new BatchFlushTask(logBatch));
            }
            long now = System.currentTimeMillis();
            // For example, 3 pending logs 21 minutes after the last send trigger a send, and 21
            // pending trigger one at any time.
            if ((now - lastSendTime > 60 * 20 * 1000 && pendingCount > 0) || pendingCount > 20) {
                //20分钟，或者超过20条，触发发送
                sendPendingLogs();
            }
            // Suspension is lifted only here, on a tick more than thirty minutes after the
            // failure.
            if (uploadSuspended && now - suspendTime > 60 * 30 * 1000) {
                uploadSuspended = false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void addLog(String event, String eventParams, String extraMessage, boolean
            needSync) {
        try {
            if (TextUtils.isEmpty(event) || TextUtils.isEmpty(eventParams)) {
                return;
            }
            if (needSync) {
                JSONObject jsonObject = new JSONObject(eventParams);
                jsonObject.put("log_type", "log_exception");
                if (extraMessage != null) {
                    if (extraMessage.length() > 10 * 1024) {
                        jsonObject.put("extraMessage", extraMessage.substring(0, 10 * 1024));
                    } else {
                        jsonObject.put("extraMessage", extraMessage);
                    }
                }

                if (listener != null) {
                    jsonObject.toString();
                }
            }
            boolean hasCache = true;
            // Before start, logs are kept only while the pre-start batch is unflushed; otherwise
            // they are dropped.
            if (!ApmDelegate.Holder.getInstance().started) {
                hasCache = false;
            }
            if (!hasCache) {
                if (logBatch != null && !logBatch.flushed) {
                    synchronized (logBatch.logs) {
                        // Drops the oldest entry above 40, so the batch holds at most 41.
                        if (logBatch.logs.size() > 40) {
                            logBatch.logs.poll();
                        }
                        logBatch.logs.add(new LogEntry(event, eventParams));
                    }
                }
                return;
            }
            boolean eventFilterResult = ApmDelegate.Holder.getInstance().isLogTypeEnabled(event);
            boolean bizKeyFilterResult = ApmDelegate.Holder.getInstance().isServiceEnabled(extraMessage);
            // A log passes if either its event type or its extra message is enabled.
            if (!eventFilterResult && !bizKeyFilterResult) {
                return;
            }

            if (uploadSuspended) {
                return;
            }

            boolean needSend = false;
            synchronized (lock) {
                int count = pendingLogs.size();
                // With 20 already queued the new entry is still added, making 21, and the send
                // runs after the lock is released.
                if (count >= 20) {
                    //先发
                    needSend = true;
                }
                pendingLogs.add(new LogEntry(event, eventParams));
                pendingCount = count + 1;
            }
            if (needSend) {
                sendPendingLogs();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public interface Listener {
    }
}
