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
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import org.json.JSONObject;

public class TtFullScreenAdWorker extends BidAdLoader {
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    private TTFullScreenVideoAd videoAd;

    public TtFullScreenAdWorker(Context context, AdSource parameter, PositionConfigBean.PositionConfigItem adPositionItem,
                                IAdListener adListener, AdWorkerParams requestParameters, String oneId) {
        super(context, parameter, adPositionItem, adListener, requestParameters, oneId);
    }

    private AdSlot buildAdSlot() {
        long start = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        configureAdSlot(builder);

        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }
        return slot;
    }

    // Reads the advertiser info out of the SDK's internal ad objects by reflection.
    protected JSONObject fetchMediaExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        ReflectUtils adReflect = ReflectUtils.reflect(videoAd);
        JSONObject result = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) adReflect.field(com.common.game.StringDecoder.decode("")).get())
                .field(com.common.game.StringDecoder.decode("")).get())
                .method(com.common.game.StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    protected void doShow(Activity activity) {
        long start = System.currentTimeMillis();
        if (videoAd != null && activity != null) {
            videoAd.setDownloadListener(new AdDownloadListener(this));
            videoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            videoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long start = System.currentTimeMillis();
        Object info = fetchMediaExtraInfo();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }
        return info;
    }

    @Override
    protected boolean isVideo() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    protected String getBiddingToken() {
        long start = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }
        return token;
    }

    @Override
    protected void loadAd() {
        long start = System.currentTimeMillis();
        AdSlot slot = buildAdSlot();
        createAdNative2().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                AdLogger.logError(AD_LOG_TAG, toString() + com.common.game.StringDecoder.decode("") + sceneAdId + com.common.game.StringDecoder.decode("")
                        + positionId + com.common.game.StringDecoder.decode("") + code + com.common.game.StringDecoder.decode("") + message);
                loadNext();
                loadFailStat(code + com.common.game.StringDecoder.decode("") + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1698145876016L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long start = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, toString() + com.common.game.StringDecoder.decode("") + sceneAdId + com.common.game.StringDecoder.decode("") + positionId);
                videoAd = ad;
                applyRequestIds(videoAd.getMediaExtraInfo());

                videoAd.setDownloadListener(new AdDownloadListener(TtFullScreenAdWorker.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        AdLogger.logInfo(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + sceneAdId + com.common.game.StringDecoder.decode("") + positionId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }

                        com.telmeno.core.adcore.ad.controller.u.lichun(application).jingzhe(params != null ? params.getVideoTips() : "");
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1698145876016L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        AdLogger.logInfo(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1698145876016L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        AdLogger.logInfo(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1698145876016L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        AdLogger.logInfo(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        com.telmeno.core.adcore.ad.controller.u.lichun(application).yushui();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1698145876016L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        AdLogger.logInfo(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1698145876016L) {
                            System.out.println(elapsed + "");
                        }
                    }
                };
                videoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1698145876016L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long start = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, toString() + com.common.game.StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1698145876016L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1698145876016L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }
    }
}
