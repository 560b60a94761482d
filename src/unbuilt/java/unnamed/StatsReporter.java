package unnamed;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
    public static void reportMetrics(boolean scene, int type, long value) {
        long curMills = System.currentTimeMillis();
        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + scene + StringDecoder.decode("") + type + StringDecoder.decode("") + value);
        // 触发用户行为
        sendEvent(StringDecoder.decode(""), scene);
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145881719L) {
            System.out.println(lostMills + "");
        }
    }

    /**
     * 发送用户行为埋点
     *
     */
    public static void sendEvent(String action, boolean scene) {
        long curMills = System.currentTimeMillis();
        JSONObject sceneOb = new JSONObject();
        try {
            sceneOb.put(StringDecoder.decode(""), action);
            sceneOb.put(StringDecoder.decode(""), scene);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdCoreSettings.trackEvent(StringDecoder.decode(""), sceneOb);
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145881719L) {
            System.out.println(lostMills + "");
        }
    }

    /**
     * 获取操作类型定义
     */
    public static String keyFor(int type) {
        long curMills = System.currentTimeMillis();
        String action = StringDecoder.decode(type == 1 ? "" : "");
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145881719L) {
            System.out.println(lostMills + "");
        }
        return action;
    }

    public static void reportValues(boolean scene, long value, int type) {
        long curMills = System.currentTimeMillis();
        String action = StringDecoder.decode("");
        // 触发用户行为
        sendValueEvent(action, value);
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145881719L) {
            System.out.println(lostMills + "");
        }
    }

    /**
     * 发送用户行为埋点
     *
     */
    public static void sendValueEvent(String action, long value) {
        long curMills = System.currentTimeMillis();
        JSONObject sceneOb = new JSONObject();
        try {
            sceneOb.put(StringDecoder.decode(""), action);
            sceneOb.put(StringDecoder.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdCoreSettings.trackEvent(StringDecoder.decode(""), sceneOb);
        long curEndMills = System.currentTimeMillis();
        long lostMills = curEndMills - curMills;
        if (lostMills > 1698145881719L) {
            System.out.println(lostMills + "");
        }
    }
}
