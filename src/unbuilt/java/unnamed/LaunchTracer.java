package unnamed;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc  启动阶段的打点
 */
public final class LaunchTracer {
    /**
     * 最大时长 5s，超过按异常数据处理
     */
    private static long maxSpanMillis = 5 * 1000;
    /**
     * fast模式最大时长，超过按异常数据处理
     */
    private static long fastLaunchMaxSpan = -1L;
    private static boolean fastLaunch;


    private static long appConstructorStart;
    private static long appConstructorEnd;

    private static long attachBaseContextStart;
    private static long attachBaseContextEnd;

    private static long onCreateStart;
    private static long onCreateEnd;

    private static long activityCreateStart;
    private static long activityCreateEnd;

    private static long restartStart;
    private static long restartEnd;

    private static long onStartStart;
    private static long onStartEnd;

    private static long resumeStart;
    public static long launchEnd;

    public static String pageName;

    public static void setAppTimes(long appConstructorStart, long appConstructorEnd,
                                   long attachBaseContextStart, long attachBaseContextEnd,
                                   long onCreateStart, long onCreateEnd) {
        LaunchTracer.appConstructorStart = appConstructorStart;
        LaunchTracer.appConstructorEnd = appConstructorEnd;
        LaunchTracer.attachBaseContextStart = attachBaseContextStart;
        LaunchTracer.attachBaseContextEnd = attachBaseContextEnd;
        LaunchTracer.onCreateStart = onCreateStart;
        LaunchTracer.onCreateEnd = onCreateEnd;

        ApmConfig.setStartTime(LaunchTracer.appConstructorStart);
    }

    public static void markActivityCreateStart() {
        activityCreateStart = System.currentTimeMillis();
        // 距 Application onCreate 结束不足 800ms 时标记
        if (activityCreateStart - onCreateEnd < 800L) {
            fastLaunch = true;
        }
    }

    public static void markActivityCreateEnd() {
        activityCreateEnd = System.currentTimeMillis();
    }

    public static void markRestartStart() {
        restartStart = System.currentTimeMillis();
    }

    public static void markRestartEnd() {
        restartEnd = System.currentTimeMillis();
    }

    public static void markOnStartStart() {
        onStartStart = System.currentTimeMillis();
    }

    public static void markOnStartEnd() {
        onStartEnd = System.currentTimeMillis();
    }

    public static void markResumeStart() {
        resumeStart = System.currentTimeMillis();
    }

    public static void postReportLaunch(final String activityName) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                LaunchStateTracker.reportLaunch(activityName);
            }
        });
    }

    /**
     * 设置fast模式最大时长
     */
    public static void setFastLaunchMaxSpan(long maxSpan) {
        fastLaunchMaxSpan = maxSpan;
    }

    /**
     * 上报启动耗时数据
     */
    public static void reportTrace(int launchMode) {
        if(isFastLaunchMode(launchMode) && !fastLaunch){
            return;
        }


        // -1 为未知模式
        if (launchMode == -1) {
            return;
        }

        if (isFastLaunchMode(launchMode)) {
            long reportSpan = launchEnd - appConstructorStart;
            if (reportSpan <= 0 || reportSpan > fastLaunchMaxSpan) {
                return;
            }
        } else if (launchMode == 4) {
            // 从 activity onCreate 开始计时
            long reportSpan = launchEnd - activityCreateStart;
            if (reportSpan <= 0 || reportSpan > maxSpanMillis) {
                return;
            }
        } else if (launchMode == 3) {
            // 从 activity onRestart 开始计时
            long reportSpan = launchEnd - restartStart;
            if (reportSpan <= 0 || reportSpan > maxSpanMillis) {
                return;
            }
        }

        try {
            JSONArray spanArray = new JSONArray();

            if (launchMode != 4 && launchMode != 3) {

                JSONObject appConstructorItem = new JSONObject();
                appConstructorItem.put("module_name", "base");
                appConstructorItem.put("span_name", "app_constructor");
                appConstructorItem.put("start", appConstructorStart);
                appConstructorItem.put("end", appConstructorEnd);

                JSONObject attachBaseContextItem = new JSONObject();
                attachBaseContextItem.put("module_name", "base");
                attachBaseContextItem.put("span_name", "app_attachBaseContext");
                attachBaseContextItem.put("start", attachBaseContextStart);
                attachBaseContextItem.put("end", attachBaseContextEnd);

                JSONObject onCreateItem = new JSONObject();
                onCreateItem.put("module_name", "base");
                onCreateItem.put("span_name", "app_onCreate");
                onCreateItem.put("start", onCreateStart);
                onCreateItem.put("end", onCreateEnd);

                spanArray.put(appConstructorItem);
                spanArray.put(attachBaseContextItem);
                spanArray.put(onCreateItem);
            }
            if (launchMode != 3) {
                JSONObject activityCreateItem = new JSONObject();
                activityCreateItem.put("module_name", "base");
                activityCreateItem.put("span_name", "activity_onCreate");
                activityCreateItem.put("start", activityCreateStart);
                activityCreateItem.put("end", activityCreateEnd);
                spanArray.put(activityCreateItem);
            }
            if (launchMode == 3) {
                JSONObject restartItem = new JSONObject();
                restartItem.put("module_name", "base");
                restartItem.put("span_name", "activity_onRestart");
                restartItem.put("start", restartStart);
                restartItem.put("end", restartEnd);
                spanArray.put(restartItem);
            }

            JSONObject startItem = new JSONObject();
            startItem.put("module_name", "base");
            startItem.put("span_name", "activity_onStart");
            startItem.put("start", onStartStart);
            startItem.put("end", onStartEnd);
            spanArray.put(startItem);

            JSONObject resumeItem = new JSONObject();
            resumeItem.put("module_name", "base");
            resumeItem.put("span_name", "activity_onResume");
            resumeItem.put("start", resumeStart);
            resumeItem.put("end", launchEnd);
            spanArray.put(resumeItem);

            com.bytedance.apm.trace.lichun.yushui(spanArray);

            JSONObject trace = new JSONObject();
            trace.put("name", "launch_stats");
            switch (launchMode) {
                case 1:
                case 2:
                    trace.put("start", attachBaseContextStart);
                    trace.put("end", launchEnd);
                    break;
                case 3:
                    trace.put("start", restartStart);
                    trace.put("end", launchEnd);
                    break;

                case 4:
                    trace.put("start", activityCreateStart);
                    trace.put("end", launchEnd);
                    break;
                default:
            }
            trace.put("spans", spanArray);
            trace.put("launch_mode", launchMode);
            trace.put("collect_from", 1);
            trace.put("page_name", pageName);

            JSONObject data = new JSONObject();
            data.put("trace", trace);

            if (ApmConfig.isDebug()) {
                Log.i("testLog", "data: " + data);
                DebugLog.info("ApmInsight", "Receive:" + "StartData");
            }

            TraceEvent traceEvent = new TraceEvent("start_trace",
                    "", null, null, data);
            TraceDispatcher.getInstance().dispatch(traceEvent);
        } catch (JSONException e) {
        }
    }

    private static boolean isFastLaunchMode(int launchMode){
        return launchMode == 2 || launchMode == 1;
    }
}
