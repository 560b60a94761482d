package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.telmeno.core.adcore.ad.controller.AdInteractionController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import org.json.JSONObject;

public class TtFullScreenVideoAdapter2 extends BidAdLoader {

    private TTFullScreenVideoAd fullScreenAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener cancel;

    public TtFullScreenVideoAdapter2(Context context, AdSource config, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String requestId) {
        super(context, config, positionConfigItem, adListener, params, requestId);
    }

    // Reads the ad's info JSON through two nested fields of the loaded ad via reflection
    protected JSONObject getAdInfo() throws Throwable{
        long time = System.currentTimeMillis();
        Object remoteControlView = ReflectUtils.reflect(fullScreenAd).field(com.common.game.StringDecoder.decode("")).get();
        Object fullScreenVideoAd = ReflectUtils.reflect(remoteControlView).field(com.common.game.StringDecoder.decode("")).get();
        Object map = ReflectUtils.reflect(fullScreenVideoAd).method(com.common.game.StringDecoder.decode("")).get();
        JSONObject json = (JSONObject)map;
        long ff = System.currentTimeMillis()-time;
        if (ff>1698145876016L){
            System.out.println(ff+"");
        }
        return json;
    }


    @Override
    protected void doShow(Activity activity) {
        long time = System.currentTimeMillis();
        if (fullScreenAd != null && activity != null) {
            fullScreenAd.setFullScreenVideoAdInteractionListener(cancel);
            fullScreenAd.showFullScreenVideoAd(activity);
        }
        long ff = System.currentTimeMillis()-time;
        if (ff>1698145876016L){
            System.out.println(ff+"");
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable{
        long time = System.currentTimeMillis();
        JSONObject json =  getAdInfo();
        long ff = System.currentTimeMillis()-time;
        if (ff>1698145876016L){
            System.out.println(ff+"");
        }
        return json;
    }

    @Override
    protected boolean isVideo() {
        long time = System.currentTimeMillis();
        long ff = System.currentTimeMillis()-time;
        if (ff>1698145876016L){
            System.out.println(ff+"");
        }
        return true;
    }

    @Override
    protected String fetchBiddingToken() {
        long time = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), true, 8);
        long ff = System.currentTimeMillis()-time;
        if (ff>1698145876016L){
            System.out.println(ff+"");
        }
        return biddingToken;
    }

    @Override
    protected void loadAd() {
        long time = System.currentTimeMillis();
        TTAdNative ttAdNative = createAdNative2();

        ttAdNative.loadFullScreenVideoAd(getAdSlot(), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                long time = System.currentTimeMillis();
                AdLogger.error(AD_LOG_TAG, toString() + com.common.game.StringDecoder.decode("") + sceneAdId + com.common.game.StringDecoder.decode("") + positionId + com.common.game.StringDecoder.decode("") + i + com.common.game.StringDecoder.decode("") + s);
                loadNext();
                loadFailStat(i + com.common.game.StringDecoder.decode("") + s);
                long ff = System.currentTimeMillis()-time;
                if (ff>1698145876016L){
                    System.out.println(ff+"");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long time = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, toString() + com.common.game.StringDecoder.decode("") + sceneAdId + com.common.game.StringDecoder.decode("") + positionId);
                fullScreenAd = ttFullScreenVideoAd;
                applyRequestIds(fullScreenAd.getMediaExtraInfo());
                fullScreenAd.setDownloadListener(new AdDownloadListener(TtFullScreenVideoAdapter2.this));

                cancel = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdVideoBarClick() {
                        long time = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long ff = System.currentTimeMillis()-time;
                        if (ff>1698145876016L){
                            System.out.println(ff+"");
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long time = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + sceneAdId + com.common.game.StringDecoder.decode("") + positionId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        AdInteractionController.getInstance(application).showVideoTips(params != null ? params.getVideoTips() : "");
                        long ff = System.currentTimeMillis()-time;
                        if (ff>1698145876016L){
                            System.out.println(ff+"");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long time = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long ff = System.currentTimeMillis()-time;
                        if (ff>1698145876016L){
                            System.out.println(ff+"");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long time = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        AdInteractionController.getInstance(application).onVideoComplete();
                        long ff = System.currentTimeMillis()-time;
                        if (ff>1698145876016L){
                            System.out.println(ff+"");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long time = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long ff = System.currentTimeMillis()-time;
                        if (ff>1698145876016L){
                            System.out.println(ff+"");
                        }
                    }
                };
                fullScreenAd.setFullScreenVideoAdInteractionListener(cancel);
                if (adListener != null){
                    adListener.onAdLoaded();
                }
                long ff = System.currentTimeMillis()-time;
                if (ff>1698145876016L){
                    System.out.println(ff+"");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long time = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, toString() + com.common.game.StringDecoder.decode(""));
                long ff = System.currentTimeMillis()-time;
                if (ff>1698145876016L){
                    System.out.println(ff+"");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long time = System.currentTimeMillis();
                long ff = System.currentTimeMillis()-time;
                if (ff>1698145876016L){
                    System.out.println(ff+"");
                }
            }
        });
        long ff = System.currentTimeMillis()-time;
        if (ff>1698145876016L){
            System.out.println(ff+"");
        }

    }
}
