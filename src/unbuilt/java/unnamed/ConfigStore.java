package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.game.StringDecoder;

public class ConfigStore {
    private final PrefStore prefStore;

    public ConfigStore() {
        prefStore = new PrefStore(com.telmeno.core.adcore.core.d.t(), StringDecoder.label(""));
    }

    //保存配置
    public void save(JSONObject config) {
        long startTime = System.currentTimeMillis();
        prefStore.put(StringDecoder.label(""), config.toString());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1698145881719L) {
            System.out.println(duration + "");
        }
    }

    //读取配置
    public JSONObject loadConfig() {
        long startTime = System.currentTimeMillis();
        String jsonString = prefStore.get(StringDecoder.label(""));
        JSONObject result;
        if (TextUtils.isEmpty(jsonString)) {
            result = new JSONObject();
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result = jsonObject;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1698145881719L) {
            System.out.println(duration + "");
        }
        return result;
    }

}
