package unnamed;

import org.json.JSONObject;

/**
 * 用于上报单一事件
 *
 */
public interface EventReporter5 {
    void report(String event, JSONObject props);

    void flush();
}
