package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.common.game.StringDecoder;
import com.google.protobuf.ProtocolStringList;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.BaseAdLoader;
import com.telmeno.core.adcore.ad.loader.config.AdLoaderConfig;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.net.NetCallback;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * CSJ广告加载器，提供竞价广告加载的基础实现
 */
public abstract class BidAdLoader extends BaseAdLoader {
    protected String bidAdm;
    protected boolean renderControlEnabled;

    protected BidAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener listener, AdWorkerParams params, String extraParam) {
        super(context, source, item, listener, params, extraParam);
    }

    /**
     * 获取创建的TTAdNative对象
     *
     * @return 创建的TTAdNative对象
     */
    protected TTAdNative createAdNative2() {
        long startTime = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
        return adNative;
    }

    /**
     * AdSlot设置主广告位id和加载序号
     *
     * @param builder 要设置的AdSlot构建器
     */
    protected void applyPrimeRit(AdSlot.Builder builder) {
        long startTime = System.currentTimeMillis();
        if (AdLoaderConfig.getInstance().isPrimeRitEnabled()) {
            //设置主广告位id和加载序号
            AdLogger.info(AD_LOG_TAG, StringDecoder.decode("") + positionId + StringDecoder.decode("") + targetCSJPrimeId + StringDecoder.decode("") + randomCsjSeqId);
            builder.setPrimeRit(targetCSJPrimeId);
            builder.setAdloadSeq(randomCsjSeqId);
        } else {
            AdLogger.info(AD_LOG_TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    protected boolean isSupportC2s() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    protected void sendLossNotice() {
        long startTime = System.currentTimeMillis();
        if (lossNoticeUrls != null) {
            if (isBiddingMode()) {
                String sourceName = "";
                if (winningAdLoader != null) {
                    //获取到当前的ad源类型
                    String sourceType = winningAdLoader.getSource().getSourceType();
                    if (sourceType.equals(StringDecoder.decode(""))) {
                        sourceName = StringDecoder.decode("");
                    } else if (sourceType.equals(StringDecoder.decode(""))) {
                        sourceName = StringDecoder.decode("");
                    } else if (sourceType.equals(StringDecoder.decode(""))) {
                        sourceName = StringDecoder.decode("");
                    } else if (sourceType.equals(StringDecoder.decode(""))) {
                        sourceName = StringDecoder.decode("");
                    } else if (sourceType.equals(StringDecoder.decode(""))) {
                        sourceName = StringDecoder.decode("");
                    } else if (sourceType.equals(StringDecoder.decode(""))) {
                        sourceName = StringDecoder.decode("");
                    }
                }
                List<String> urls = JSON.parseArray(lossNoticeUrls, String.class);
                if (urls != null) {
                    for (String url : urls) {
//                        - 替换竞价的模板内容
                        String reportUrl = url.replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), String.valueOf(biddingPrice)).replace(StringDecoder.decode(""), sourceName);
                        AdLogger.debug(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + String.valueOf(biddingPrice) + StringDecoder.decode("") + sourceName);
//                        - 使用 封装好的 NetRequest 工具类，进行请求上报处理
                        ((NetRequest) NetRequest.builder(AdCoreSettings.getContext())
                                .url(reportUrl)
                                .success(response -> onTrackSuccess(response))
                                .fail(error -> onTrackError(error))
                                .build()).request();
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    private void onTrackError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        AdLogger.debug(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    private void onTrackSuccess(String response) {
        long startTime = System.currentTimeMillis();
        AdLogger.debug(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    protected void sendWinNotice() {
        long startTime = System.currentTimeMillis();
        if (winNoticeUrls != null && isBiddingMode()) {
            List<String> urls = JSON.parseArray(winNoticeUrls, String.class);
            if (urls != null) {
                for (String url : urls) {
                    ((NetRequest) NetRequest.builder(AdCoreSettings.getContext())
                            .url(url)
                            .success(response -> onBidUrlSuccess(response))
                            .fail(error -> onBidUrlError(error))
                            .build()).request();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }

    }

    private void onBidUrlError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        AdLogger.debug(AD_LOG_TAG, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    private void onBidUrlSuccess(String response) {
        long startTime = System.currentTimeMillis();
        AdLogger.debug(AD_LOG_TAG, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    protected void settleWinPrice() {
        long startTime = System.currentTimeMillis();
        double price = (settlementPrice / 1000.0) / 100.0;
//        - 将adm中的标记替换为价格
        if (!AdLoaderConfig.getInstance().isPriceReplaceDisabled()) {
            bidAdm = bidAdm.replace(StringDecoder.decode(""), String.valueOf(price));
            AdLogger.debug(AD_LOG_TAG, StringDecoder.decode("") + getSceneAdId() + StringDecoder.decode("") + getPositionId()
                    + StringDecoder.decode("") + price + StringDecoder.decode(""));
        } else {
            AdLogger.debug(AD_LOG_TAG, StringDecoder.decode("") + getSceneAdId() + StringDecoder.decode("") + getPositionId() + StringDecoder.decode(""));
        }
        super.settleWinPrice();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    protected AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp((float)screenWidth), SizeUtils.px2dp((float)screenHeight))
                .setUserID(makeRewardCallbackUserid())
                .setMediaExtra(makeRewardCallbackExtraData())
                .setOrientation(1);
        applyPrimeRit(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        if (getAdSourceType() == AdSourceType.SPLASH) {
            if (params != null) {
                ViewGroup container = params.getBannerContainer();
                if (container != null) {
                    int width = container.getWidth();
                    int height = container.getHeight();
                    if (width > 0 && height > 0) {
                        builder.setImageAcceptedSize(width, height);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp((float)width), SizeUtils.px2dp((float)height));
                    } else {
                        builder.setImageAcceptedSize(screenWidth, screenHeight);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp((float)screenWidth), SizeUtils.px2dp((float)screenHeight));
                    }
                }
            }
        }
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
        return adSlot;
    }

    /**
     * 在子类中实现，为空时竞价请求直接失败
     *
     * @return 竞价请求使用的token
     */
    protected abstract String getBiddingToken();

    @Override
    protected void biddingS2sHadLoadGetNoAD() {
        long startTime = System.currentTimeMillis();
        super.biddingS2sHadLoadGetNoAD();
        List<String> urls = JSON.parseArray(lossNoticeUrls, String.class);
        if (urls != null) {
            for (String url : urls) {
                String reportUrl = url.replace(StringDecoder.decode(""), StringDecoder.decode(""));
                AdLogger.debug(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + reportUrl);
                ((NetRequest) NetRequest.builder(AdCoreSettings.getContext())
                        .url(reportUrl)
                        .success(response -> onS2sSuccess(response))
                        .fail(error -> onS2sError(error))
                        .build()).request();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    private void onS2sError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        AdLogger.debug(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    private void onS2sSuccess(String response) {
        long startTime = System.currentTimeMillis();
        AdLogger.debug(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        if (isBiddingMode()) {
            if (TextUtils.isEmpty(getBiddingToken())) {
                postLoadFail(String.valueOf(504), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145876000L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            BiddingRequester.getInstance().requestAd(getBiddingToken(), sceneAdId, positionId, ip, new NetCallback() {
                @Override
                public void onSuccess(Object result) {
                    long startTime = System.currentTimeMillis();
                    handleSuccess((CSJS2SBiddingBean.Resp) result);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698145876000L) {
                        System.out.println(elapsed + "");
                    }

                }

                public void handleSuccess(CSJS2SBiddingBean.Resp response) {
                    long startTime = System.currentTimeMillis();
                    DelayScheduler.post(() -> handleResponse(response));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698145876000L) {
                        System.out.println(elapsed + "");
                    }

                }

                private void handleResponse(CSJS2SBiddingBean.Resp response) {
                    long startTime = System.currentTimeMillis();
                    String statusCode = String.valueOf(response.getStatusCode());
                    if (TextUtils.isEmpty(statusCode)) {
                        statusCode = String.valueOf(512);
                    }
                    bidAdm = response.getAdm();
                    if ((StringDecoder.decode("").equals(statusCode) && !TextUtils.isEmpty(bidAdm))) {
                        try {
                            Double price = Double.parseDouble(String.valueOf(response.getPrice()));
                            ProtocolStringList winNoticeUrlList = response.getWinNoticeUrlList_2();
                            ProtocolStringList lossNoticeUrlList = response.getLossNoticeUrlList_2();
                            onBiddingSuccess(bidAdm, price, JSON.toJSONString(winNoticeUrlList), JSON.toJSONString(lossNoticeUrlList));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1698145876000L) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        } catch (Exception e) {
                            statusCode = String.valueOf(512);
                        }
                    }
                    String desc = response.getDesc();
                    if (TextUtils.isEmpty(desc)) {
                        desc = StringDecoder.decode("");
                    }
                    postLoadFail(statusCode, desc);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698145876000L) {
                        System.out.println(elapsed + "");
                    }

                }

                @Override
                public void onFail(String message) {
                    long startTime = System.currentTimeMillis();
                    if (TextUtils.isEmpty(message)) message = StringDecoder.decode("");
                    postLoadFail(String.valueOf(510), message);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698145876000L) {
                        System.out.println(elapsed + "");
                    }

                }
            });
        } else {
            doLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    private void postLoadFail(String code, String message) {
        long startTime = System.currentTimeMillis();
        DelayScheduler.post(() -> handleLoadFail(code, message));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    private void handleLoadFail(String code, String message) {
        long startTime = System.currentTimeMillis();
        if (isTimeOut) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145876000L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        loadNext();
        loadFailStat(code + StringDecoder.decode("") + message);
        sendLossNotice();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    protected Object getAdObject() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    protected void applyRequestIds(Map<String, Object> extraInfo) {
        long startTime = System.currentTimeMillis();
        if (extraInfo != null) {
            Object placementRequestId = extraInfo.get(StringDecoder.decode(""));
            Object csjRequestId = extraInfo.get(StringDecoder.decode(""));
            AdLogger.debug(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + placementRequestId);
            AdLogger.debug(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + csjRequestId);
            if (placementRequestId instanceof String) {
                mStatisticsAdBean.setPlacementRequestId((String) placementRequestId);
            }
            if (csjRequestId instanceof String) {
                mStatisticsAdBean.setCsjRequestId((String) csjRequestId);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    protected void setAdvertisersEvent() {
        long startTime = System.currentTimeMillis();
        JSONObject adInfo = null;
        try {
            Object information = getAdvertisersInformation();
            if (null != information) {
                JSONObject informationJson = (JSONObject) information;
                if (informationJson.has(StringDecoder.decode(""))) {
                    String infoText = informationJson.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                    adInfo = new JSONObject(infoText);
                    adInfo.put(StringDecoder.decode(""), informationJson.optString(StringDecoder.decode(""), null));
                    adInfo.put(StringDecoder.decode(""), informationJson.optString(StringDecoder.decode(""), null));
                }
            }
        } catch (Throwable t) {
            AdLogger.error(null, StringDecoder.decode(""));
            if (null != getAdObject()) {
                mStatisticsAdBean.setAdReflectionAbnormalClassName(getAdObject().getClass().getName());
            }
        } finally {
            if (null != adInfo) {
                mStatisticsAdBean.setAdAppName(adInfo.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppDeveloperName(adInfo.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppPackageName(adInfo.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdDesc(adInfo.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdTitle(adInfo.optString(StringDecoder.decode(""), null));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145876000L) {
            System.out.println(elapsed + "");
        }
    }
}
