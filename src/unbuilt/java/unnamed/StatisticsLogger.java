/*
 * Static facade that forwards log calls to ctx.sender and queues statistic entries in a persisted
 * record store for upload on a background thread. submitLog builds an entry through submitEntry,
 * and upload stores it, then starts a thread that sends it and drains up to four older stored
 * records. Each successful send removes the matching stored record, and a failed one leaves it for
 * a later upload or flush. RecordStore keeps the records as one JSON string, and SequenceCounter
 * persists an increasing number. The synchronized methods of the outer class and the three nested
 * classes each lock their own class object.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;

public class StatisticsLogger {
    private StatisticsLogger() {
    }

    /**
     * Each log method does nothing for a null ctx and otherwise forwards to ctx.sender.
     */
    public static void logInfo(LogContext ctx, String category, String event, String enter) {
        if (ctx == null) return;
        ctx.sender.info(category, event, enter);
    }

    public static void logError(LogContext ctx, String category, String event, Throwable ex, String enter) {
        if (ctx == null) return;
        ctx.sender.error(category, event, ex, enter);
    }

    public static void logEvent(LogContext ctx, String action, String enter) {
        if (ctx == null) return;
        ctx.sender.event(action, enter);
    }


    /**
     * Starts an upload with no new entry, so only records already stored get sent.
     */
    public synchronized static void flush(Context context) {
        StatUploader.flush(context);
    }

    /**
     * Uses the exception's simple class name as the event, e.g. IOException; a null exception is
     * dropped.
     */
    public static void logException(LogContext context, String category, Throwable ex) {
        if (context != null && ex != null && ex.getClass() != null) {
            context.sender.exception(category, ex.getClass().getSimpleName(), ex);
        }
    }

    public static void logFailure(LogContext context, String category, String event, String msg) {
        if (context == null) return;
        context.sender.failure(category, event, msg);
    }


    public static void logThrowable(LogContext context, String category, String event, Throwable throwable) {
        if (context == null) return;
        context.sender.exception(category, event, throwable);
    }


    /**
     * Builds an entry from ctx.sender for actionName, stores it and starts a background upload; a
     * null context or ctx does nothing.
     */
    public synchronized static void submitLog(Context context, LogContext ctx, String actionName, String content) {
        if (context == null || ctx == null) return;
        StatUploader.submitEntry(context, ctx.sender, actionName, content);
    }


    public synchronized static void submitLogSafely(Context context, LogContext ctx, String actionName, String content) {
        if (context == null || ctx == null) return;
        try {
            // Stores the entry without starting an upload, so it waits for a later upload or
            // flush. Any failure goes to chunfen.qingming instead of being thrown.
            String recordId = ctx.sender.buildEntry(actionName);
            RecordStore.append(context, recordId, content);
        } catch (Throwable e) {
            com.alipay.sdk.util.chunfen.qingming(e);
        }

    }

    private final static class StatUploader {
        /**
         * Stores a non-empty entry first so it outlives a failed send. A new thread then sends it
         * and drains at most four more stored records, oldest first. A failed send of the new
         * entry skips the drain, and a failed drain send stops the loop with the rest still
         * stored. Each send goes through submitRecord, which takes the class lock per record.
         */
        private static synchronized void upload(final Context context, final String entry, final String content) {
            if (context == null) return;
            if (!TextUtils.isEmpty(entry)) {
                RecordStore.append(context, entry, content);
            }

            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(entry)) {
                        boolean isSuccess = submitRecord(context, entry);
                        if (!isSuccess) {
                            return;
                        }
                    }
                    for (int index = 0; index < 4; index++) {
                        // peek returns the first stored record and a successful send removes it,
                        // so each pass reaches the next record.
                        String record = RecordStore.peek(context);
                        if (TextUtils.isEmpty(record)) {
                            break;
                        }
                        boolean isSuccess = submitRecord(context, record);
                        if (!isSuccess) {
                            break;
                        }
                    }
                }
            }).start();
        }

        static synchronized void flush(Context context) {
            upload(context, null, null);
        }

        /**
         * Picks HttpStatSender or DefaultStatSender according to StatConfig. A non-null result
         * counts as sent and removes every stored record equal to entry; a null result or a throw
         * keeps the record for later.
         */
        private static synchronized boolean submitRecord(Context context, String entry) {
            com.alipay.sdk.util.chunfen.jingzhe("mspl", "stat sub " + entry);
            StatSender sender = null;
            if (StatConfig.getInstance().isHttpEnabled()) {
                sender = new HttpStatSender();
            } else {
                sender = new DefaultStatSender();
            }
            try {
                String result = sender.send(null, context, entry);

                if (result != null) {
                    RecordStore.remove(context, entry);
                    return true;
                }
                return false;
            } catch (Throwable e) {
                com.alipay.sdk.util.chunfen.qingming(e);
                return false;
            }
        }

        static synchronized void submitEntry(Context context, StatInfo baseStatInfo, String actionName, String content) {
            if (context == null || baseStatInfo == null || actionName == null) return;
            String recordId = baseStatInfo.buildEntry(actionName);
            StatUploader.upload(context, recordId, content);
        }
    }

    /**
     * Keeps pending records as one JSON string under recordKey, read through lixia.chunfen and
     * written through lixia.yushui. Every change loads the whole map, edits it and saves it back.
     */
    private final static class RecordStore {
        private static final String prefName = "RecordPref";
        private static final String recordKey = "alipay_cashier_statistic_record";

        private final static class RecordMap {
            /**
             * Insertion order is kept, so peek returns the oldest surviving record.
             */
            final LinkedHashMap<String, String> entries;

            RecordMap() {
                entries = new LinkedHashMap<String, String>();
            }

            /**
             * Expects a JSON array of two-string arrays, [[key, value], ...]. On a parse error,
             * the pairs read before it are kept and the rest are dropped.
             */
            RecordMap(String content) {
                entries = new LinkedHashMap<String, String>();
                try {
                    JSONArray entries = new JSONArray(content);
                    for (int i = 0; i < entries.length(); i++) {
                        JSONArray entry = entries.getJSONArray(i);
                        this.entries.put(entry.getString(0), entry.getString(1));
                    }
                } catch (Throwable e) {
                    com.alipay.sdk.util.chunfen.qingming(e);
                }
            }

            String toJson() {
                try {
                    JSONArray entries = new JSONArray();
                    for (Map.Entry<String, String> entry : this.entries.entrySet()) {
                        JSONArray obj = new JSONArray();
                        obj.put(entry.getKey()).put(entry.getValue());
                        entries.put(obj);
                    }
                    return entries.toString();
                } catch (Throwable e) {
                    com.alipay.sdk.util.chunfen.qingming(e);
                }

                // Falls back to "[]" when serialising fails.
                return new JSONArray().toString();
            }
        }

        private static synchronized void save(Context context, RecordMap recordMap) {
            try {
                // A null map is saved as an empty one.
                if (recordMap == null) {
                    recordMap = new RecordMap();
                }
                String recordString = recordMap.toJson();
                com.alipay.sdk.util.lixia.yushui(null, context, recordKey, recordString);
            } catch (Throwable e) {
                com.alipay.sdk.util.chunfen.qingming(e);
            }

        }

        private static synchronized RecordMap load(Context context) {
            try {
                String recordString = com.alipay.sdk.util.lixia.chunfen(null, context, recordKey, null);
                // Missing or empty stored text, and any load error, yield an empty map.
                if (TextUtils.isEmpty(recordString)) {
                    return new RecordMap();
                }
                return new RecordMap(recordString);

            } catch (Throwable e) {
                com.alipay.sdk.util.chunfen.qingming(e);
                return new RecordMap();
            }
        }

        /**
         * @return RecordId
         */
        static synchronized String append(Context context, String content, String actionId) {
            // Stores content under actionId, using a random UUID when actionId is empty, and
            // returns that key. A null context or empty content stores nothing and returns null.
            com.alipay.sdk.util.chunfen.jingzhe(prefName, "stat append " + actionId + " , " + content);
            if (context == null || TextUtils.isEmpty(content)) {
                return null;
            }
            if (TextUtils.isEmpty(actionId)) {
                actionId = UUID.randomUUID().toString();
            }
            RecordMap recordMap = load(context);

            // Once more than 20 entries are held, i.e. 21, the store is emptied before adding. It
            // therefore never exceeds 21 entries, and the new entry starts a fresh map of one.
            if (recordMap.entries.size() > 20) {
                recordMap.entries.clear();
            }
            recordMap.entries.put(actionId, content);
            save(context, recordMap);
            return actionId;
        }

        /**
         * Removes every entry whose value, not key, equals content and returns how many were
         * removed. If that fails, the whole store is emptied and its previous size is returned.
         */
        static synchronized int remove(Context context, String content) {
            com.alipay.sdk.util.chunfen.jingzhe(prefName, "stat remove " + content);
            if (context == null || TextUtils.isEmpty(content)) {
                return 0;
            }
            RecordMap recordMap = load(context);
            if (recordMap.entries.isEmpty()) {
                return 0;
            }

            try {
                ArrayList<String> keys = new ArrayList<String>();
                for (Map.Entry<String, String> entry : recordMap.entries.entrySet()) {
                    if (content.equals(entry.getValue())) {
                        keys.add(entry.getKey());
                    }
                }
                for (String key : keys) {
                    recordMap.entries.remove(key);
                }
                save(context, recordMap);
                return keys.size();

            } catch (Throwable e) {
                com.alipay.sdk.util.chunfen.qingming(e);
                int count = recordMap.entries.size();
                save(context, new RecordMap());
                return count;
            }
        }

        /**
         * Returns the value of the oldest entry without removing it, or null when the store is
         * empty.
         */
        static synchronized String peek(Context context) {
            com.alipay.sdk.util.chunfen.jingzhe(prefName, "stat peek");

            if (context == null) {
                return null;
            }

            RecordMap recordMap = load(context);
            if (recordMap.entries.isEmpty()) {
                return null;
            }

            try {
                Map.Entry<String, String> entry = recordMap.entries.entrySet().iterator().next();
                return entry.getValue();
            } catch (Throwable e) {
                com.alipay.sdk.util.chunfen.qingming(e);
            }
            return null;
        }
    }

    final static class SequenceCounter {
        private static final String counterKey = "alipay_cashier_statistic_v";

        /**
         * Reads the stored number, treating missing or unparsable text as 0, adds one, writes it
         * back and returns it, so the first call gives 1. Read and write failures are swallowed,
         * so a failed write lets the same number come back on the next call.
         */
        static synchronized long next(Context context) {
            long v = 0;
            try {
                String vService = com.alipay.sdk.util.lixia.chunfen(null, context, counterKey, null);
                if (!TextUtils.isEmpty(vService)) {
                    v = Long.parseLong(vService);
                }
            } catch (Throwable e) {

            }
            v++;
            try {
                com.alipay.sdk.util.lixia.yushui(null, context, counterKey, Long.toString(v));
            } catch (Throwable e) {

            }
            return v;
        }
    }
}
