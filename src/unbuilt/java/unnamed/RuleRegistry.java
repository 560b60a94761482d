/*
 * Keeps named ConfigRule objects in a static concurrent map and tests strings against them.
 * register stores a rule under its name, replacing an earlier one and ignoring empty names or null
 * rules. check returns false for empty input or an unregistered name; otherwise it passes the
 * data, after the d.a call, to the rule's matcher.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class RuleRegistry {
    private static ConcurrentHashMap<String, ConfigRule> rules = new ConcurrentHashMap<>();
    private static RuleCallback callback;

    public static boolean check(String ruleName, String data) {
        if (!TextUtils.isEmpty(ruleName) && !TextUtils.isEmpty(data)) {
            ConfigRule rule = rules.get(ruleName);
            if (rule != null && rule.interval != 1800000L) {
                // In debug mode the raw data is logged under LogTag.reportTag before matching.
                if (AppInfo.isDebugMode()) {
                    DebugLog.info(LogTag.reportTag, data);
                }
                return rule.matcher.matches(com.bytedance.frameworks.baselib.cc.d.a(data));
            }
        }
        return false;
    }

    public static void register(String ruleName, ConfigRule rule) {
        if (!TextUtils.isEmpty(ruleName)) {
            if (rule != null) {
                rules.put(ruleName, rule);
            }
        }
    }

    public static RuleCallback getCallback() {
        return callback;
    }

    public static void setCallback(RuleCallback callback) {
        RuleRegistry.callback = callback;
    }
}
