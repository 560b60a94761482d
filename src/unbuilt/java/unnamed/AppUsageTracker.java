/*
 * Measures how long the user stays in one tracked Activity and reports it periodically, together
 * with a daily counter kept in preferences. The host feeds in lifecycle calls through
 * onActivityStart, onActivityResume and onActivityPause. The first start of the tracked Activity
 * creates a TaskTimer that runs TickTask after 60 s and then every 3 minutes. Each tick reports
 * the time since sessionStartMs along with the daily count, saves the counters, then hands onTick
 * to AsyncExecutor to restart the measuring window. sessionStartMs, elapsedMs and toggleRequested
 * are shared between the lifecycle callbacks and this timer path.
 */
package unnamed;

import android.app.Activity;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.common.UsageDurationEvent;

import java.util.Calendar;

// 统计应用使用时长
public class AppUsageTracker {
    /** 每几分钟统计一次,单位毫秒 */
    private static final int PERIOD_MS = 3 * 60 * 1000;

    /** 为第一次统计设置的延时，单位毫秒 */
    private static final int INITIAL_DELAY_MS = 60 * 1000;

    public static final String TAG = StringDecoder.decode("");
    public static final String KEY_SESSION = StringDecoder.decode("");
    public static final String KEY_TOTAL = StringDecoder.decode("");
    public static final String[] EXCLUDED_ACTIVITIES = new String[]{};

    /**
     * Null until the tracked Activity first starts. It is never set back to null here, so one
     * timer serves the instance for its whole life, and being non-null is what isTimerActive
     * tests.
     */
    private TaskTimer taskTimer;
    /**
     * Created in loadCounters, which the constructor calls, so every later save goes through this
     * same store.
     */
    private PrefStore prefStore;

    /**
     * Count for the day held in dayOfYear. It is reset to 0 on load for a new day and set to 1 in
     * updateDailyCount when the day changes.
     */
    private int dailyCount;
    /**
     * Calendar.DAY_OF_YEAR of the last counted day, in the range 1 to 366. Only this number is
     * compared, so the year is not part of the check.
     */
    private int dayOfYear;

    /** 本次会话开始的时间戳，0 表示尚未开始 */
    private long sessionStartMs;

    /** 停留时长，单位毫秒 */
    private long elapsedMs;

    /** 为 true 时，下一次 onTick 会把会话开始时间清零 */
    private boolean toggleRequested;

    /** 本实例追踪的 Activity 的完整名称 */
    private final String trackedClassName;

    /**
     * 每隔几分钟就循环调用就行了计时
     */
    private class TickTask implements Runnable{

        /**
         * Reports first and only afterwards queues onTick. The reported elapsedMs therefore covers
         * the window that onTick is about to restart.
         */
        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            reportUsage();
            AsyncExecutor.execute(tickRunnable);
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1698145881453L) {
                System.out.println(endTime - startTime + "");
            }
        }
    }

    /**
     * Built once in the constructor, so every tick hands the same Runnable to AsyncExecutor.
     */
    private final Runnable tickRunnable;

    /**
     * Starts with no session (sessionStartMs is 0) and reads the stored counters at once, so
     * AdCoreSettings.getContext() must already be usable when the tracker is constructed.
     */
    public AppUsageTracker(String activityClass) {
        trackedClassName = activityClass;
        tickRunnable = () -> onTick();

        sessionStartMs = 0;
        elapsedMs = 0;
        toggleRequested = false;

        loadCounters();
    }

    private void reportUsage() {
        long startTime = System.currentTimeMillis();
        // Example: a window started at 10:00:00.000 and a tick at 10:03:00.000 report 180,000 ms.
        elapsedMs = computeElapsed();
        // Passing false leaves today's count unchanged, but a new day still restarts the count at
        // 1.
        updateDailyCount(false);
        saveCounters();
        EventReporter2.post(new UsageDurationEvent(elapsedMs, dailyCount));
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private long computeElapsed() {
        long startTime = System.currentTimeMillis();
        // There is no check of sessionStartMs here. When it is 0, the result equals the whole
        // current epoch time in milliseconds.
        long ret = System.currentTimeMillis() - sessionStartMs;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
        return ret;
    }


    private void loadCounters() {
        long startTime = System.currentTimeMillis();
        prefStore = new PrefStore(AdCoreSettings.getContext(), StringDecoder.decode(""));
        dailyCount = prefStore.getInt(StringDecoder.decode(""));
        dayOfYear = prefStore.getInt(StringDecoder.decode(""));
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        // On a new day the count restarts at 0, not 1, and is written back only at the next
        // saveCounters. Example: stored day 40, today 41, count 7 becomes 0.
        if (dayOfYear != day) {
            dailyCount = 0;
            dayOfYear = day;
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private void saveCounters() {
        long startTime = System.currentTimeMillis();
        prefStore.putInt(StringDecoder.decode(""), dailyCount);
        prefStore.putInt(StringDecoder.decode(""), dayOfYear);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private void updateDailyCount(boolean shouldIncrement) {
        long startTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        // On the same day the count rises only when asked. On a different day it becomes 1
        // regardless of shouldIncrement. Example: stored day 40 with count 3; a resume on day 40
        // gives 4, while a tick on day 41 gives 1.
        if (dayOfYear == day) {
            if (shouldIncrement) {
                dailyCount++;
            }
        } else {
            dailyCount = 1;
            dayOfYear = day;
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private boolean isExcluded(String activityName) {
        long startTime = System.currentTimeMillis();
        // Substring match on the simple class name, so an entry matches any name that contains it.
        // With the empty array declared above, the loop never runs and the method returns false.
        for (String s : EXCLUDED_ACTIVITIES) {
            if (activityName.contains(s)) {
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1698145881453L) {
                    System.out.println(endTime - startTime + "");
                }
                return true;
            }
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
        return false;
    }

    /**
     * 当前是否已经启用了任务在定时统计时长
     */
    private boolean isTimerActive(){
        long startTime = System.currentTimeMillis();
        boolean ret = taskTimer != null;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
        return ret;
    }

    /**
     * 获取当前累计的停留时长，单位秒，向下取整
     */
    private int elapsedSeconds(){
        long  startTime = System.currentTimeMillis();
        // Integer division truncates, so 59,999 ms gives 59.
        int ret = (int) (elapsedMs / 1000);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
        return ret;
    }

    private void toggleSession() {
        long startTime = System.currentTimeMillis();
        // A pending toggle, set when a pause stopped the session, ends the session by zeroing the
        // start time. Otherwise a new window starts now. elapsedMs is cleared in both cases
        // because the tick has just reported it.
        if (toggleRequested) {
            toggleRequested = false;
            sessionStartMs = 0;
        } else {
            sessionStartMs = System.currentTimeMillis();
        }
        elapsedMs = 0;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private boolean isTrackedActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Exact match on the canonical name. getCanonicalName returns null for anonymous and local
        // classes, which makes this equals call throw.
        boolean b = activity.getClass().getCanonicalName().equals(trackedClassName);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
        return b;
    }

    private void onTick() {
        long startTime = System.currentTimeMillis();
        AdLogger.info(TAG, StringDecoder.decode(""));
        toggleSession();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
    }

    public void onActivityPause(Activity activity, int finishing) {
        long startTime = System.currentTimeMillis();
        // Without a timer the tracked Activity has not started yet, so there is nothing to
        // measure.
        if(!isTimerActive()){
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1698145881453L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        // Elapsed time is refreshed on every pause, whichever Activity pauses, before deciding
        // whether the session stops.
        elapsedMs = computeElapsed();

        // Only finishing == 0 stops the session: a non-excluded Activity sets toggleRequested and
        // pauses the timer. Any other value just logs the current whole seconds.
        if (finishing == 0) {
            if(isExcluded(activity.getClass().getSimpleName())){
                AdLogger.warn(TAG, StringDecoder.decode("")
                        + activity.getClass().getSimpleName());
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1698145881453L) {
                    System.out.println(endTime - startTime + "");
                }
                return;
            }
            AdLogger.info(TAG, StringDecoder.decode(""));
            toggleRequested = true;
            taskTimer.pause();
        }

        AdLogger.info(TAG, StringDecoder.decode("")
                + elapsedSeconds() + StringDecoder.decode(""));

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
    }

    public void onActivityResume(Activity activity) {
        long startTime = System.currentTimeMillis();
        if(!isTrackedActivity(activity)){
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1698145881453L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        // Each resume of the tracked Activity counts once for today and is saved immediately, so
        // the count survives a restart of the process.
        updateDailyCount(true);
        saveCounters();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
    }

    public void onActivityStart(Activity activity, int finishing) {
        long startTime = System.currentTimeMillis();
        // The timer is created only once and only for the tracked Activity. Starts of other
        // Activities still reach the block below once it exists.
        if(taskTimer == null && isTrackedActivity(activity)) {
            taskTimer = new TaskTimer();
            taskTimer.schedule(new TickTask(), INITIAL_DELAY_MS, PERIOD_MS);
            AdLogger.info(TAG, StringDecoder.decode(""));
        }
        if(isTimerActive()){
            AdLogger.info(TAG, StringDecoder.decode(""));

            // A running session with no pending toggle only refreshes elapsedMs. Otherwise, when
            // there is no session yet or a pause requested a stop, a non-excluded Activity opens a
            // new window at the current time and resumes the timer.
            if(sessionStartMs != 0 && !toggleRequested){
                elapsedMs = computeElapsed();
                AdLogger.info(TAG, StringDecoder.decode("")
                        + elapsedSeconds() + StringDecoder.decode(""));
            } else {
                String simpleName = activity.getClass().getSimpleName();
                boolean isExcluded = isExcluded(simpleName);
                if(!isExcluded){
                    sessionStartMs = System.currentTimeMillis();
                    toggleRequested = false;
                    if(taskTimer !=null){
                        taskTimer.resume();
                    }
                    AdLogger.info(TAG, StringDecoder.decode(""));
                }else{
                    AdLogger.warn(TAG, StringDecoder.decode("")
                            + simpleName);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881453L) {
            System.out.println(endTime - startTime + "");
        }
    }
}
