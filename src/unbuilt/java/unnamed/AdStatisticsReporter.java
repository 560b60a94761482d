/*
 * Builds analytics events for the ad-loading pipeline and hands them to StatisticsController
 * through one lazily created singleton. Each report method fills a JSONObject through shared
 * helpers, then calls sendAndUpload or dispatchEvent. The helpers are putPositionFields,
 * putBeanFields, putBidFields, putLimitFields, putBaseFields and putEventData. Both send paths go
 * through buildCommonJson. It layers the event onto a fresh copy of device and app parameters that
 * the constructor computes once, and adds network, city and timestamp fields for each event.
 * reportSourceRequest also filters events by error code through errorCodeMap and matchesCodeList,
 * and sendAndUpload forwards two specific event names to ThirdPartyStatistics.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.JsonUtils;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.controller.StatisticsController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.statistics.bean.AdEventBean;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsBaseBean;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceManager;
import com.telmeno.core.base.utils.DeviceUtils;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;
import com.telmeno.core.statistics.third_party.ThirdPartyStatistics;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor is private and every reporting entry point is static, so instance state
 * (commonParams and the send methods) is reached only through getInstance, which always returns
 * the single instance built by InstanceHolder.
 */
public class AdStatisticsReporter {
    /**
     * Decoded tag passed to AdLogger for the formatted debug dumps in buildCommonJson and
     * reportSourceRequest. It is a public, non-final static field, so any caller can replace it,
     * and later log lines then use the new tag.
     */
    public static String logTag = StringDecoder.decode("");
    /**
     * Device and app parameters computed once by buildCommonParams and wrapped unmodifiable.
     * buildCommonJson never adds to this map; it copies it into a new JSONObject for every event,
     * so per-event keys such as the timestamp never leak into later events.
     */
    private final Map<String, Object> commonParams;
    /**
     * Maps an error code to a message condition checked by matchesCodeList. The condition can be
     * empty, so the code matches any message. It can be one message that must match exactly, or
     * several messages joined by a decoded delimiter, so any one of them matches.
     */
    private static final Map<Integer, String> errorCodeMap = new HashMap<>();


    static {
        // The map is filled only in this static block, which completes during class
        // initialization, before any static method of the class can read it; nothing else writes
        // to it afterwards.
        errorCodeMap.put(310001, StringDecoder.decode(""));
        errorCodeMap.put(40021, StringDecoder.decode(""));
        errorCodeMap.put(40006, StringDecoder.decode(""));
        errorCodeMap.put(40004, StringDecoder.decode(""));
        errorCodeMap.put(40003, StringDecoder.decode(""));
        errorCodeMap.put(20001, StringDecoder.decode(""));
        errorCodeMap.put(6000, StringDecoder.decode(""));
        errorCodeMap.put(5004, StringDecoder.decode(""));
        // Code 200 is given a literal empty condition, so matchesCodeList accepts code 200
        // together with any message, even a null one.
        errorCodeMap.put(200, "");
    }

    /**
     * 判断当前错误码是否属于错误码列表
     */
    private static boolean matchesCodeList(int code, String msg) {
        // Returns true only when the code is in errorCodeMap and its condition accepts msg.
        // Example: code 200 has an empty condition, so the result is true. A code absent from the
        // map gives false without looking at msg. A code whose condition holds no delimiter gives
        // msgCondition.equals(msg), so a null msg yields false there.
        long startTime = System.currentTimeMillis();
        if (errorCodeMap.containsKey(code)) {
            //表明此码需要判断后面的msg
            String msgCondition = errorCodeMap.get(code);
            // An empty condition means the code alone decides the match and msg is ignored.
            if (TextUtils.isEmpty(msgCondition)) {
                /**
                 * 不需要判断msg内容
                 */
                boolean result = true;
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698145881578L) {
                    System.out.println((endTime - startTime) + "");
                }
                return result;
            } else {
                // With no delimiter inside the condition, the whole condition string is compared
                // exactly and case-sensitively with msg.
                if (!msgCondition.contains(StringDecoder.decode(""))) {
                    boolean result = msgCondition.equals(msg);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1698145881578L) {
                        System.out.println((endTime - startTime) + "");
                    }
                    return result;

                } else {
                    //需要进行解析个别错误码消息
                    String[] parts = msgCondition.split(StringDecoder.decode(""));
                    // The condition lists several accepted messages; String.split treats its
                    // argument as a regular expression, and the loop returns true at the first
                    // piece equal to msg.
                    for (String errorMsgPart : parts) {
                        if (errorMsgPart.equals(msg)) {
                            boolean result = true;
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1698145881578L) {
                                System.out.println((endTime - startTime) + "");
                            }
                            return result;
                        } else {
                            continue;
                        }
                    }
                }
            }
        } else {
            //当前不需要判断msg,直接返回不匹配
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return false;
        }
        // Reached only when the condition contained the delimiter but no split piece equalled msg,
        // so the result is no match.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
        return false;
    }


    /**
     * Serialises the bean with fastjson, letting StatisticsPropertyFilter choose the properties
     * for the bean's runtime class. It then re-parses the text into an org.json JSONObject because
     * sendAndUpload accepts only that type. Unlike the other bean reports, it adds no position,
     * bean or event-data fields of its own.
     */
    public static void reportRawBean(StatisticsBaseBean statisticsBaseBean) {
        long startTime = System.currentTimeMillis();
        String json = JSON.toJSONString(statisticsBaseBean, new StatisticsPropertyFilter(statisticsBaseBean.getClass()), new SerializerFeature[0]);
        try {
            JSONObject jsonObject = new JSONObject(json);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * 【广告】错误
     */
    public static void reportAdError(StatisticsAdBean bean, ErrorInfo adErrorInfo) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Order of steps: putBeanFields writes the shared position and bean fields first, the
        // error-specific keys follow, and putEventData runs last so the bean's extra event data is
        // merged into the finished object before sending.
        JSONObject jsonObject = new JSONObject();
        try {
            putBeanFields(bean, jsonObject);
            // Code and message are read straight from adErrorInfo with no null check, so callers
            // must pass a non-null ErrorInfo along with the bean.
            jsonObject.put(StringDecoder.decode(""), adErrorInfo.getCode());
            jsonObject.put(StringDecoder.decode(""), adErrorInfo.getMessage());
            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getAdRewardTake());

            putEventData(jsonObject, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Writes identifying, position, pricing, style, click and strategy fields from an AdEventBean
     * for reportAdFailed and reportAdFinish. It throws JSONException, so a failed put ends the
     * caller's try block and the caller still dispatches what was written so far.
     */
    private static void putBaseFields(AdEventBean baseBean, JSONObject jsonObject) throws JSONException {
        long startTime = System.currentTimeMillis();
        jsonObject.put(StringDecoder.decode(""), baseBean.getAdPosId());
        jsonObject.put(StringDecoder.decode(""), baseBean.getSessionId());
        jsonObject.put(StringDecoder.decode(""), baseBean.getPositionId());
        jsonObject.put(StringDecoder.decode(""), baseBean.getAdPosName());
        jsonObject.put(StringDecoder.decode(""), baseBean.getSourceId());
        jsonObject.put(StringDecoder.decode(""), baseBean.getPlacementId());
        // When VAdPosId is empty, adPosId and adPosName fill the slots otherwise used by VAdPosId
        // and VAdPosName, so those two keys are always written. For example, an empty VAdPosId
        // with adPosId P1 puts P1 under both its own key and the substitute key.
        if (TextUtils.isEmpty(baseBean.getVAdPosId())) {
            jsonObject.put(StringDecoder.decode(""), baseBean.getAdPosId());
            jsonObject.put(StringDecoder.decode(""), baseBean.getAdPosName());
        } else {
            jsonObject.put(StringDecoder.decode(""), baseBean.getVAdPosId());
            jsonObject.put(StringDecoder.decode(""), baseBean.getVAdPosName());
        }
        jsonObject.put(StringDecoder.decode(""), baseBean.getAdEcpm());
        jsonObject.put(StringDecoder.decode(""), baseBean.getAdType());
        jsonObject.put(StringDecoder.decode(""), baseBean.getAdStyle());
        jsonObject.put(StringDecoder.decode(""), baseBean.getClickType());
        jsonObject.put(StringDecoder.decode(""), baseBean.getStgId());
        jsonObject.put(StringDecoder.decode(""), baseBean.getStgType());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * Click event: shared bean fields, request count and type, request timestamps, click duration
     * and install flag. The adpool position id and same-click flag are written only when non-null,
     * because JSONObject.put with a null value removes the key instead of storing it.
     */
    public static void reportAdClick(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            putBeanFields(bean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            if (bean.getAdpoolAdposId() != null) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdpoolAdposId());
            }
            jsonObject.put(StringDecoder.decode(""), bean.getAdClickTake());
            // The install flag is written on every click event, false included, so receivers can
            // count installs against all clicks.
            jsonObject.put(StringDecoder.decode(""), bean.isInstall());
            if (bean.getIsCilckSame() != null) {
                jsonObject.put(StringDecoder.decode(""), bean.getIsCilckSame());

            }
            putEventData(jsonObject, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 【激励】广告关闭
     */
    public static void reportAdRewardClose(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Reward-close event: the same shape as the reward-success event, except that the duration
        // is taken from getAdRewardCloseTake instead of getAdRewardTake.
        JSONObject jsonObject = new JSONObject();

        try {
            putBeanFields(bean, jsonObject);

            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getAdRewardCloseTake());

            putEventData(jsonObject, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * Strategy-config result event built on putPositionFields only, not putBeanFields, so source,
     * placement, mediation and ecpm fields are absent. Sending sits outside the try, so a
     * JSONException part-way still sends whatever keys were written before it. There is no null
     * check here, so callers must pass a bean.
     */
    public static void reportStgConfigResult(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();

        try {
            putPositionFields(bean, jsonObject);

            jsonObject.put(StringDecoder.decode(""), bean.getStgId());
            jsonObject.put(StringDecoder.decode(""), bean.getStgName());
            jsonObject.put(StringDecoder.decode(""), bean.getConfigResultCode());
            jsonObject.put(StringDecoder.decode(""), bean.getConfigResultMessage());
            jsonObject.put(StringDecoder.decode(""), bean.getConfigResultMessage());
            jsonObject.put(StringDecoder.decode(""), bean.getAdError());
            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getAdRequestTake());
            jsonObject.put(StringDecoder.decode(""), bean.getSessionId());
            jsonObject.put(StringDecoder.decode(""), bean.getAutoStrategyType());
            jsonObject.put(StringDecoder.decode(""), bean.getAutoStrategyVersion());
            // Limit values are added only when applyLimitConfig left them set on the bean, so
            // events for positions without limits carry none of these keys.
            putLimitFields(jsonObject, bean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putEventData(jsonObject, bean);

        AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * Loaded event with only the shared bean fields and event data; putBeanFields catches its own
     * JSONException, so no try block is needed around these calls.
     */
    public static void reportAdLoaded(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();

        putBeanFields(bean, jsonObject);
        putEventData(jsonObject, bean);

        AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 【广告】策略下发，请求的属性
     */
    public static void reportStgRequest(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();

        // Strategy-request event: the same position-only base as reportStgConfigResult, plus
        // strategy type, crowd id, module id and name. If a put throws, the remaining keys are
        // skipped, but event data is still merged and the event still sent.
        JSONObject jsonObject = new JSONObject();

        try {
            putPositionFields(bean, jsonObject);

            jsonObject.put(StringDecoder.decode(""), bean.getStgType());

            jsonObject.put(StringDecoder.decode(""), bean.getStgId());
            jsonObject.put(StringDecoder.decode(""), bean.getStgName());
            jsonObject.put(StringDecoder.decode(""), bean.getCrowdId());

            jsonObject.put(StringDecoder.decode(""), bean.getAdModule());
            jsonObject.put(StringDecoder.decode(""), bean.getAdModuleName());


            jsonObject.put(StringDecoder.decode(""), bean.getConfigResultCode());
            jsonObject.put(StringDecoder.decode(""), bean.getConfigResultMessage());

            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getAdRequestTake());


            jsonObject.put(StringDecoder.decode(""), bean.getSessionId());

            putLimitFields(jsonObject, bean);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        putEventData(jsonObject, bean);

        AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    public static void reportTiming(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * Runs once, on the first getInstance call, so every later event shares the device parameters
     * captured at that moment; AdCoreSettings must already hold a context by then because
     * buildCommonParams reads it.
     */
    private AdStatisticsReporter() {
        commonParams = buildCommonParams();
    }

    /**
     * Reading InstanceHolder.INSTANCE makes the JVM initialise the holder class on first use,
     * giving lazy, once-only construction without explicit locking.
     */
    private static AdStatisticsReporter getInstance() {
        long startTime = System.currentTimeMillis();
        AdStatisticsReporter adStatisticsReporter = AdStatisticsReporter.InstanceHolder.INSTANCE;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
        return adStatisticsReporter;
    }


    /**
     * Writes position, configuration, channel, load mode, optional request ids, the user's IP and
     * city, and the target worker hash code. It catches JSONException itself, so a failing put
     * stops the remaining keys here while the caller carries on. putBeanFields and the strategy
     * reports build on it.
     */
    private static void putPositionFields(StatisticsAdBean bean, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        try {

            //position
            jsonObject.put(StringDecoder.decode(""), bean.getPositionId());


            jsonObject.put(StringDecoder.decode(""), bean.getAdPosId());

            jsonObject.put(StringDecoder.decode(""), bean.getAdPosDbId());


            String vAdPosId = bean.getvAdPosId();
            // Same fallback as putBaseFields: an empty getvAdPosId result makes adPosId and
            // adPosName fill the substitute keys, so those keys are present for every position.
            if (TextUtils.isEmpty(vAdPosId)) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdPosId());
                jsonObject.put(StringDecoder.decode(""), bean.getAdPosName());
            } else {
                jsonObject.put(StringDecoder.decode(""), vAdPosId);
                jsonObject.put(StringDecoder.decode(""), bean.getvAdPosName());

            }
            jsonObject.put(StringDecoder.decode(""), bean.getAdPosName());

            jsonObject.put(StringDecoder.decode(""), bean.getAdPositionType());
            jsonObject.put(StringDecoder.decode(""), bean.getAdPositionTypeName());
            jsonObject.put(StringDecoder.decode(""), bean.getShowLimit());
            jsonObject.put(StringDecoder.decode(""), bean.getEcpmLimit());

            // Config version and channel are read from global state at send time, not from the
            // bean, so a bean built earlier still reports the configuration current when it is
            // sent.
            jsonObject.put(StringDecoder.decode(""), AdConfigCenter.getInstance().getConfigVersion());
            jsonObject.put(StringDecoder.decode(""), AdCoreSettings.getParams().getChannel());
            jsonObject.put(StringDecoder.decode(""), bean.getLoadMode());

            // Both request ids are optional: a null or empty id is left out instead of being
            // written as an empty value.
            if (!TextUtils.isEmpty(bean.getCsjRequestId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getCsjRequestId());
            }
            if (!TextUtils.isEmpty(bean.getPlacementRequestId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getPlacementRequestId());
            }


            //user
            IUserService userService = ServiceManager.getService(IUserService.class);
            // IP and city are added only when an IUserService is registered and getWxUserInfo
            // returns data; otherwise both keys are missing from the event.
            if (userService != null) {

                WxUserLoginResult wxUserInfo = userService.getWxUserInfo();
                if (wxUserInfo != null) {
                    String ip = wxUserInfo.getCurrentIp();
                    String city = wxUserInfo.getCurrentCity();
                    jsonObject.put(StringDecoder.decode(""), ip);
                    jsonObject.put(StringDecoder.decode(""), city);
                }
            }

            jsonObject.put(StringDecoder.decode(""), bean.getTargetAdWorkerHashCode());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * Logs an error and drops the event for a null bean. Otherwise it sends the shared fields, the
     * request timing and errorCode converted to text. For example, errorCode 0 is sent as the
     * string "0", while reportAdImpression writes the code as an int.
     */
    public static void reportAdRequestResult(StatisticsAdBean bean, int errorCode) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            AdLogger.error(StringDecoder.decode(""), StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + bean.getPlacementId() + StringDecoder.decode(""));

        JSONObject jsonObject = new JSONObject();

        try {
            putBeanFields(bean, jsonObject);

            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getAdRequestTake());
            jsonObject.put(StringDecoder.decode(""), String.valueOf(errorCode));


            putEventData(jsonObject, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * Builds the final payload. It copies commonParams into a new JSONObject, then adds the
     * network type, city and a java.sql.Timestamp string for the moment of sending. Next it merges
     * in the event properties through StatisticsDataAUtils.mergeJson and puts three more keys.
     * JSONException propagates to dispatchEvent and sendAndUpload, which drop the event when it
     * occurs.
     */
    private JSONObject buildCommonJson(String event, JSONObject properties) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject(commonParams);

        String networkType = NetworkTypeUtil.getNetworkType(AdCoreSettings.getContext());
        json.put(StringDecoder.decode(""), networkType);
        String city;
        IUserService userService = ServiceManager.getService(IUserService.class);
        // A missing user service and missing login info both leave city null. JSONObject.put with
        // null removes the key, so in that case the city key is simply absent from the payload.
        WxUserLoginResult wxUserInfo = userService != null ? userService.getWxUserInfo() : null;
        if (wxUserInfo != null) {
            city = wxUserInfo.getCurrentCity();
        } else {
            city = null;

        }

        json.put(StringDecoder.decode(""), city);
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        json.put(StringDecoder.decode(""), timestamp.toString());

        StatisticsDataAUtils.mergeJson(properties, json);

        // These puts run after the merge, so they replace any value json already holds under the
        // same keys, including one the merge may have added. The boolean is true only when
        // networkType equals one decoded value.
        json.put(StringDecoder.decode(""), networkType.equals(StringDecoder.decode("")));
        json.put(StringDecoder.decode(""), networkType);
        json.put(StringDecoder.decode(""), true);

        // Debug mode only: events whose name starts with a decoded prefix log just their own
        // properties, and all others log the full merged payload, formatted by
        // JsonUtils.formatJson.
        if (AdCoreSettings.isDebugMode()) {
            JSONObject logJson = new JSONObject();
            //事件
            if (event.startsWith(StringDecoder.decode(""))) {
                logJson.put(event, properties);
            } else {
                logJson.put(event, json);
            }
            AdLogger.info(logTag, JsonUtils.formatJson(logJson.toString()));
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
        return json;
    }

    /**
     * Broadest builder, used by most bean reports. Position fields come first, then source,
     * placement, mediation, strategy, module, optional ad texts, pricing, style, session, version,
     * fill, experiment and prediction fields. Like putPositionFields it swallows JSONException, so
     * the callers' try blocks cover only their own puts.
     */
    private static void putBeanFields(StatisticsAdBean bean, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        putPositionFields(bean, jsonObject);

        try {
            jsonObject.put(StringDecoder.decode(""), bean.getSourceId());
            jsonObject.put(StringDecoder.decode(""), bean.getPlacementId());

            jsonObject.put(StringDecoder.decode(""), bean.getMediation());
            jsonObject.put(StringDecoder.decode(""), bean.getMediationId());
            jsonObject.put(StringDecoder.decode(""), bean.getStgId());
            jsonObject.put(StringDecoder.decode(""), bean.getStgName());

            jsonObject.put(StringDecoder.decode(""), bean.getCrowdId());
            jsonObject.put(StringDecoder.decode(""), bean.getAdModule());
            jsonObject.put(StringDecoder.decode(""), bean.getAdModuleName());


            jsonObject.put(StringDecoder.decode(""), bean.getStgType());

            // -1 marks "no best-waiting value" and is left out. For example, 0 is still written,
            // while -1 produces no key.
            long fixWaitingTime = bean.getStratifyBestWaiting();
            if (fixWaitingTime != -1) {
                jsonObject.put(StringDecoder.decode(""), fixWaitingTime);
            }
            // Optional texts from here on are written only when non-empty, so receivers must read
            // a missing key as "unknown", not as an empty value.
            if (!TextUtils.isEmpty(bean.getAderIds())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAderIds());
            }
            if (!TextUtils.isEmpty(bean.getAdFromId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdFromId());
            }

            if (!TextUtils.isEmpty(bean.getAdAppName())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdAppName());
            }
            if (!TextUtils.isEmpty(bean.getAdAppPackageName())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdAppPackageName());
            }

            if (!TextUtils.isEmpty(bean.getAdAppDeveloperName())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdAppDeveloperName());
            }

            if (!TextUtils.isEmpty(bean.getAdReflectionAbnormalClassName())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdReflectionAbnormalClassName());
            }

            if (!TextUtils.isEmpty(bean.getAdvertiser())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdvertiser());
            }

            if (!TextUtils.isEmpty(bean.getAdTitle())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdTitle());
            }

            if (!TextUtils.isEmpty(bean.getAdDesc())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdDesc());
            }

            // The promotion product ecpm is a nullable value, written only when present because
            // putting null would remove the key.
            if (bean.getPromotionPrdEcpm() != null) {
                jsonObject.put(StringDecoder.decode(""), bean.getPromotionPrdEcpm());
            }
            jsonObject.put(StringDecoder.decode(""), bean.getAdEcpm());
            jsonObject.put(StringDecoder.decode(""), bean.getAdEcpmReveal());

            jsonObject.put(StringDecoder.decode(""), bean.getAdType());
            String adStyleName = bean.getAdStyleName();
            if (!TextUtils.isEmpty(adStyleName)) {//添加风格名称
                jsonObject.put(StringDecoder.decode(""), adStyleName);
            }
            jsonObject.put(StringDecoder.decode(""), bean.getAdStyle());
            jsonObject.put(StringDecoder.decode(""), bean.getAdMode());
            jsonObject.put(StringDecoder.decode(""), bean.getPriority());
            jsonObject.put(StringDecoder.decode(""), bean.getWeight());
            jsonObject.put(StringDecoder.decode(""), bean.getSessionId());
            jsonObject.put(StringDecoder.decode(""), bean.getReqSessionId());
            //是否单广告
            jsonObject.put(StringDecoder.decode(""), bean.isSingleAdOpenShare());
            if (!TextUtils.isEmpty(bean.getSourceSessionId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getSourceSessionId());
            }
            // The version code is written only when the version name is non-empty, so version code
            // and name appear together or not at all.
            if (!TextUtils.isEmpty(bean.getAdSdkVersionName())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdSdkVersionCode());
                jsonObject.put(StringDecoder.decode(""), bean.getAdSdkVersionName());
            }

            // In the same way, fill type is written only together with a non-empty fill adpos.
            if (!TextUtils.isEmpty(bean.getFillAdpos())) {
                jsonObject.put(StringDecoder.decode(""), bean.getFillType());
                jsonObject.put(StringDecoder.decode(""), bean.getFillAdpos());
            }

            // The open-share flag is always written. The experiment value is added only when
            // experiments are enabled and AdConfigCenter returns a non-null value. For example,
            // with experiments disabled no key is written even if a value exists.
            boolean qiumiExp = AdConfigCenter.isExperimentEnabled();
            jsonObject.put(StringDecoder.decode(""), bean.isOpenShare());
            if (qiumiExp) {
                Double experimentValue = AdConfigCenter.getExperimentValue();
                if (experimentValue != null) {
                    jsonObject.put(StringDecoder.decode(""), experimentValue.doubleValue());
                }
            }

            // The predict flag is always written, while the predicted ecpm and predict id follow
            // only when they are non-empty.
            jsonObject.put(StringDecoder.decode(""), bean.isPredict());
            if (!TextUtils.isEmpty(bean.getPredictEcpm())) {
                jsonObject.put(StringDecoder.decode(""), bean.getPredictEcpm());
            }
            if (!TextUtils.isEmpty(bean.getPredictId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getPredictId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 【激励】广告发放奖励
     */

    public static void reportAdRewardSuccess(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Reward-granted event: shared bean fields, request count and type, request timestamps,
        // and getAdRewardTake as the duration.
        JSONObject jsonObject = new JSONObject();

        try {
            putBeanFields(bean, jsonObject);

            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getAdRewardTake());

            putEventData(jsonObject, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 设置限制策略，如果存在的话
     */
    public static void applyLimitConfig(StatisticsAdBean bean, PositionConfigBean config) {
        // Copies limit settings from the position config onto the bean, so putLimitFields and
        // reportAdFull can report them later; it must run before those reports. A non-empty limit
        // strategy sets limitType 7, otherwise 0. The id and platform lists are set only when
        // non-empty, so an empty config list leaves any earlier bean value in place.
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(config.getLimitStg())) {
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + config.getLimitStg());
            bean.setLimitStg(config.getLimitStg());
            bean.setLimitType(7);
        } else {
            bean.setLimitType(0);
        }
        if (config.getLimitAdId() != null && config.getLimitAdId().size() > 0) {
            if (AdCoreSettings.isDebugMode()) {
                // The lists are serialised with fastjson only for this debug log, and only in
                // debug mode, so normal runs skip that work.
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(config.getLimitAdId()));
            }
            bean.setLimitAdId(config.getLimitAdId());
        }

        if (config.getLimitPlatform() != null && config.getLimitPlatform().size() > 0) {
            if (AdCoreSettings.isDebugMode()) {
                AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(config.getLimitPlatform()));
            }
            bean.setLimitPlatform(config.getLimitPlatform());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }

    }

    /**
     * 添加限制策略
     */
    private static void putLimitFields(JSONObject jsonObject, StatisticsAdBean bean) throws JSONException {
        // Adds the three limit values set by applyLimitConfig, each only when non-empty. limitType
        // itself is not written here; only reportAdFull writes it. It throws JSONException to the
        // caller's try block.
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(bean.getLimitStg())) {
            jsonObject.put(StringDecoder.decode(""), bean.getLimitStg());
        }

        if (bean.getLimitAdId() != null && bean.getLimitAdId().size() > 0) {
            jsonObject.put(StringDecoder.decode(""), bean.getLimitAdId());
        }

        if (bean.getLimitPlatform() != null && bean.getLimitPlatform().size() > 0) {
            jsonObject.put(StringDecoder.decode(""), bean.getLimitPlatform());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * 产出应用的请求成功
     */
    public static void reportAdRequestFinish(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Request-finished event: shared bean fields plus the request's start time, finish time
        // and duration.
        JSONObject properties = new JSONObject();

        try {
            putBeanFields(bean, properties);

            properties.put(StringDecoder.decode(""), bean.getStartRequestTime());
            properties.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            properties.put(StringDecoder.decode(""), bean.getAdRequestTake());

            putEventData(properties, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Queues reportSourceRequest on AsyncExecutor and returns at once. The lambda holds the same
     * bean reference, so its getters run on the worker thread and see any changes made to the bean
     * after this call returns.
     */
    public static void reportSourceRequestAsync(StatisticsAdBean bean, int errorCode, String message) {
        long startTime = System.currentTimeMillis();
        AsyncExecutor.execute(() -> {
            long startTime1 = System.currentTimeMillis();
            reportSourceRequest(bean, errorCode, message);
            long endTime1 = System.currentTimeMillis();
            if (endTime1 - startTime1 > 1698145881578L) {
                System.out.println((endTime1 - startTime1) + "");
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 广告池缓存
     */
    public static void reportAdCache(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Ad-pool cache event carrying only the shared bean fields and event data.
        JSONObject properties = new JSONObject();

        putBeanFields(bean, properties);
        putEventData(properties, bean);
        AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), properties);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * Impression event. An errorCode of 200 selects one event name and any other code selects a
     * second name, so failed shows are sent as a separate event with the same payload shape.
     * adEvent may be null, in which case its session id and show extra are left out.
     */
    public static void reportAdImpression(StatisticsAdBean bean, AdEventBean adEvent, int errorCode, String message) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            putBeanFields(bean, properties);
            properties.put(StringDecoder.decode(""), errorCode);
            properties.put(StringDecoder.decode(""), message);

            // The cache pool snapshot string is added only when non-empty, so impressions without
            // a pool snapshot carry no such key.
            if (!TextUtils.isEmpty(bean.getCachePoolStrWhenAdShow())) {
                properties.put(StringDecoder.decode(""), bean.getCachePoolStrWhenAdShow());
            }

            properties.put(StringDecoder.decode(""), bean.getImpressionType());
            properties.put(StringDecoder.decode(""), bean.getImpressionOrder());
            properties.put(StringDecoder.decode(""), bean.getStartRequestTime());
            properties.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            if (bean.getAdpoolAdposId() != null) {
                properties.put(StringDecoder.decode(""), bean.getAdpoolAdposId());
            }
            properties.put(StringDecoder.decode(""), bean.getAdImpressionTake());
            // -1 marks "no cached placement ecpm" and is left out of the event.
            if (bean.getAdPoolCachePlacementEcpm() != -1) {
                properties.put(StringDecoder.decode(""), bean.getAdPoolCachePlacementEcpm());
            }
            // A zero or negative impression duration is omitted. For example, 350 is written,
            // while 0 adds no key.
            long impressionTake = bean.getAdImpressingTake();
            if (impressionTake > 0) {
                properties.put(StringDecoder.decode(""), impressionTake);
            }

            //添加了本地化配置的部分
            properties.put(StringDecoder.decode(""), bean.isUseLocalStg());
            if (!TextUtils.isEmpty(bean.getFetchLocalStgReason())) {
                properties.put(StringDecoder.decode(""), bean.getFetchLocalStgReason());
            }
            // The session id and show extra come from adEvent instead of the bean, and are written
            // only when adEvent exists and each value is present.
            if (adEvent != null) {
                if (!TextUtils.isEmpty(adEvent.getSessionId())) {
                    properties.put(StringDecoder.decode(""), adEvent.getSessionId());
                }
                if (adEvent.getShowExtra() != null) {
                    properties.put(StringDecoder.decode(""), adEvent.getShowExtra());

                }
            }

            properties.put(StringDecoder.decode(""), bean.getTodayImpTimes());
            properties.put(StringDecoder.decode(""), bean.getTotalImpTimes());
            if (bean.getIsShowWithView() != null) {
                properties.put(StringDecoder.decode(""), bean.getIsShowWithView());
            }
            if (bean.getIsSameResource() != null) {
                properties.put(StringDecoder.decode(""), bean.getIsSameResource());
            }
            // Device-state flags from DeviceIdProvider and EnvironmentChecker are computed again
            // for each impression, not cached in commonParams, so they reflect the state at show
            // time.
            properties.put(StringDecoder.decode(""), DeviceIdProvider.isAdbEnabled(AdCoreSettings.getContext()));
            properties.put(StringDecoder.decode(""), DeviceIdProvider.isDeveloperOptionEnabled(AdCoreSettings.getContext()));

            properties.put(StringDecoder.decode(""), EnvironmentChecker.check());
            if (bean.getCachePrice() != null) {
                properties.put(StringDecoder.decode(""), bean.getCachePrice());
            }

            // Event data is merged before putBidFields runs, so the bid keys are written
            // afterwards, and put replaces any value already held under the same key.
            putEventData(properties, bean);

            putBidFields(properties, bean, true);
            // 200 is the only code that takes the first branch; the payload is identical in both
            // branches and only the event name differs.
            if (errorCode == 200) {
                AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), properties);
            } else {
                AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 增加竞价相关部分
     *
     * @param jsonObject  最终要上报的结果
     * @param impressBean 基础信息的bean类
     */
    private static void putBidFields(JSONObject jsonObject, StatisticsAdBean impressBean, boolean adImpression) throws JSONException {
        // Adds bidding fields. The range is written when non-empty; the price only when not
        // negative, so -1 is dropped while 0 is kept; the level always. The wtf range and level
        // are written together only when the range is non-empty. The bid source and auto strategy
        // version are written when non-empty, and the auto strategy type always.
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(impressBean.getBidRange())) {
            jsonObject.put(StringDecoder.decode(""), impressBean.getBidRange());
        }
        if (impressBean.getBidPrice() >= 0)
            jsonObject.put(StringDecoder.decode(""), impressBean.getBidPrice());
        jsonObject.put(StringDecoder.decode(""), impressBean.getBidLevel());
        //加入wtf区间
        if (!TextUtils.isEmpty(impressBean.getWtfRange())) {
            jsonObject.put(StringDecoder.decode(""), impressBean.getWtfRange());
            jsonObject.put(StringDecoder.decode(""), impressBean.getWtfLevel());
        }
        //加入得到的竞价的平台
        if (!TextUtils.isEmpty(impressBean.getBidSourceId())) {
            jsonObject.put(StringDecoder.decode(""), impressBean.getBidSourceId());
        }
        //加入版本号
        if (!TextUtils.isEmpty(impressBean.getAutoStrategyVersion())) {
            jsonObject.put(StringDecoder.decode(""), impressBean.getAutoStrategyVersion());
        }
        // reportAdImpression and reportAdFull pass true and reportSourceRequest passes false, so
        // the auto config wtf count never appears on source-request events.
        if (adImpression) {
            jsonObject.put(StringDecoder.decode(""), impressBean.getAutoConfigWtfCount());
        }
        jsonObject.put(StringDecoder.decode(""), impressBean.getAutoStrategyType());

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 【全部】广告调用SDK请求，请求结果,程序内部调用
     */
    public static void reportAdRequestTiming(StatisticsAdBean bean, int timing) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Same payload as reportAdRequestFinish plus the caller's timing value written as an int.
        JSONObject properties = new JSONObject();

        try {
            putBeanFields(bean, properties);

            properties.put(StringDecoder.decode(""), bean.getStartRequestTime());
            properties.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            properties.put(StringDecoder.decode(""), bean.getAdRequestTake());
            properties.put(StringDecoder.decode(""), timing);


            putEventData(properties, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }

    }


    /**
     * Merges the bean's extra event JSON into the payload through StatisticsDataAUtils.mergeJson,
     * and does nothing when the bean has none. It reads from the bean directly, so the bean must
     * not be null. Most bean reports call it near the end, after their own puts.
     */
    private static void putEventData(JSONObject jsonObject, StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        // 加入外部的属性
        if (bean.getEventDataJsonObject() != null) {
            StatisticsDataAUtils.mergeJson(bean.getEventDataJsonObject(), jsonObject);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * 【激励】广告的进入
     */
    public static void reportAdPosition(StatisticsAdBean bean) {
        // Position-entry event: ad position id, session id, the current config version and
        // channel, plus event data. The bean is read without a null check, so callers must pass
        // one.
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), bean.getAdPosId());
            jsonObject.put(StringDecoder.decode(""), bean.getSessionId());
            jsonObject.put(StringDecoder.decode(""), AdConfigCenter.getInstance().getConfigVersion());
            jsonObject.put(StringDecoder.decode(""), AdCoreSettings.getParams().getChannel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putEventData(jsonObject, bean);
        AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Goes through sendEvent and so through dispatchEvent, never through the third-party upload.
     * Because sendEvent sits inside the try, a JSONException drops the event with no log.
     */
    public static void reportErrorCode(int errorCode, String message) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), errorCode);
            jsonObject.put(StringDecoder.decode(""), message);
            sendEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Delegates to DeviceUtils.getUniqueId on every call, with no caching in this class.
     */
    public static String getUniqueId() {
        long startTime = System.currentTimeMillis();
        String uniqueId = DeviceUtils.getUniqueId();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
        return uniqueId;
    }

    /**
     * 【广告】广告关闭
     */
    public static void reportAdClose(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Close event: shared bean fields, request count and type, request timestamps, close
        // duration, and the same-click flag when it is non-null.
        JSONObject jsonObject = new JSONObject();
        try {
            putBeanFields(bean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getAdCloseTake());
            if (bean.getIsCilckSame() != null) {
                jsonObject.put(StringDecoder.decode(""), bean.getIsCilckSame());
            }

            putEventData(jsonObject, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 【激励】广告的展示
     */
    public static void reportAdRewardShow(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Reward-show event: uses getAdRewardTake as its duration, like the reward-granted event,
        // and adds the show-with-view flag only when it is non-null.
        JSONObject jsonObject = new JSONObject();

        try {
            putBeanFields(bean, jsonObject);


            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getAdRewardTake());
            if (bean.getIsShowWithView() != null) {
                jsonObject.put(StringDecoder.decode(""), bean.getIsShowWithView());
            }

            putEventData(jsonObject, bean);

            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * Collects device and app values once: OS version and name, brand, model, app version, screen
     * size, device id, product id and fixed constants. Most of these values are put twice. The map
     * is wrapped unmodifiable before it is returned, so values captured here stay fixed for the
     * life of the singleton.
     */
    private Map<String, Object> buildCommonParams() {
        long startTime = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        // A null Build.VERSION.RELEASE falls back to a decoded default, so both version entries
        // are always filled.
        params.put(StringDecoder.decode(""), Build.VERSION.RELEASE == null ? StringDecoder.decode("") : Build.VERSION.RELEASE);
        params.put(StringDecoder.decode(""), Build.VERSION.RELEASE == null ? StringDecoder.decode("") : Build.VERSION.RELEASE);
        params.put(StringDecoder.decode(""), StatisticsDataAUtils.getOsName());
        params.put(StringDecoder.decode(""), StatisticsDataAUtils.getOsName());
        params.put(StringDecoder.decode(""), Build.BRAND);
        // A null or empty model falls back to a decoded default; otherwise the model text is
        // trimmed of surrounding whitespace before it is stored.
        if (TextUtils.isEmpty(Build.MODEL)) {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            params.put(StringDecoder.decode(""), Build.MODEL.trim());
            params.put(StringDecoder.decode(""), Build.MODEL.trim());
        }
        // A failed package lookup is swallowed, leaving the app version keys absent instead of
        // stopping construction of the singleton.
        try {
            PackageInfo packageInfo = AdCoreSettings.getContext().getPackageManager().getPackageInfo(AdCoreSettings.getContext().getPackageName(), 0);
            params.put(StringDecoder.decode(""), packageInfo.versionName);
            params.put(StringDecoder.decode(""), packageInfo.versionCode);
            params.put(StringDecoder.decode(""), packageInfo.versionName);
        } catch (Exception e) {
        }
        // The DisplayMetrics size is the fallback; on API 17 and above, getRealSize replaces it
        // with the display's real size before width and height are derived.
        DisplayMetrics dm = AdCoreSettings.getContext().getResources().getDisplayMetrics();
        int scrWidth = dm.widthPixels;
        int scrHeight = dm.heightPixels;
        try {
            Display display = ((WindowManager) AdCoreSettings.getContext().getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
            final int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                display.getRealSize(point);
                scrWidth = point.x;
                scrHeight = point.y;
            }
            // Reported width and height come from StatisticsDataAUtils, using the display rotation
            // together with the measured size.
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenWidth(rotation, scrWidth, scrHeight));
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenHeight(rotation, scrWidth, scrHeight));
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenWidth(rotation, scrWidth, scrHeight));
            params.put(StringDecoder.decode(""), StatisticsDataAUtils.getScreenHeight(rotation, scrWidth, scrHeight));


        } catch (Exception e) {
            // If anything in the try throws, the measured width and height are stored directly, so
            // the screen keys are always present. Any values already updated by getRealSize before
            // the failure are the ones kept.
            params.put(StringDecoder.decode(""), scrWidth);
            params.put(StringDecoder.decode(""), scrHeight);
            params.put(StringDecoder.decode(""), scrWidth);
            params.put(StringDecoder.decode(""), scrHeight);
        }

        // Device id entries are added only for a non-empty id, so devices without an id simply
        // lack those keys.
        String deviceId = DeviceIdProvider.getDeviceId(AdCoreSettings.getContext());
        if (!TextUtils.isEmpty(deviceId)) {
            params.put(StringDecoder.decode(""), deviceId);
            params.put(StringDecoder.decode(""), deviceId);
        }
        params.put(StringDecoder.decode(""), AdCoreSettings.getProductId());
        params.put(StringDecoder.decode(""), 24002);
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));

        // buildCommonJson only reads this map; the unmodifiable wrapper means a write through it
        // would throw instead of changing values shared by every event.
        Map<String, Object> result = Collections.unmodifiableMap(params);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;


    }

    /**
     * Fill result event with a small payload. It holds the success flag as one of two decoded
     * strings, fillResult as text, source, placement and ecpm, and a session id. The session id is
     * reqSessionId, else sessionId, else an empty string, so that key is always present. Example:
     * an empty reqSessionId and a sessionId of S1 writes S1.
     */
    public static void reportFillResult(StatisticsAdBean bean, boolean fillSuccess, int fillResult) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(fillSuccess ? "" : ""));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(fillResult));
            jsonObject.put(StringDecoder.decode(""), bean.getSourceId());
            jsonObject.put(StringDecoder.decode(""), bean.getPlacementId());
            jsonObject.put(StringDecoder.decode(""), bean.getAdEcpm());

            if (!TextUtils.isEmpty(bean.getReqSessionId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getReqSessionId());
            } else {
                if (!TextUtils.isEmpty(bean.getSessionId())) {
                    jsonObject.put(StringDecoder.decode(""), bean.getSessionId());
                } else {
                    jsonObject.put(StringDecoder.decode(""), "");
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        putEventData(jsonObject, bean);

        AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * Per-source request event with a staged gate. A null bean returns. A bean whose
     * isSourceRequestUpload is false is only logged in debug mode. For two decoded strategy types
     * the event is sent only if matchesCodeList accepts errorCode and message, unless the priority
     * equals a decoded value. All other beans fall through to the full send with bid fields.
     */
    public static void reportSourceRequest(StatisticsAdBean bean, int errorCode, String message) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }

        // 不需要上报时只在调试模式下打印日志
        if (!bean.isSourceRequestUpload()) {
            // Outside debug mode, a bean not marked for upload produces no output at all.
            if (AdCoreSettings.isDebugMode()) {
                try {
                    JSONObject jsonObject1 = new JSONObject();
                    putBeanFields(bean, jsonObject1);
                    jsonObject1.put(StringDecoder.decode(""), errorCode);
                    jsonObject1.put(StringDecoder.decode(""), message);
                    jsonObject1.put(StringDecoder.decode(""), bean.getStartRequestTime());
                    jsonObject1.put(StringDecoder.decode(""), bean.getFinishRequestTime());
                    jsonObject1.put(StringDecoder.decode(""), bean.getAdRequestTake());
                    // The S2S price and material durations are written only when positive, and the
                    // same rule applies in the debug dump and in the sent event.
                    if (bean.getS2SRequestPriceTake() > 0) {
                        jsonObject1.put(StringDecoder.decode(""), bean.getS2SRequestPriceTake());
                    }
                    if (bean.getS2SRequestMaterialTake() > 0) {
                        jsonObject1.put(StringDecoder.decode(""), bean.getS2SRequestMaterialTake());
                    }
                    // The debug dump wraps the would-be payload in an outer object, so the log
                    // shows it under a decoded label.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    jsonObject.put(StringDecoder.decode(""), jsonObject1);
                    AdLogger.info(logTag, JsonUtils.formatJson(jsonObject.toString()));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;

        }

        // Only these two strategy types are filtered by error code; beans with any other type go
        // straight to sending.
        if (bean.getStgType().equals(StringDecoder.decode("")) || bean.getStgType().equals(StringDecoder.decode(""))) {
            // A matching priority skips the error-code filter; after this debug line the event is
            // still sent by the code below.
            if (StringDecoder.decode("").equals(bean.getPriority())) {
                AdLogger.debug(logTag, StringDecoder.decode(""));
            } else {
                // Example: errorCode 200 always matches because its condition is empty, so it is
                // sent. A code absent from errorCodeMap never matches, so such a result is only
                // dumped in debug mode and then dropped.
                boolean match = matchesCodeList(errorCode, message);
                if (!match) {
                    if (AdCoreSettings.isDebugMode()) {
                        try {

                            JSONObject jsonObject1 = new JSONObject();
                            putBeanFields(bean, jsonObject1);
                            jsonObject1.put(StringDecoder.decode(""), errorCode);
                            jsonObject1.put(StringDecoder.decode(""), message);
                            jsonObject1.put(StringDecoder.decode(""), bean.getStartRequestTime());
                            jsonObject1.put(StringDecoder.decode(""), bean.getFinishRequestTime());
                            jsonObject1.put(StringDecoder.decode(""), bean.getAdRequestTake());
                            if (bean.getS2SRequestPriceTake() > 0) {
                                jsonObject1.put(StringDecoder.decode(""), bean.getS2SRequestPriceTake());
                            }
                            if (bean.getS2SRequestMaterialTake() > 0) {
                                jsonObject1.put(StringDecoder.decode(""), bean.getS2SRequestMaterialTake());
                            }
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                            jsonObject.put(StringDecoder.decode(""), jsonObject1);
                            AdLogger.info(logTag, JsonUtils.formatJson(jsonObject.toString()));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1698145881578L) {
                        System.out.println((endTime - startTime) + "");
                    }
                    return;
                }
            }
        }

        // Full source-request payload: shared bean fields, code, message, timings, positive S2S
        // durations, and the cache price and bid type when present. It ends with the bid fields
        // and the event data.
        JSONObject jsonObject = new JSONObject();
        try {
            putBeanFields(bean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), errorCode);
            jsonObject.put(StringDecoder.decode(""), message);
            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getAdRequestTake());
            if (bean.getS2SRequestPriceTake() > 0) {
                jsonObject.put(StringDecoder.decode(""), bean.getS2SRequestPriceTake());
            }
            if (bean.getS2SRequestMaterialTake() > 0) {
                jsonObject.put(StringDecoder.decode(""), bean.getS2SRequestMaterialTake());
            }

            if (bean.getCachePrice() != null) {
                jsonObject.put(StringDecoder.decode(""), bean.getCachePrice());
            }

            if (!TextUtils.isEmpty(bean.getBidType())) {
                jsonObject.put(StringDecoder.decode(""), bean.getBidType());
            }
            // Passing false keeps the auto config wtf count off source-request events.
            putBidFields(jsonObject, bean, false);

            putEventData(jsonObject, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Public pass-through to dispatchEvent on the singleton; if this is the first use of the
     * reporter, getInstance builds commonParams first.
     */
    public static void sendEvent(String event, JSONObject properties) {
        long startTime = System.currentTimeMillis();
        AdStatisticsReporter.getInstance().dispatchEvent(event, properties);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 当前的逻辑上报一支竞价的逻辑
     */
    public static void sendDetailEvent(String bidId, String packageName, String from, String cross) {
        // Bid detail event with four caller strings. A null argument makes put remove that key, so
        // missing values turn into missing keys instead of null entries.
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), bidId);
            jsonObject.put(StringDecoder.decode(""), packageName);
            jsonObject.put(StringDecoder.decode(""), from);
            jsonObject.put(StringDecoder.decode(""), cross);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatisticsReporter.getInstance().dispatchEvent(StringDecoder.decode(""), jsonObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 【全部】广告问题
     */
    public static void reportAdFailed(AdEventBean baseBean) {
        // A clickType of 2 counts as an auto click, and both the click area and the detail block
        // are omitted for it. The detail block holds the click status flag, title, status,
        // description and duration, and is added only for event types 2 and 4. The event type
        // itself is always written last.
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            int type = baseBean.getEventType();
            boolean autoClick = baseBean.getClickType() == 2;
            putBaseFields(baseBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), baseBean.getErrorMessage());
            if (!autoClick) {
                jsonObject.put(StringDecoder.decode(""), baseBean.getClickArea());
            }
            if (!autoClick && (type == 2 || type == 4)) {
                jsonObject.put(StringDecoder.decode(""), baseBean.toFlag(baseBean.getClickStatus()));
                if (!TextUtils.isEmpty(baseBean.getTitle())) {
                    jsonObject.put(StringDecoder.decode(""), baseBean.getTitle());
                }
                jsonObject.put(StringDecoder.decode(""), baseBean.getAdStatus());
                if (!TextUtils.isEmpty(baseBean.getDescription())) {
                    jsonObject.put(StringDecoder.decode(""), baseBean.getDescription());
                }
                jsonObject.put(StringDecoder.decode(""), baseBean.getDuration());
            }
            if (!TextUtils.isEmpty(baseBean.getExtra())) {
                jsonObject.put(StringDecoder.decode(""), baseBean.getExtra());
            }
            jsonObject.put(StringDecoder.decode(""), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatisticsReporter.getInstance().dispatchEvent(StringDecoder.decode(""), jsonObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 【全部】广告
     */
    public static void reportAdBasic(AdEventBean baseBean) {
        // Minimal event with adPosId, sessionId and positionId from an AdEventBean, sent through
        // dispatchEvent, so it is never forwarded to the third-party upload.
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), baseBean.getAdPosId());
            jsonObject.put(StringDecoder.decode(""), baseBean.getSessionId());
            jsonObject.put(StringDecoder.decode(""), baseBean.getPositionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatisticsReporter.getInstance().dispatchEvent(StringDecoder.decode(""), jsonObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * 【广告】广告点击,程序内部调用
     */
    public static void reportAdClickEvent(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Same payload as reportAdClick, except that the same-click flag is never added.
        JSONObject jsonObject = new JSONObject();
        try {
            putBeanFields(bean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), bean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            if (bean.getAdpoolAdposId() != null) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdpoolAdposId());
            }
            jsonObject.put(StringDecoder.decode(""), bean.getAdClickTake());

            jsonObject.put(StringDecoder.decode(""), bean.isInstall());


            putEventData(jsonObject, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    public static void reportAdSimple(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Shared bean fields and event data only, sent under this method's own event name.
        JSONObject properties = new JSONObject();
        putBeanFields(bean, properties);
        putEventData(properties, bean);
        AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), properties);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 【全部】广告调用SDK请求，完成
     */
    public static void reportAdFull(StatisticsAdBean bean, long adOpenWaiting, long adRealRequestTake, long postRequestWaiting) {
        // Summary event for a finished request. It starts from position and bid fields instead of
        // putBeanFields, then adds source, strategy, fill, waiting times, local strategy, cache
        // and current placements, limits, preload and prediction fields. The bean is read without
        // a null check, so callers must pass one.
        long startTime = System.currentTimeMillis();
        JSONObject properties = new JSONObject();

        try {
            putPositionFields(bean, properties);
            putBidFields(properties, bean, true);
            properties.put(StringDecoder.decode(""), bean.getSourceId());
            properties.put(StringDecoder.decode(""), bean.getPlacementId());


            properties.put(StringDecoder.decode(""), bean.getStgId());
            properties.put(StringDecoder.decode(""), bean.getStgName());
            properties.put(StringDecoder.decode(""), bean.getCrowdId());

            properties.put(StringDecoder.decode(""), bean.getAdModule());
            properties.put(StringDecoder.decode(""), bean.getAdModuleName());
            properties.put(StringDecoder.decode(""), bean.getStgType());

            // 填充数
            int fillCount = bean.getFillCount();
            properties.put(StringDecoder.decode(""), fillCount);

            // With no fill, the ecpm pair is forced to 0 whatever the bean holds. For example,
            // fillCount 0 with a bean ecpm of 12.5 still reports 0 for both keys.
            if (fillCount == 0) {
                properties.put(StringDecoder.decode(""), 0);
                properties.put(StringDecoder.decode(""), 0);
            } else {
                properties.put(StringDecoder.decode(""), bean.getAdEcpm());
                properties.put(StringDecoder.decode(""), bean.getAdEcpmReveal());

            }
            properties.put(StringDecoder.decode(""), bean.getUnitRequestNum());
            properties.put(StringDecoder.decode(""), bean.getUnitRequestType());
            properties.put(StringDecoder.decode(""), bean.getPriority());
            properties.put(StringDecoder.decode(""), bean.getWeight());
            // Unlike putBeanFields, this writes the best-waiting value even when it is -1.
            properties.put(StringDecoder.decode(""), bean.getStratifyBestWaiting());
            properties.put(StringDecoder.decode(""), adOpenWaiting);
            properties.put(StringDecoder.decode(""), adRealRequestTake);
            properties.put(StringDecoder.decode(""), postRequestWaiting);
            properties.put(StringDecoder.decode(""), bean.getSessionId());
            //添加了一批关于本地化部分的内容
            properties.put(StringDecoder.decode(""), bean.isUseLocalStg());
            if (!TextUtils.isEmpty(bean.getFetchLocalStgReason())) {
                properties.put(StringDecoder.decode(""), bean.getFetchLocalStgReason());
            }
            properties.put(StringDecoder.decode(""), bean.getCachePlacementId());
            properties.put(StringDecoder.decode(""), bean.getCacheSourceId());
            // -1 marks an unknown ecpm for both the cache placement and the current placement; the
            // matching key is then left out.
            if (bean.getCachePlacementEcpm() != -1) {
                properties.put(StringDecoder.decode(""), bean.getCachePlacementEcpm());

            }
            properties.put(StringDecoder.decode(""), bean.getCachePlacementPriority());
            properties.put(StringDecoder.decode(""), bean.getCurrentPlacementId());
            properties.put(StringDecoder.decode(""), bean.getCurrentSourceId());
            if (bean.getCurrentPlacementEcpm() != -1) {
                properties.put(StringDecoder.decode(""), bean.getCurrentPlacementEcpm());

            }
            properties.put(StringDecoder.decode(""), bean.getCurrentPlacementPriority());
            // The cache duration is written only when positive.
            if (bean.getCacheTake() > 0) {
                properties.put(StringDecoder.decode(""), bean.getCacheTake());
            }
            // The limitType set by applyLimitConfig is written unconditionally here, while the
            // limit values below are written only when present.
            properties.put(StringDecoder.decode(""), bean.getLimitType());


            if (!TextUtils.isEmpty(bean.getLimitStg())) {
                properties.put(StringDecoder.decode(""), bean.getLimitStg());
            }
            if (bean.getLimitAdId() != null) {
                if (bean.getLimitAdId().size() > 0) {
                    properties.put(StringDecoder.decode(""), bean.getLimitAdId());
                }
            }
            if (bean.getLimitPlatform() != null) {
                if (bean.getLimitPlatform().size() > 0) {
                    properties.put(StringDecoder.decode(""), bean.getLimitPlatform());
                }
            }
            if (!TextUtils.isEmpty(bean.getMSessionId())) {
                properties.put(StringDecoder.decode(""), bean.getMSessionId());
            }
            properties.put(StringDecoder.decode(""), bean.getPreloadType());

            properties.put(StringDecoder.decode(""), bean.isPredict());
            if (!TextUtils.isEmpty(bean.getPredictEcpm())) {
                properties.put(StringDecoder.decode(""), bean.getPredictEcpm());
            }
            if (!TextUtils.isEmpty(bean.getPredictId())) {
                properties.put(StringDecoder.decode(""), bean.getPredictId());
            }

            if (bean.getHasAutoConfig() != null) {
                properties.put(StringDecoder.decode(""), bean.getHasAutoConfig());
            }

            if (bean.getCachePrice() != null)
                properties.put(StringDecoder.decode(""), bean.getCachePrice());


            properties.put(StringDecoder.decode(""), bean.getConfigWtfFillCount());

            if (bean.getHasAutoConfig() != null) {
                properties.put(StringDecoder.decode(""), bean.getHasAutoConfig());
            }

            putLimitFields(properties, bean);
            putEventData(properties, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * 【激励】广告播放完成
     */
    public static void reportAdPlay(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();

        // Play-complete event with only the shared bean fields and event data.
        putBeanFields(bean, jsonObject);
        putEventData(jsonObject, bean);

        AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * 【激励】广告播放完成
     */
    public static void reportAdFinish(AdEventBean baseBean) {
        // Playback summary from an AdEventBean: base fields, play and video durations, progress,
        // close type, skip duration when positive, play and close durations, a reward flag via
        // toFlag, and the failed count. A failed count of 0 or less is sent as -1, so 0 becomes -1
        // and 3 stays 3. The same values are logged through AdLogger, and the event is sent
        // through dispatchEvent.
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            putBaseFields(baseBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), baseBean.getPlayDuration());
            jsonObject.put(StringDecoder.decode(""), baseBean.getVideoDuration());
            jsonObject.put(StringDecoder.decode(""), baseBean.getPlayProgress());
            jsonObject.put(StringDecoder.decode(""), baseBean.getCloseType());

            long skipTake = baseBean.getSkipTake();
            if (skipTake > 0) {
                jsonObject.put(StringDecoder.decode(""), skipTake);
            }
            jsonObject.put(StringDecoder.decode(""), baseBean.getPlayTake());
            jsonObject.put(StringDecoder.decode(""), baseBean.getCloseTake());
            int rewarded = baseBean.getRewarded();
            jsonObject.put(StringDecoder.decode(""), baseBean.toFlag(rewarded));
            int failedCount = baseBean.getFailedCount();
            jsonObject.put(StringDecoder.decode(""), failedCount > 0 ? failedCount : -1);
            AdLogger.info(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + skipTake + StringDecoder.decode("")
                    + StringDecoder.decode("") + StringDecoder.decode("") + baseBean.getPlayTake()
                    + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("")
                    + baseBean.getCloseTake() + StringDecoder.decode("") + StringDecoder.decode("")
                    + StringDecoder.decode("") + rewarded + StringDecoder.decode("") + StringDecoder.decode("")
                    + StringDecoder.decode("") + failedCount + StringDecoder.decode(""));
            AdLogger.info(StringDecoder.decode(""), StringDecoder.decode(""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatisticsReporter.getInstance().dispatchEvent(StringDecoder.decode(""), jsonObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    public static void reportAdPoolShow(StatisticsAdBean bean, String platform, int errorCode, String message) {
        long startTime = System.currentTimeMillis();
        if (bean == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145881578L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Ad-pool show event. Unlike reportAdImpression, message and platform are added only when
        // non-empty, and the event always goes out under one name whatever errorCode is.
        JSONObject jsonObject = new JSONObject();
        try {
            putBeanFields(bean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), errorCode);

            if (!TextUtils.isEmpty(message)) {
                jsonObject.put(StringDecoder.decode(""), message);
            }

            if (!TextUtils.isEmpty(platform)) {
                jsonObject.put(StringDecoder.decode(""), platform);
            }

            if (!TextUtils.isEmpty(bean.getCachePoolStrWhenAdShow())) {
                jsonObject.put(StringDecoder.decode(""), bean.getCachePoolStrWhenAdShow());
            }

            jsonObject.put(StringDecoder.decode(""), bean.getImpressionType());
            jsonObject.put(StringDecoder.decode(""), bean.getImpressionOrder());
            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            if (bean.getAdpoolAdposId() != null) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdpoolAdposId());
            }
            if (bean.getAdPoolCachePlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdPoolCachePlacementEcpm());

            }

            jsonObject.put(StringDecoder.decode(""), bean.getTodayImpTimes());
            jsonObject.put(StringDecoder.decode(""), bean.getTotalImpTimes());


            putEventData(jsonObject, bean);
            AdStatisticsReporter.getInstance().sendAndUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * 会话相关的补充
     */
    public static void reportSessionEvent(String key, String value) {
        long startTime = System.currentTimeMillis();

        // Session supplement event carrying the caller's key and value as two fields, dispatched
        // without third-party forwarding.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), key);
            jsonObject.put(StringDecoder.decode(""), value);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatisticsReporter.getInstance().dispatchEvent(StringDecoder.decode(""), jsonObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }

    }




    /**
     * Builds the common payload and passes it to StatisticsController.track. A JSONException from
     * buildCommonJson drops the event without any log.
     */
    public void dispatchEvent(String event, JSONObject properties) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = buildCommonJson(event, properties);
            StatisticsController.getInstance(AdCoreSettings.getContext()).track(event, json);
        } catch (JSONException e) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * Works like dispatchEvent, then for two decoded event names also passes the same payload to
     * ThirdPartyStatistics.execUpload. Local tracking always happens first, so a third-party
     * upload never runs without it.
     */
    public void sendAndUpload(String event, JSONObject properties) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = buildCommonJson(event, properties);

            StatisticsController.getInstance(AdCoreSettings.getContext()).track(event, json);
            // 个别事件额外交给第三方统计上传
            if (event.equals(StringDecoder.decode("")) || event.equals(StringDecoder.decode(""))) {
                ThirdPartyStatistics.getInstance().execUpload(AdCoreSettings.getContext(), event, json);
            }
        } catch (JSONException e) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145881578L) {
            System.out.println((endTime - startTime) + "");
        }
    }


    /**
     * INSTANCE is created when this holder class is first initialised, which happens on the first
     * getInstance call, not when AdStatisticsReporter itself loads.
     */
    private static class InstanceHolder {
        private static final AdStatisticsReporter INSTANCE = new AdStatisticsReporter();
    }
}
