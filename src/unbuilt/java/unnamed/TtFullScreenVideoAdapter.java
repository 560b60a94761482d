package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import org.json.JSONObject;

public class TtFullScreenVideoAdapter extends BidAdLoader {
    private TTFullScreenVideoAd fullScreenVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    public TtFullScreenVideoAdapter(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    // Reads the media extra info from the ad's internal objects via reflection
    protected JSONObject getMediaExtraInfo2() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object methods = ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode("")).get();
        methods = ReflectUtils.reflect(methods).field(StringDecoder.decode("")).get();
        Object methodss = ReflectUtils.reflect(methods).method(StringDecoder.decode("")).get();
        JSONObject jsonObjectss = (JSONObject) methodss;


        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }


        return jsonObjectss;
    }


    @Override
    public void destroy() {

        long startTime = System.currentTimeMillis();
        super.destroy();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    protected void doShow(Activity activity) {

        long startTime = System.currentTimeMillis();
        if (fullScreenVideoAd != null) {
            if (activity != null) {
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    protected AdSourceType getAdSourceType() {

        long startTime = System.currentTimeMillis();
        AdSourceType sourceType = AdSourceType.INTERACTION;

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }

        return sourceType;
    }


    @Override
    protected Object getAdvertisersInformation() throws Throwable {

        long startTime = System.currentTimeMillis();
        Object jsonObjectss = getMediaExtraInfo2();

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }

        return jsonObjectss;
    }

    @Override
    protected boolean isVideo() {

        long startTime = System.currentTimeMillis();
        boolean video = false;

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }

        return video;
    }


    @Override
    protected String getBiddingToken() {

        long startTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true,  6+2);

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }

        return biddingToken;
    }


    @Override
    protected void loadAd() {

        long startTime = System.currentTimeMillis();
        // 全屏插
        TTAdNative fullScreenVideoAdview = createAdNative2();
        fullScreenVideoAdview.loadFullScreenVideoAd(createAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {

                long startTime = System.currentTimeMillis();
                AdLogger.error(AD_LOG_TAG, toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + message);

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698145876016L) {
                    System.out.println(elapsed + "");
                }

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {

                long startTime = System.currentTimeMillis();

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698145876016L) {
                    System.out.println(elapsed + "");
                }

            }

            @Override
            public void onFullScreenVideoCached() {

                long startTime = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, toString() + StringDecoder.decode(""));

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698145876016L) {
                    System.out.println(elapsed + "");
                }

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd videoAd) {

                long startTime = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                fullScreenVideoAd = videoAd;
                applyRequestIds(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(TtFullScreenVideoAdapter.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdClose() {

                        long startTime = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }

                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1698145876016L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdShow() {

                        long startTime = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        com.telmeno.core.adcore.ad.controller.u.lichun(application).jingzhe(params != null ? params.getVideoTips() : "");

                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1698145876016L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                        long startTime = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }

                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1698145876016L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                        long startTime = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }

                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1698145876016L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {

                        long startTime = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        com.telmeno.core.adcore.ad.controller.u.lichun(application).yushui();

                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1698145876016L) {
                            System.out.println(elapsed + "");
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1698145876016L) {
                    System.out.println(elapsed + "");
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698145876016L) {
            System.out.println(elapsed + "");
        }

    }
}
