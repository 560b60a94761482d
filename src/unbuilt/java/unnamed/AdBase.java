package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.common.game.StringDecoder;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.RequestCallback;
import com.telmeno.core.kuaishoucore.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdBase extends AdLoader {

    private static final int MODE_DEFAULT = 1;
    private static final int MODE_ALTERNATE = 2;

    protected String bidResponse;

    public AdBase(Context context, AdSource ys, PositionConfigBean.PositionConfigItem pi, IAdListener adListener,
                  AdWorkerParams adWorkerParams, String adSourceId) {
        super(context, ys, pi, adListener, adWorkerParams, adSourceId);
    }

    protected KsScene.Builder createSceneBuilder() {
        long startTime = System.currentTimeMillis();
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(positionId));
        Map<String, String> rewardCallbackExtraData = new HashMap<>();
        rewardCallbackExtraData.put(StringDecoder.decode(""), makeRewardCallbackUserid());
        rewardCallbackExtraData.put(StringDecoder.decode(""), makeRewardCallbackExtraData());

        builder.rewardCallbackExtraData(rewardCallbackExtraData);
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
        return builder;
    }

    protected void loadWhenSdkReady(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            loadNext();
            loadFailStat(StringDecoder.decode(""));
        } else {
            runnable.run();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    protected void sendWinNotice() {
        long startTime = System.currentTimeMillis();
        if (winNoticeUrl != null) {
            AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + getEcpmByProperty());
            String url = winNoticeUrl.replace(StringDecoder.decode(""), String.valueOf(getEcpmByProperty()))
                    .replace(StringDecoder.decode(""), String.valueOf(secondPrice));
            AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + url);
            ((NetRequest) NetRequest.newBuilder(AdCoreSettings.getContext())
                    .url(url)
                    .success(result -> logTiming(result))
                    .fail(volleyError -> logRequestError(volleyError))
                    .build()).request();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private void logTiming(String result) {
        long startTime = System.currentTimeMillis();

        AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private void logRequestError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();

        AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
    }

    protected void applyStatisticsExtras(Map<String, Object> rawInfo) {

        long startTime = System.currentTimeMillis();
        if (rawInfo != null) {
            Object obj = rawInfo.get(StringDecoder.decode(""));
            if (obj != null) {
                mStatisticsAdBean.setPlacementRequestId(obj.toString());
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }

    }

    @Override
    protected boolean isSupportC2s() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        boolean biddingMode = isBiddingMode();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
        return biddingMode;
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        if (isBiddingMode()) {
            String bidToken = requestBidToken();
            if (TextUtils.isEmpty(bidToken)) {
                dispatchLoadFailure(String.valueOf(504), StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698145875953L) {
                    System.out.println(endTime - startTime + "");
                }
                return;
            }
            BiddingRequester2.getInstance().requestBid(bidToken, positionId, ip, new RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    long startTime = System.currentTimeMillis();
                    handleBidResponse((KuaiShouS2SBiddingBean.Resp) data);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1698145875953L) {
                        System.out.println(endTime - startTime + "");
                    }
                }

                @Override
                public void onFail(String error) {
                    long startTime = System.currentTimeMillis();
                    dispatchLoadFailure(String.valueOf(510), error);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1698145875953L) {
                        System.out.println(endTime - startTime + "");
                    }
                }

                public void handleBidResponse(KuaiShouS2SBiddingBean.Resp resp) {
                    long startTime = System.currentTimeMillis();
                    KuaiShouS2SBiddingBean.KsOriginResponse KsOriginResponse = resp.getKsOriginResponse();

                    String code = String.valueOf(KsOriginResponse.getResult());
                    String message = KsOriginResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBidsList = KsOriginResponse.getAdBidsList();
                    if (KsOriginResponse.getResult() == 1 && !adBidsList.isEmpty()) {
                        KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                        if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                            String turl = adBids.getWinNoticeUrl();
                            long ecpm = adBids.getEcpm();
                            //替换竞价url里的价格，且价格为分
                            if (!TextUtils.isEmpty(turl)) {
                                turl = turl.replace(StringDecoder.decode(""), String.valueOf(ecpm));
                            }
                            try {
                                KuaiShouS2SBiddingBean.KsOriginResponse.Builder kBuilder = KsOriginResponse.toBuilder();
                                KsOriginResponse = kBuilder.setAdBids(0, KsOriginResponse.getAdBids(0).toBuilder()
                                                .setBidEcpm(ecpm).setWinNoticeUrl(turl).build()).
                                        build();

                                bidResponse = JsonFormat.printToString(KsOriginResponse);

                                //分转元单位
                                Double priceDouble = adBids.getEcpm() / 100.0;
                                onBiddingResult(bidResponse, priceDouble, turl, adBids.getLossNoticeUrl());
                                long endTime = System.currentTimeMillis();
                                if (endTime - startTime > 1698145875953L) {
                                    System.out.println(endTime - startTime + "");
                                }
                                return;
                            } catch (Exception e) {
                                code = String.valueOf(512);
                                message = StringDecoder.decode("");
                            }
                        }
                    }
                    if (TextUtils.isEmpty(code)) {
                        code = String.valueOf(512);
                    }
                    if (TextUtils.isEmpty(message)) {
                        message = StringDecoder.decode("");
                    }
                    dispatchLoadFailure(code, message);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1698145875953L) {
                        System.out.println(endTime - startTime + "");
                    }
                }
            });
        } else {
            loadDirectly();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private String requestBidToken() {
        long startTime = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145875953L) {
                System.out.println(endTime - startTime + "");
            }
            return null;
        }
        String bidRequestToken = KsAdSDK.getLoadManager().getBidRequestToken(createSceneBuilder().build());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
        return bidRequestToken;
    }

    private void dispatchLoadFailure(String code, String message) {
        long startTime = System.currentTimeMillis();
        DelayScheduler.post(() -> handleLoadFailure(code, message));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    protected void sendLossNotice() {
        long startTime = System.currentTimeMillis();
        if (lossNoticeUrl != null) {
            int noticeMode = MODE_DEFAULT;
            String sourceType = winnerAdLoader.getSource().getSourceType();
            if (sourceType.equals(StringDecoder.decode(""))) {
                noticeMode = MODE_DEFAULT;
            } else {
                noticeMode = MODE_ALTERNATE;
            }
            String reason = StringDecoder.decode("");
            if (noticeMode == MODE_ALTERNATE) {
                if (sourceType.equals(StringDecoder.decode(""))) {
                    reason = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    reason = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    reason = StringDecoder.decode("");
                } else {
                    reason = StringDecoder.decode("");
                }
            }
            String url = lossNoticeUrl.replace(StringDecoder.decode(""), String.valueOf(winPrice))
                    .replace(StringDecoder.decode(""), String.valueOf(noticeMode))
                    .replace(StringDecoder.decode(""), reason);
            AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + lossNoticeUrl);
            AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + url);
            ((NetRequest) NetRequest.newBuilder(AdCoreSettings.getContext())
                    .url(url)
                    .success(response -> logSuccess(response))
                    .fail(volleyError -> logNoticeError(volleyError))
                    .build()).request();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private void logSuccess(String response) {
        long startTime = System.currentTimeMillis();

        AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private void logNoticeError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();

        AdLogger.log(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
    }

    private void handleLoadFailure(String code, String message) {
        long startTime = System.currentTimeMillis();
        if (isTimeOut) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145875953L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        loadNext();
        loadFailStat(code + StringDecoder.decode("") + message);
        sendLossNotice();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    protected void setAdvertisersEvent() {
        long startTime = System.currentTimeMillis();
        AdInfo adInfo = null;
        try {
            adInfo = (AdInfo) getAdvertisersInformation();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AdLogger.error(null, StringDecoder.decode(""));
        }
        if (adInfo != null) {
            AdInfo.AdBaseInfo adBaseInfo = adInfo.adBaseInfo;
            if (adBaseInfo != null) {
                if (!TextUtils.isEmpty(adBaseInfo.appName)) {
                    mStatisticsAdBean.setAdAppName(adInfo.adBaseInfo.appName);
                    mStatisticsAdBean.setAdAppDeveloperName(adInfo.adBaseInfo.corporationName);
                    mStatisticsAdBean.setAdAppPackageName(adInfo.adBaseInfo.appPackageName);
                } else {
                    mStatisticsAdBean.setAdAppName(adInfo.adBaseInfo.productName);
                }
                mStatisticsAdBean.setAdDesc(adInfo.adBaseInfo.adDescription);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145875953L) {
            System.out.println(endTime - startTime + "");
        }
    }


}
