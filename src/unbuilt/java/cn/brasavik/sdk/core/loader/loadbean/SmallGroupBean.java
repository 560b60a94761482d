/*
 * Tracks one ad source during a load: its configuration, the ad objects it returned, its request
 * and timeout states, and two scores used for ranking. getSecondScore derives the cross-group rank
 * from the configuration's otype, and reportRsp sends the configured response URL with the timeout
 * state filled in. Only setState locks the instance; every other accessor is unsynchronized.
 */
package cn.brasavik.sdk.core.loader.loadbean;

import android.content.Context;

import cn.brasavik.sdk.core.domain.SdkAdInfo;
import cn.brasavik.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import cn.brasavik.sdk.core.utils.HttpUtil;
import cn.brasavik.sdk.core.utils.MacroUtil;

/**
 * 二级信息流 或者 激励视频
 */
public class SmallGroupBean {
    /**
     * 初始状态，未超时
     */
    public static final int TIMEOUT_IDEL = 0;
    /**
     * 组内超时
     */
    public static final int TIMEOUT_GROUP = 2;
    /**
     * 全局超时未组内超时
     */
    public static final int TIMEOUT_ALL_NOT = 4;
    /**
     * 组内全局超时
     */
    public static final int TIMEOUT_GROUP_ALL_NOT = 6;
    /**
     * 组外全局超时
     */
    public static final int TIMEOUT_ALL = 8;
    /**
     * 组外全局超时 + 组内组内超时时
     */
    public static final int TIMEOUT__GROUP_ALL = 10;
    /**
     * 请求状态，空闲
     */
    public static final int STATE_IDEL = 1;
    /**
     * 请求状态，请求完毕
     */
    public static final int STATE_SUCCESS = 2;
    /**
     * 请求状态，请求失败
     */
    public static final int STATE_FAIL = 3;
    /**
     * 请求状态，请求中
     */
    public static final int STATE_LOADING = 4;
    /**
     *  在_all_timeout 超时时间内，组 _once_timeout 超时
     */
    public static final int STATE_GROUP_TIMEOUT = 5;
    /**
     * 真正的二级信息流
     */
    private SdkAdInfo sdkAdInfo;
    /**
     * 二级信息流返回的对象，一般用于填充信息流广告。
     */
    private Object loadedAd;
    /**
     * 二级信息流返回的对象，一般用于展示激励视频。
     */
    private Object readyAd;
    /**
     * 竞价价格
     */
    private int price = -1 ;
    private int state = STATE_IDEL;
    /**
     * Holds one of the TIMEOUT_ codes, which reportRsp writes into the __TIMEOUT__ macro; for
     * example, TIMEOUT_GROUP becomes the text 2.
     */
    private int timeoutState = TIMEOUT_IDEL;
    /**
     * 组内权重
     */
    private int firstScore;
    /**
     * 组间权重
     */
    private int secondScore = -1;
    /**
     * When true, getSecondScore skips the otype rules and getPlatForm reports "AD_HR" instead of
     * the configuration's sdk.
     */
    private boolean isAdSail;
    private boolean isCache;

    public int getFirstScore() {
        return firstScore;
    }

    public Object getLoadedAd() {
        return loadedAd;
    }

    public int getPrice() {
        return price;
    }

    public Object getReadyAd() {
        return readyAd;
    }

    public SdkAdInfo getSdkAdInfo() {
        return sdkAdInfo;
    }

    /**
     * For a source where isAdSail is false, a bidding otype returns the stored secondScore. An
     * order otype returns firstScore + 100000 - configured score, so firstScore 2 and score 30
     * give 99972 and a lower score ranks higher. A price otype returns firstScore + configured
     * price, so 1 and 500 give 501. Any other otype, or isAdSail being true, falls back to
     * secondScore, which stays -1 unless set. The otype checks need sdkAdInfo to be set when
     * isAdSail is false.
     */
    public int getSecondScore() {
        if (!isAdSail && "bidding".equals(this.getSdkAdInfo().getOtype())){
            return secondScore;
        }else if (!isAdSail && "order".equals(this.getSdkAdInfo().getOtype())){
            return firstScore+100000 -  this.getSdkAdInfo().getScore();
        }else if (!isAdSail && "price".equals(this.getSdkAdInfo().getOtype())){
            return firstScore+  this.getSdkAdInfo().getPrice();
        }else {
            return secondScore;
        }
    }

    public int getState() {
        return state;
    }

    public int getTimeoutState() {
        return timeoutState;
    }

    public boolean isAdSail() {
        return isAdSail;
    }

    public boolean isCache() {
        return isCache;
    }
    /**
     * Replaces __TIMEOUT__ in the configured response URL with the numeric timeoutState and then
     * expands the exposure macros. It then fires an asynchronous GET with a WebView user agent and
     * returns nothing to the caller.
     */
    public void reportRsp(Context context) {
        String rsp = MacroUtil.replaceExposureMacros(getSdkAdInfo().getRsp().replace("__TIMEOUT__", String.valueOf(timeoutState)));
        HttpUtil.asyncGetWithWebViewUA(context, rsp, new DefaultHttpGetWithNoHandlerCallback());
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }
    public void setFirstScore(int firstScore) {
        this.firstScore = firstScore;
    }

    public void setIsAdSail(boolean isMs) {
        this.isAdSail = isMs;
    }

    public void setLoadedAd(Object loadedAd) {
        this.loadedAd = loadedAd;
    }
    public void setPrice(int price) {
        this.price = price;
    }

    public void setReadyAd(Object readyAd) {
        this.readyAd = readyAd;
    }

    public void setSdkAdInfo(SdkAdInfo sdkAdInfo) {
        this.sdkAdInfo = sdkAdInfo;
    }

    public void setSecondScore(int secondScore) {
        this.secondScore = secondScore;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    public void setTimeoutState(int timeoutState) {
        this.timeoutState = timeoutState;
    }

    private String getPlatForm() {
        return  isAdSail()?"AD_HR":getSdkAdInfo().getSdk();
    }

    /**
     * Calls getSecondScore, so it needs sdkAdInfo to be set unless isAdSail is true.
     */
    @Override
    public String toString() {
        return "SmallGroupBean{" +
                "platform =" + getPlatForm() +
                ", state=" + state +
                ", timeoutState=" + timeoutState +
                ", firstScore=" + firstScore +
                ", secondScore=" + getSecondScore() +
                ", isMs=" + isAdSail +
                ", isCache=" + isCache +
                '}';
    }
}
