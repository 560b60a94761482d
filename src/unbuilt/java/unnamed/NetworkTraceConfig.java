/*
 * Holds network-monitoring settings read from JSON config and uses them to decide which network
 * events are reported. parseConfig fills the fields from the network_image_modules.network object,
 * including a select mode and allow or block lists. enrich adds foreground state, an optional
 * start-trace reference and the consume type to an event's extraJson. dispatch filters on those
 * settings, merges extraJson into the event's extras and calls report. A single instance is built
 * lazily through a holder class, so all callers share the same parsed settings.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.apm.util.dashu;
import com.bytedance.apm.util.mangzhong;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkTraceConfig extends BaseNetworkHandler {
    // ============ trace 关联聚合
    //开启trace关联
    private static boolean relateTraceEnabled = false;
    //trace关联时间窗,默认30s
    private static long traceWindowMillis = 30000L;

    // ============ 网络耗时采集
    //是否开启耗时采集
    private boolean netMonitorEnabled = false;
    //网络异常的不受采样限制
    private boolean ignoreNetErrorSampling = false;
    //过滤在配置的url之内的
    private List<String> excludedUrls;
    //选择哪种模式
    private String selectMode;
    /**
     * The allow pair is filled only in allow_list mode and the block pair only in block_list mode;
     * switching modes leaves the other pair as it was.
     */
    private List<String> allowList;
    private volatile List<String> blockList;
    private List<Pattern> allowPatterns;
    private List<Pattern> blockPatterns;

    /**
     * Also decides the is_sample value written into each reported event.
     */
    public boolean successSampleEnabled;
    private String filterInfo;
    /**
     * 无网络是否进行监控
     */
    private boolean monitorWhenNetDisabled;

    private boolean enabled = true;
    private boolean reportEnabled = true;
    private boolean debugEnabled = false;

    public static NetworkTraceConfig getInstance() {
        return Holder.instance;
    }

    public static void preload() {
    }

    private NetworkTraceConfig() {
    }

    // 附加公有属性
    @Override
    protected void enrich(Event event) {
        // The cast throws ClassCastException if the event is not a NetworkEvent.
        NetworkEvent networkEvent = (NetworkEvent) event;
        try {
            // 追加数据，优先使用当前值
            boolean isFront = ActivityLifeObserver.getInstance() != null && ActivityLifeObserver.getInstance().isForeground();
            // isNull is true for a missing key or JSON null, so a front value already on the event
            // is kept; net_consume_type below follows the same rule.
            if (networkEvent.extraJson.isNull("front")) {
                networkEvent.extraJson.put("front", isFront ? 1 : 0);
            }
            // network相关配置
            if (relateTraceEnabled) {
                //trace关联时间窗内
                boolean isInBaseTrace = AppInfo.getStartTraceTime() != 0
                        && System.currentTimeMillis() - AppInfo.getStartTraceTime() <= traceWindowMillis;
                // With the default 30000 ms window, a trace start of 10000 and a current time of
                // 35000 differ by 25000, so relate_start_trace is added; at 41000 the gap is 31000
                // and nothing is added. A start time of 0 also skips it.
                if (isInBaseTrace) {
                    try {
                        JSONObject relateTrace = new JSONObject();
                        relateTrace.put("trace_base", AppInfo.getStartTraceTime());
                        networkEvent.extraJson.put("relate_start_trace", relateTrace);
                    } catch (JSONException ignored) {
                    }
                }
            }
            // 增加网络消耗类型
            if (networkEvent.extraJson.isNull("net_consume_type")) {
                networkEvent.extraJson.put("net_consume_type", networkEvent.consumeType);
            }
        } catch (JSONException ignored) {
        }
    }

    @Override
    protected boolean accept(Event event) {
        NetworkEvent networkEvent = (NetworkEvent) event;
        return networkEvent != null && !TextUtils.isEmpty(networkEvent.url);
    }

    @Override
    protected void dispatch(Event event) {
        NetworkEvent networkEvent = (NetworkEvent) event;
        // Each early return drops the event silently: monitoring off, dashu.yushui true for the
        // url and excludedUrls, or mangzhong.yushui false for the app context while
        // monitorWhenNetDisabled is off.
        if (!netMonitorEnabled) return;
        String url = networkEvent.url;
        //如果在过滤列表中，直接不报
        if (dashu.yushui(url, excludedUrls))
            return;
        if (!mangzhong.yushui(AppInfo.getContext()) && !monitorWhenNetDisabled) {
            return;
        }
        /*
         * 根据配置的select_mode和url，判断是否需要过滤上报
         * collect_all:  上报
         * allow_list:  url匹配状态为 true 时，上报
         * block_list:  url匹配状态为 false 时，上报
         */
        boolean isMatched = ("collect_all".equals(selectMode)) ||
                //如果选择了白名单，中包含url表示匹配,上报
                ("allow_list".equals(selectMode) && dashu.jingzhe(url, allowList, allowPatterns)) ||
                //如果黑名单中不包含url表示匹配,则上报
                ("block_list".equals(selectMode) && !dashu.jingzhe(url, blockList, blockPatterns));
        // If selectMode is null because no filter_info was parsed yet, or holds any value other
        // than the three modes, isMatched is false and the event is dropped.
        if (!isMatched) {
            return;
        }
        String category = networkEvent.consumeType;
        // 重新赋值extra值
        JSONObject data = networkEvent.getExtras();
        JSONObject extraJson = networkEvent.extraJson;
        // Keys from extraJson overwrite same-named keys in the extras, so values set in enrich
        // take priority; a JSONException stops the copy partway and keeps the keys already copied.
        if (data != null && extraJson != null && extraJson.length() > 0) {
            try {
                Iterator<String> it = extraJson.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    data.put(key, extraJson.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        boolean enable = true;
        if (data != null) {
            // optInt gives 0 for a missing data_type, which takes the else branch. Type 3 passes
            // only with successSampleEnabled; any other type passes if successSampleEnabled or
            // ignoreNetErrorSampling is on, e.g. type 0 with only the latter on is reported. Null
            // extras report nothing.
            int type = data.optInt("data_type");
            //上报成功
            if (type == 3) {
                if (!successSampleEnabled)
                    enable = false;
            } else {
                //上报失败
                if (!successSampleEnabled && !ignoreNetErrorSampling) {
                    enable = false;
                }
            }
            if (enable) {
                try {
                    data.put("is_sample", successSampleEnabled ? 1 : 0);
                    // A failure adding is_sample or filters is ignored and the report still goes
                    // out.
                    data.put("filters", ConfigStore.getInstance().getFilters());
                } catch (Exception ignored) {
                }
                report(category, category, data, enable);
            }
        }
    }

    /**
     * network_image_modules:network
     * enable_net_monitor:网络耗时采集开关
     * enable_success_net_sample:成功上报采样开关
     * ignore_neterror_sampling:网络异常不受采样限制
     */
    @Override
    public void parseConfig(JSONObject jsonObject, boolean isUpdate) {
        // A missing network_image_modules or network object returns before any field is touched,
        // so the previous settings stay in force.
        JSONObject moduleConfig = dashu.lichun(jsonObject, "network_image_modules");
        if (moduleConfig == null) {
            return;
        }
        JSONObject networkConfig = dashu.lichun(moduleConfig, "network");
        if (networkConfig == null) {
            return;
        }

        // optInt yields 0 for absent keys, so each switch is off unless its key is exactly 1.
        monitorWhenNetDisabled = networkConfig.optInt("enable_net_monitor_with_net_disable") == 1;
        //网络耗时
        netMonitorEnabled = networkConfig.optInt("enable_net_monitor") == 1;
        successSampleEnabled = networkConfig.optInt("enable_success_net_sample") == 1;
        ignoreNetErrorSampling = networkConfig.optInt("ignore_neterror_sampling") == 1;
        filterInfo = networkConfig.optString("filter_info");

        //不为空进行网络拦截的配置
        try {
            // An empty filter_info leaves selectMode and the lists from the last parse unchanged.
            // A missing selected key sets selectMode to "", which dispatch matches against no
            // mode. Parse errors are swallowed, possibly after selectMode has already changed.
            if (!TextUtils.isEmpty(filterInfo)) {
                JSONObject filterJson = new JSONObject(filterInfo);
                selectMode = filterJson.optString("selected", "");
                /*
                 * 根据配置的select_mode和url，判断是否需要过滤上报
                 * collect_all:  上报
                 * allow_list:  url匹配状态为 true 时，上报
                 * block_list:  url匹配状态为 false 时，上报
                 */
                if ("collect_all".equals(selectMode)) {
                    // 不用处理
                } else if ("allow_list".equals(selectMode)) {
                    allowList = dashu.chunfen(filterJson, "allow_list");
                    allowPatterns = dashu.guyu(filterJson, "allow_list");
                } else if ("block_list".equals(selectMode)) {
                    blockList = dashu.chunfen(filterJson, "block_list");
                    blockPatterns = dashu.guyu(filterJson, "block_list");
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The JVM initialises this nested class on first access, so the instance is built on the first
     * getInstance call and only once.
     */
    private static final class Holder {
        private static final NetworkTraceConfig instance = new NetworkTraceConfig();
    }
}
