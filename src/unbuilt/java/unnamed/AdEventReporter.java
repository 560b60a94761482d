/*
 * Builds analytics payloads for ad lifecycle events and uploads them, and separately sends ad
 * reports through a request helper. Each public track method fixes an event code from 0 to 5 and
 * reaches buildEventPayload, either directly or through logEvent. buildEventPayload fills a
 * JSONObject from the arguments, the scene request, caller extras, a nested map holding the user's
 * current city, and the stored ad show and click counts. uploadEvent maps the code to an event id,
 * flattens one nested object into the top level and uploads. One lazily created instance shares
 * the application context and request helper, so getInstance must be called first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.common.game.StringDecoder;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.services.ISdkConfigService;
import com.telmeno.core.base.services.IUserService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件服务
 */
public class AdEventReporter {
    /**
     * Holds the application context rather than the caller's context, so the singleton does not
     * keep an Activity alive.
     */
    private Context context;
    /**
     * Built once in the constructor and reused by every reportAdEvent call.
     */
    private BaseApiRequest sender;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile AdEventReporter instance;
    private AdEventReporter(Context appContext) {
        context = appContext.getApplicationContext();
        sender = new BaseApiRequest(appContext.getApplicationContext());
    }

    /**
     * 统计上传逻辑
     */
    private void uploadEvent(@NonNull JSONObject jsonObject, int event) {
        long t1 = System.currentTimeMillis();
        String eventId = "";
        // Maps the event code to its event id; any code outside 0 to 5 leaves eventId empty.
        switch (event){
            case 0:
                eventId = StringDecoder.decode("");
                break;
            case 1:
                eventId = StringDecoder.decode("");
                break;
            case 2:
                eventId = StringDecoder.decode("");
                break;
            case 3:
                eventId = StringDecoder.decode("");
                break;
            case 4:
                eventId = StringDecoder.decode("");
                break;
            case 5:
                eventId = StringDecoder.decode("");
                break;
        }
        // With no event id nothing is uploaded, so an unknown code, such as 7, is dropped
        // silently.
        if(TextUtils.isEmpty(eventId)){
            long t2 = System.currentTimeMillis();
            long duration = t2 - t1;
            if (duration > 1698145878922L) {
                System.out.println(duration + "");
            }
            return;
        }
        // Entries of this nested object are copied onto the top level after it is removed; a
        // copied key that matches an existing one replaces it.
        JSONObject extra = jsonObject.optJSONObject(StringDecoder.decode(""));
        if(extra != null){
            jsonObject.remove(StringDecoder.decode(""));
            try{
                Iterator<String> keys= extra.keys();
                while(keys.hasNext()){
                    String key=keys.next();
                    jsonObject.put(key, extra.opt(key));
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        // The event id and the finished payload are handed to the upload call with the application
        // context.
        com.telmeno.core.statistics.third_party.lichun.yushui()
                .execUpload(context, eventId, jsonObject);
        long t2 = System.currentTimeMillis();
        long duration = t2 - t1;
        if (duration > 1698145878922L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 加工统计数据
     */
    private void buildEventPayload(String posId, String openId, String rewardNum, int duration, int eventType, SceneAdRequest sceneAdRequest, Map<String, Object> extra, Map<String, Object> extraCity) {
        long t1 = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        // Stays -1 when posId is null or not an integer; for example "1024" gives 1024 and "abc"
        // gives -1.
        int id = -1;
        try{
            id = Integer.parseInt(posId);
        }catch (Exception e){

        }
        try {
            jsonObject.put(StringDecoder.decode(""), id);
            jsonObject.put(StringDecoder.decode(""), openId);
            jsonObject.put(StringDecoder.decode(""), eventType);
            jsonObject.put(StringDecoder.decode(""), rewardNum);
            // A positive duration is sent as text, so 1500 becomes "1500", while zero or a
            // negative value becomes an empty string.
            jsonObject.put(StringDecoder.decode(""), duration > 0? String.valueOf(duration): "");
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode((TextUtils.equals(openId,StringDecoder.decode(""))?"":"")));
            if(sceneAdRequest != null){
                jsonObject.put(StringDecoder.decode(""),sceneAdRequest.yushui());
                jsonObject.put(StringDecoder.decode(""),sceneAdRequest.jingzhe());
            }
            //传入extra
            if (extra != null) {
                // Caller extras are written after the fixed keys, so an extra with the same name
                // overwrites that field.
                for (Map.Entry<String, Object> entrySet : extra.entrySet()) {
                    jsonObject.put(entrySet.getKey(), entrySet.getValue());
                }
            }
            // A null map is replaced with a new one so the city key can always be added; a map the
            // caller supplies is changed in place.
            if(extraCity == null){
                extraCity = new HashMap<>();
            }
            IUserService userService = com.telmeno.core.base.services.lichun.lichun(IUserService.class);
            WxUserLoginResult wxUserLoginResult = userService.getWxUserInfo();
            // city stays null when the user service has no login result.
            String city = null;
            if(wxUserLoginResult != null){
                city = wxUserLoginResult.getCurrentCity();
            }
            extraCity.put(StringDecoder.decode(""), city);
            JSONObject jsonObject1 = new JSONObject(extraCity);
            jsonObject.put(StringDecoder.decode(""), jsonObject1);
            //添加广告显示次数和广告点击次数
            ISdkConfigService sdkConfigService = com.telmeno.core.base.services.lichun.lichun(ISdkConfigService.class);
            int showTimes = sdkConfigService.getAdShowTimes(context);
            // The show count is added only when it is positive, so a count of zero leaves the key
            // out.
            if(showTimes > 0){
                jsonObject.put(StringDecoder.decode(""), showTimes);
            }
            int clickTimes = sdkConfigService.getAdClickTimes(context);
            if(clickTimes > 0){
                jsonObject.put(StringDecoder.decode(""), clickTimes);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        uploadEvent(jsonObject, eventType);
        long t2 = System.currentTimeMillis();
        long duration1 = t2 - t1;
        if (duration1 > 1698145878922L) {
            System.out.println(duration1 + "");
        }
    }
    /**
     * Entry point for the simpler track methods; it passes a null city map, so buildEventPayload
     * creates its own.
     */
    private void logEvent(String posId, String openId, String rewardNum, int duration, int eventType, SceneAdRequest sceneAdRequest, Map<String, Object> extra) {
        long t1 = System.currentTimeMillis();
        buildEventPayload(posId, openId, rewardNum, duration, eventType, sceneAdRequest, extra, null);
        long t2 = System.currentTimeMillis();
        long duration1 = t2 - t1;
        if (duration1 > 1698145878922L) {
            System.out.println(duration1 + "");
        }
    }
    /**
     * Lazily creates the single instance using double-checked locking; later calls return it and
     * ignore their context argument.
     */
    public static AdEventReporter getInstance(Context appContext){
        long t1 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdEventReporter.class) {
                try {
                    if (instance == null) {
                        instance = new AdEventReporter(appContext);
                    }
                } catch (Throwable e) {
                    long t2 = System.currentTimeMillis();
                    long duration = t2 - t1;
                    if (duration > 1698145878922L) {
                        System.out.println(duration + "");
                    }
                    throw e;
                }
            }
        }
        long t2 = System.currentTimeMillis();
        long duration = t2 - t1;
        if (duration > 1698145878922L) {
            System.out.println(duration + "");
        }
        return instance;
    }

    /**
     * 广告上报
     */
    public void reportAdEvent( int eventType, String posId, String adId, String eventName, String adUnionId) {
        long t1 = System.currentTimeMillis();
        // The request is sent asynchronously; its result arrives only in the two callbacks, which
        // write success or error text to the log.
        sender.sendAdReport(eventType, posId, adId, eventName, adUnionId,
                ad_report_response -> {
                    long t3 = System.currentTimeMillis();
                    AdLogger.logInfo(null, StringDecoder.decode(""));
                    long t4 = System.currentTimeMillis();
                    long duration1 = t4 - t3;
                    if (duration1 > 1698145878922L) {
                        System.out.println(duration1 + "");
                    }
                },
                volleyError -> {
                    long t3 = System.currentTimeMillis();
                    // The error text is the decoded prefix followed by the error's message.
                    AdLogger.logError(null, StringDecoder.decode("") + volleyError.getMessage());
                    long t4 = System.currentTimeMillis();
                    long duration1 = t4 - t3;
                    if (duration1 > 1698145878922L) {
                        System.out.println(duration1 + "");
                    }
                });
        long t2 = System.currentTimeMillis();
        long duration = t2 - t1;
        if (duration > 1698145878922L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 基础型数据上报
     */
    public void trackBasicEvent(String eventName, String openId , int duration, Map<String, Object> payload) {
        long t1 = System.currentTimeMillis();
        // Uses code 5. eventName goes into the posId slot, a decoded constant into openId, and
        // openId into rewardNum, so a non-numeric eventName gives a position id of -1.
        logEvent(eventName, StringDecoder.decode(""), openId, duration, 5, null, payload);
        long t2 = System.currentTimeMillis();
        long duration1 = t2 - t1;
        if (duration1 > 1698145878922L) {
            System.out.println(duration1 + "");
        }
    }

    public void trackDownloadEvent(String posId, String openId, String rewardNum, int duration, Map<String, Object> payload) {
        long t1 = System.currentTimeMillis();
        // Uses code 4 with no scene request.
        logEvent(posId, openId, rewardNum, duration, 4, null, payload);
        long t2 = System.currentTimeMillis();
        long duration1 = t2 - t1;
        if (duration1 > 1698145878922L) {
            System.out.println(duration1 + "");
        }
    }
    public void trackAdRequestEvent(SceneAdRequest sceneAdRequest, String openId, String rewardNum, int duration, Map<String, Object> payload) {
        long t1 = System.currentTimeMillis();
        // Uses code 1; the position id comes from sceneAdRequest.lixia(), so sceneAdRequest must
        // not be null.
        logEvent(sceneAdRequest.lixia(), openId, rewardNum, duration, 1, sceneAdRequest, payload);
        long t2 = System.currentTimeMillis();
        long duration1 = t2 - t1;
        if (duration1 > 1698145878922L) {
            System.out.println(duration1 + "");
        }
    }

    public void trackAdShowEvent(SceneAdRequest sceneAdRequest, String openId, String rewardNum, int duration, Map<String, Object> payload) {
        long t1 = System.currentTimeMillis();
        // Uses code 0; like the request variant it reads the position id from the scene request,
        // so sceneAdRequest must not be null.
        logEvent(sceneAdRequest.lixia(), openId, rewardNum, duration, 0, sceneAdRequest, payload);
        long t2 = System.currentTimeMillis();
        long duration1 = t2 - t1;
        if (duration1 > 1698145878922L) {
            System.out.println(duration1 + "");
        }
    }
    public void trackInstallAppEvent(String posId, String openId, String rewardNum, int duration, Map<String, Object> payload) {
        long t1 = System.currentTimeMillis();
        // Uses code 3 with no scene request.
        logEvent(posId, openId, rewardNum, duration, 3, null, payload);
        long t2 = System.currentTimeMillis();
        long duration1 = t2 - t1;
        if (duration1 > 1698145878922L) {
            System.out.println(duration1 + "");
        }
    }
    public void trackOpenAppEvent(String posId, String openId, String rewardNum, int duration, Map<String, Object> payload) {
        long t1 = System.currentTimeMillis();
        // Uses code 2 with no scene request.
        logEvent(posId, openId, rewardNum, duration, 2, null, payload);
        long t2 = System.currentTimeMillis();
        long duration1 = t2 - t1;
        if (duration1 > 1698145878922L) {
            System.out.println(duration1 + "");
        }
    }
    public void trackAdShowEventWithExtras(SceneAdRequest sceneAdRequest, String openId, String rewardNum, int duration, Map<String, Object> extra, Map<String, Object> extraCity) {
        long t1 = System.currentTimeMillis();
        // Same as trackAdShowEvent, code 0, but passes extraCity through so the caller's map
        // carries extra fields next to the city key.
        buildEventPayload(sceneAdRequest.lixia(), openId, rewardNum, duration, 0, sceneAdRequest, extra, extraCity);
        long t2 = System.currentTimeMillis();
        long duration1 = t2 - t1;
        if (duration1 > 1698145878922L) {
            System.out.println(duration1 + "");
        }
    }

    public void trackAdRequestEventWithExtras(SceneAdRequest sceneAdRequest, String openId, String rewardNum, int duration, Map<String, Object> extra, Map<String, Object> extraCity) {
        long t1 = System.currentTimeMillis();
        // Same as trackAdRequestEvent, code 1, with the caller's extraCity map nested under the
        // city key.
        buildEventPayload(sceneAdRequest.lixia(), openId, rewardNum, duration, 1, sceneAdRequest, extra, extraCity);
        long t2 = System.currentTimeMillis();
        long duration1 = t2 - t1;
        if (duration1 > 1698145878922L) {
            System.out.println(duration1 + "");
        }
    }

}
