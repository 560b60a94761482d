/*
 * Keeps this app's visible push notifications within a small limit by folding: before a new one is
 * shown, active ones are read back, counted and sorted, and less important or older ones are
 * cancelled to make room, or the new one is held back. A call runs handle, handleMessage,
 * shouldProcess, loadActive, which rebuilds all counters and pendingList from the notifications'
 * extras, then foldOrShow and, when room is needed, shouldFold and trimAndDispatch.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.heytap.msp.push.notification.PushNotification;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFolder {
    /**
     * Counts of active notifications by EXTRA_AUTO_DELETE value 1 and -1, and below by
     * EXTRA_IMPORTANT_LEVEL 5 and 7; other values are not counted.
     */
    private int autoDeleteCount;
    private int autoDeleteNegOneCount;
    private int importance5Count;
    private int importance7Count;
    /**
     * Message ids of this app's own notifications cancelled in the current pass; passed as-is to
     * the callback and cleared by the next reset.
     */
    private List<String> messageIds = new ArrayList<>();
    private int maxCount = 3;
    /**
     * Only auto-delete 1 notifications, ordered so the most important and newest sit at the end;
     * these are the candidates for cancelling.
     */
    private List<PushMessage2> pendingList = new ArrayList<>();

    private static class Holder {
        private static final NotificationFolder INSTANCE = new NotificationFolder();
    }

    public static NotificationFolder getInstance() {
        return Holder.INSTANCE;
    }

    private boolean foldOrShow(NotificationManager notificationManager, Context context, PushNotification.Builder builder, PushMessage2 message) {
        boolean show = true;
        // Below the limit nothing is cancelled; -1 messages join the mcs. group and others the
        // mcs.enable. group.
        if (this.autoDeleteCount + this.autoDeleteNegOneCount < this.maxCount) {
            if (message.getAutoDelete() == -1) {
                message.setGroup("mcs." + context.getPackageName());
            } else {
                message.setGroup("mcs.enable." + context.getPackageName());
            }
        } else if (message.getAutoDelete() == -1) {
            message.setGroup("mcs." + context.getPackageName());
            // Slots left beside the -1 notifications; e.g. limit 3 with one -1 active leaves 2, so
            // one pending entry is kept and the rest cancelled to make room for this one.
            int i = this.maxCount - this.autoDeleteNegOneCount;
            if (i > 0) {
                trimAndDispatch(context, notificationManager, i - 1);
            } else {
                // group summary notification, posted under the fixed id 4096
                Notification summary = NotificationUtil.createGroupSummary(context, message.getGroup(), builder);
                if (summary != null) {
                    notificationManager.notify(4096, summary);
                    PushAutoTrackHelper.onNotify(notificationManager, 4096, summary);
                }
            }
        } else {
            // At the limit, a message that is not -1 is shown only if shouldFold makes room for
            // it.
            show = shouldFold(context, notificationManager, message);
        }
        if (show) {
            attachExtras(builder, message);
        } else {
            PushLogger.reportEvent(context, "push_no_show_by_fold", buildStatusMessage(context, message));
        }
        return show;
    }

    private void invokeCallback(com.heytap.msp.push.notification.lichun callback, boolean z, PushNotification.Builder builder) {
        if (callback != null) {
            callback.lichun(z, builder, this.messageIds);
        }
    }

    private void reset() {
        this.autoDeleteCount = 0;
        this.autoDeleteNegOneCount = 0;
        this.importance7Count = 0;
        this.importance5Count = 0;
        this.pendingList.clear();
        this.messageIds.clear();
    }

    private void loadActive(NotificationManager notificationManager, Context context) {
        loadExisting(NotificationUtil.getActiveNotifications(notificationManager, context.getPackageName()));
    }

    private void loadExisting(StatusBarNotification[] notifications) {
        // reset runs first so counts never carry over from an earlier pass, even when nothing is
        // active.
        reset();
        if (notifications == null || notifications.length == 0) {
            return;
        }
        for (StatusBarNotification statusBarNotification : notifications) {
            Bundle bundle = statusBarNotification.getNotification().extras;
            // Missing extras default to message id "", level 7, auto-delete 1, mcs true and the
            // notification's own post time, so notifications without these extras count as mcs
            // level-7 candidates.
            PushMessage2 message = new PushMessage2(bundle.getString("EXTRA_MESSAGE_ID", ""), bundle.getInt("EXTRA_IMPORTANT_LEVEL", 7), bundle.getInt("EXTRA_AUTO_DELETE", 1), bundle.getBoolean("EXTRA_IS_MCS", true), bundle.getLong("EXTRA_POST_TIME", statusBarNotification.getPostTime()), statusBarNotification.getId(), bundle.getString("EXTRA_STATISTIC_DATA"));
            countAutoDelete(bundle.getInt("EXTRA_AUTO_DELETE", 1));
            countImportance(bundle.getInt("EXTRA_IMPORTANT_LEVEL", 7));
            insertSorted(message);
        }
    }

    private void insertSorted(PushMessage2 message) {
        if (message.getAutoDelete() != 1) {
            return;
        }
        if (this.pendingList.size() != 0) {
            // Scanning from the end, the message goes right after the last entry it matches or
            // beats on both level and post time, otherwise at the front; e.g. a level-7 message
            // newer than all of [5, 7] lands at the end.
            for (int size = this.pendingList.size() - 1; size >= 0; size--) {
                PushMessage2 existing = this.pendingList.get(size);
                if (message.getImportantLevel() >= existing.getImportantLevel() && message.getPostTime() >= existing.getPostTime()) {
                    this.pendingList.add(size + 1, message);
                    return;
                }
            }
        }
        this.pendingList.add(0, message);
    }

    private void attachExtras(PushNotification.Builder builder, PushMessage2 message) {
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_AUTO_DELETE", message.getAutoDelete());
        bundle.putInt("EXTRA_IMPORTANT_LEVEL", message.getImportantLevel());
        bundle.putString("EXTRA_MESSAGE_ID", message.getMessageId());
        // Post time is stamped now and EXTRA_IS_MCS false marks the notification as this app's
        // own, so the next loadExisting can rebuild its state.
        bundle.putLong("EXTRA_POST_TIME", System.currentTimeMillis());
        bundle.putBoolean("EXTRA_IS_MCS", false);
        bundle.putString("EXTRA_STATISTIC_DATA", message.getStatisticData());
        if (Build.VERSION.SDK_INT >= 20) {
            builder.addExtras(bundle);
            builder.setGroup(message.getGroup());
        }
    }

    private boolean shouldFold(Context context, NotificationManager notificationManager, PushMessage2 message) {
        int i = this.autoDeleteNegOneCount;
        int i2 = this.maxCount;
        if (i >= i2) {
            return false;
        }
        int i3 = i2 - i;
        // Level 7 always shows; level 5 shows while level-7 notifications leave room, other levels
        // while levels 7 and 5 together do. E.g. limit 3 with one -1 active gives 2 slots.
        boolean z = message.getImportantLevel() == 7 || (message.getImportantLevel() == 5 ? this.importance7Count < i3 : this.importance7Count + this.importance5Count < i3);
        if (z) {
            // Room is made by keeping slots minus one pending entries and cancelling the rest.
            trimAndDispatch(context, notificationManager, i3 - 1);
        }
        return z;
    }

    private void trimAndDispatch(Context context, NotificationManager notificationManager, int i) {
        // removeOldest strips the entries to keep from the end of pendingList, so what dispatch
        // then cancels are the older, less important ones left at the front.
        removeOldest(this.pendingList, i);
        dispatch(context, notificationManager, this.pendingList);
    }

    private int removeOldest(List<PushMessage2> list, int i) {
        int size = list == null ? 0 : list.size();
        // With i zero or negative the list is untouched and all of it is cancelled; with fewer
        // entries than i it is emptied and nothing is cancelled.
        if (i <= 0 || size == 0) {
            return i;
        }
        if (size < i) {
            list.clear();
            return i - size;
        }
        // Removes the last i entries; e.g. size 5 and i 2 removes indices 4 and 3, leaving three
        // to cancel.
        for (int i2 = 0; i2 < i; i2++) {
            list.remove((size - 1) - i2);
        }
        return 0;
    }

    private void dispatch(Context context, NotificationManager notificationManager, List<PushMessage2> list) {
        if (list != null && list.size() != 0) {
            JSONObject jSONObject = new JSONObject();
            JSONArray jSONArray = new JSONArray();
            List<FoldedMessage> foldedMessages = new ArrayList<>();
            dispatchFolded(context, notificationManager, jSONArray, list, foldedMessages);
            if (jSONArray.length() != 0) {
                try {
                    jSONObject.put("SORT_ARRAY", jSONArray);
                    PermissionHelper.send(jSONObject);
                } catch (JSONException ignored) {
                }
            }
            if (foldedMessages.size() != 0) {
                HashMap<String, List<FoldedMessage>> hashMap = new HashMap<>();
                hashMap.put("push_delete_by_fold", foldedMessages);
                FoldedReporter.reportEvents(context, hashMap);
            }
        }
    }

    private void dispatchFolded(Context context, NotificationManager notificationManager, JSONArray jSONArray, List<PushMessage2> list, List<FoldedMessage> foldedMessages) {
        for (PushMessage2 message : list) {
            // mcs entries only go into the JSON array; this app's own are reported and their ids
            // recorded for the callback; both kinds are cancelled by notify id.
            if (message.isMcs()) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("EXTRA_MESSAGE_ID", message.getMessageId());
                    jSONObject.put("EXTRA_NOTIFY_ID", message.getNotifyId());
                    jSONArray.put(jSONObject);
                } catch (JSONException ignored) {
                }
            } else {
                foldedMessages.add(buildStatusMessage(context, message));
                this.messageIds.add(message.getMessageId());
            }
            notificationManager.cancel(message.getNotifyId());
        }
    }

    private boolean handleMessage(PushNotification.Builder builder, int autoDelete, int importantLevel, String messageId, String statisticData) {
        Context context = PushHelper.getInstance().getContext();
        if (builder == null || context == null) {
            return false;
        }
        NotificationManager notificationManager = NotificationUtil.getNotificationManager(context);
        PushMessage2 message = new PushMessage2(messageId, importantLevel, autoDelete, false, System.currentTimeMillis(), statisticData);
        // A skipped message returns true, i.e. it is shown without folding.
        if (!shouldProcess(context, notificationManager, message, builder)) {
            return true;
        }
        loadActive(notificationManager, context);
        return foldOrShow(notificationManager, context, builder, message);
    }

    private void countImportance(int i) {
        if (i == 7) {
            this.importance7Count++;
        } else if (i == 5) {
            this.importance5Count++;
        }
    }

    private void countAutoDelete(int i) {
        if (i == -1) {
            this.autoDeleteNegOneCount++;
        } else if (i == 1) {
            this.autoDeleteCount++;
        }
    }

    private FoldedMessage buildStatusMessage(Context context, PushMessage2 message) {
        FoldedMessage foldedMessage = new FoldedMessage(context.getPackageName(), message.getMessageId());
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("isMcs", "false");
            String statisticData = message.getStatisticData();
            if (!TextUtils.isEmpty(statisticData)) {
                jSONObject.put("clientStatisticData", statisticData);
            }
            foldedMessage.setStatisticsData(jSONObject.toString());
        } catch (JSONException ignored) {
        }
        return foldedMessage;
    }

    public boolean shouldProcess(Context context, NotificationManager notificationManager, PushMessage2 message, PushNotification.Builder builder) {
        // Auto-delete 0 opts out of folding, and folding only runs on API 24 to 29.
        if (message.getAutoDelete() == 0) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 24 || Build.VERSION.SDK_INT >= 30) {
            return false;
        }
        // While the 4096 group summary is active, the message is just put in the mcs. group and
        // stamped, without folding.
        if (!NotificationUtil.isNotificationActive(notificationManager, context.getPackageName(), 4096)) {
            return true;
        }
        message.setGroup("mcs." + context.getPackageName());
        attachExtras(builder, message);
        return false;
    }

    public void handle(PushNotification.Builder builder, com.heytap.msp.push.notification.lichun callback) {
        if (builder == null) {
            return;
        }
        // The builder's xiaoshu, bailu, qiufen and hanglu values are passed as auto-delete,
        // importance, message id and statistic data, in that order; a null builder skips the
        // callback too.
        invokeCallback(callback, handleMessage(builder, builder.xiaoshu(), builder.bailu(), builder.qiufen(), builder.hanglu()), builder);
    }
}
