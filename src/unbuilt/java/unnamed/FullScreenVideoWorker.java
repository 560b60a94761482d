package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.telmeno.core.adcore.ad.controller.AdInteractionController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoWorker extends BidAdLoader {
    private TTFullScreenVideoAd fullScreenVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    public FullScreenVideoWorker(Context ctx, AdSource adParams, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params,
                                 String sceneAdId) {
        super(ctx, adParams, positionConfigItem, adListener, params, sceneAdId);

    }
    private AdSlot buildAdSlot() {
        long timeInMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        customizeAdSlot(builder);
        AdSlot adSlot = builder.build();
        long time_difference = (System.currentTimeMillis() - timeInMillis);
        if (time_difference > 1698145876016L) {
            System.out.println(time_difference + "");
        }
        return adSlot;
    }

    protected JSONObject readMediaExtraInfo() throws Throwable{
        long timeInMillis = System.currentTimeMillis();
        Object target = ReflectUtils.reflect(fullScreenVideoAd)
                .field(com.common.game.StringDecoder.decode(""))
                .get();
        target = ReflectUtils.reflect(target)
                .field(com.common.game.StringDecoder.decode(""))
                .get();
        JSONObject extra = ReflectUtils.reflect(target)
                .method(com.common.game.StringDecoder.decode(""))
                .get();
        long time_difference = (System.currentTimeMillis() - timeInMillis);
        if (time_difference > 1698145876016L) {
            System.out.println(time_difference + "");
        }
        return extra;
    }
    @Override
    protected void doShow(Activity activity) {
        long timeInMillis = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            //设置下载监听

            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));

            fullScreenVideoAd
                    .setFullScreenVideoAdInteractionListener(interactionListener);

            //在获取到广告后展示
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long time_difference = (System.currentTimeMillis() - timeInMillis);
        if (time_difference > 1698145876016L) {
            System.out.println(time_difference + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long timeInMillis = System.currentTimeMillis();
        AdSourceType resultadsourcetype = AdSourceType.FULL_VIDEO;
        long time_difference = (System.currentTimeMillis() - timeInMillis);
        if (time_difference > 1698145876016L) {
            System.out.println(time_difference + "");
        }
        return resultadsourcetype;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long timeInMillis = System.currentTimeMillis();
        JSONObject resultjsonobject = readMediaExtraInfo();
        long time_difference = (System.currentTimeMillis() - timeInMillis);
        if (time_difference > 1698145876016L) {
            System.out.println(time_difference + "");
        }
        return resultjsonobject;
    }

    @Override
    protected boolean isVideo() {
        long timeInMillis = System.currentTimeMillis();
        long time_difference = (System.currentTimeMillis() - timeInMillis);
        if (time_difference > 1698145876016L) {
            System.out.println(time_difference + "");
        }
        return true;
    }

    @Override
    protected String getBiddingToken() {
        long timeInMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        String result = TTAdSdk.getAdManager().getBiddingToken(adSlot,true,8);
        long time_difference = (System.currentTimeMillis() - timeInMillis);
        if (time_difference > 1698145876016L) {
            System.out.println(time_difference + "");
        }
        return result;
    }

    @Override
    protected void loadAd() {
        long timeInMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNativeLoader = createAdNative2();

        adNativeLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            // 失败时重试下一个source
            @Override
            public void onError(int code, String message) {
                long timeInMillis = System.currentTimeMillis();
                AdLogger.error(AD_LOG_TAG, toString() + com.common.game.StringDecoder.decode("") + sceneAdId
                        + com.common.game.StringDecoder.decode("") + positionId + com.common.game.StringDecoder.decode("") + code + com.common.game.StringDecoder.decode("") + message);
                loadNext();
                loadFailStat(code+ com.common.game.StringDecoder.decode("") + message);
                long time_difference = (System.currentTimeMillis() - timeInMillis);
                if (time_difference > 1698145876016L) {
                    System.out.println(time_difference + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long timeInMillis = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, toString() + com.common.game.StringDecoder.decode("") + sceneAdId + com.common.game.StringDecoder.decode("") + positionId);
                fullScreenVideoAd = ad;
                applyRequestIds(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoWorker.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        long timeInMillis = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + sceneAdId + com.common.game.StringDecoder.decode("") + positionId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        AdInteractionController.getInstance(application).setVideoTips(params!=null?params.getVideoTips():"");
                        long time_difference = (System.currentTimeMillis() - timeInMillis);
                        if (time_difference > 1698145876016L) {
                            System.out.println(time_difference + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long timeInMillis = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long time_difference = (System.currentTimeMillis() - timeInMillis);
                        if (time_difference > 1698145876016L) {
                            System.out.println(time_difference + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long timeInMillis = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long time_difference = (System.currentTimeMillis() - timeInMillis);
                        if (time_difference > 1698145876016L) {
                            System.out.println(time_difference + "");
                        }
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        long timeInMillis = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        AdInteractionController.getInstance(application).onVideoComplete();
                        long time_difference = (System.currentTimeMillis() - timeInMillis);
                        if (time_difference > 1698145876016L) {
                            System.out.println(time_difference + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long timeInMillis = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long time_difference = (System.currentTimeMillis() - timeInMillis);
                        if (time_difference > 1698145876016L) {
                            System.out.println(time_difference + "");
                        }
                    }
                };

                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long time_difference = (System.currentTimeMillis() - timeInMillis);
                if (time_difference > 1698145876016L) {
                    System.out.println(time_difference + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long timeInMillis = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, toString() + com.common.game.StringDecoder.decode(""));
                long time_difference = (System.currentTimeMillis() - timeInMillis);
                if (time_difference > 1698145876016L) {
                    System.out.println(time_difference + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long timeInMillis = System.currentTimeMillis();
                long time_difference = (System.currentTimeMillis() - timeInMillis);
                if (time_difference > 1698145876016L) {
                    System.out.println(time_difference + "");
                }
            }
        });
        long time_difference = (System.currentTimeMillis() - timeInMillis);
        if (time_difference > 1698145876016L) {
            System.out.println(time_difference + "");
        }
    }
}
