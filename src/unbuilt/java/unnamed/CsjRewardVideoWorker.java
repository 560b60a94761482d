package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.controller.AdInteractionController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.manager.AdActionControl;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.utils.RewardExtraInfo;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class CsjRewardVideoWorker extends BidAdLoader {

    private TTRewardVideoAd rewardVideoAd;
    private String monitorId;
    private ArrayList<String> monitorKeys;
    // Makes sure onStimulateSuccess is delivered only once per ad
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);
    public CsjRewardVideoWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String cacheKey) {
        super(ctx, adSource, positionConfigItem, adListener, params, cacheKey);
        monitorId = StringDecoder.decode("") + positionConfigItem.getAdPositionType() + this.hashCode();
        monitorKeys = new ArrayList<>();
        monitorKeys.add(StringDecoder.decode(""));
    }

    private void notifyShowFailed(int code , String reason) {
        long start=System.currentTimeMillis();
        if (this.adListener != null) {
            if (this.adListener instanceof IAdListener2) {
                ((IAdListener2)this.adListener).onAdShowFailed(new ErrorInfo(code, reason));
            } else {
                this.adListener.onAdShowFailed();
            }
        }
        long end=System.currentTimeMillis();
        if (end-start>1698145876000l){
            System.out.println((end-start)+"");
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long start=System.currentTimeMillis();
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);
            AdActionControl.getInstance().startMonitor(monitorId, monitorKeys);
            rewardVideoAd.showRewardVideoAd(activity);
        }
        long end=System.currentTimeMillis();
        if (end-start>1698145876000l){
            System.out.println((end-start)+"");
        }
    }

    private TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long start=System.currentTimeMillis();
        JSONObject object = getAdvertiserJson();
        long end=System.currentTimeMillis();
        if (end-start>1698145876000l){
            System.out.println((end-start)+"");
        }
        return object;
    }

    @Override
    protected boolean isVideo() {
        long start=System.currentTimeMillis();
        long end=System.currentTimeMillis();
        if (end-start>1698145876000l){
            System.out.println((end-start)+"");
        }
        return true;
    }

    @Override
    protected String getBiddingToken() {
        long start=System.currentTimeMillis();
        String value= TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 7);
        long end=System.currentTimeMillis();
        if (end-start>1698145876000l){
            System.out.println((end-start)+"");
        }
        return value;
    }

    // Reads the advertiser info out of the SDK's ad object through reflection
    protected JSONObject getAdvertiserJson() throws Throwable {
        long start=System.currentTimeMillis();
        JSONObject object= (JSONObject) ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(rewardVideoAd)
                                .field(StringDecoder.decode(""))
                                .get())
                        .field(StringDecoder.decode(""))
                        .get())
                .method(StringDecoder.decode(""))
                .get();
        long end=System.currentTimeMillis();
        if (end-start>1698145876000l){
            System.out.println((end-start)+"");
        }
        return object;
    }

    @Override
    protected void loadAd() {
        long start=System.currentTimeMillis();
        createAdNative2().loadRewardVideoAd(createAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String s) {
                long start=System.currentTimeMillis();
                AdLogger.error(AD_LOG_TAG, CsjRewardVideoWorker.this.getClass().getSimpleName() +
                        StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + errorCode + StringDecoder.decode("") + s);
                loadNext();
                loadFailStat(errorCode + StringDecoder.decode("") + s);
                long end=System.currentTimeMillis();
                if (end-start>1698145876000l){
                    System.out.println((end-start)+"");
                }
            }


            @Override
            public void onRewardVideoCached() {
                long start=System.currentTimeMillis();
                long end=System.currentTimeMillis();
                if (end-start>1698145876000l){
                    System.out.println((end-start)+"");
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long start=System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, CsjRewardVideoWorker.this.getClass().getSimpleName() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                rewardVideoAd = ad;
                applyRequestIds(rewardVideoAd.getMediaExtraInfo());

                rewardVideoAd.setDownloadListener(new AdDownloadListener(CsjRewardVideoWorker.this));

                interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long start=System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        boolean stillShow = AdActionControl.getInstance().stopMonitor(monitorId);
                        mStatisticsAdBean.setIsShowWithView(stillShow);
                        boolean isSameResource = AdActionControl.getInstance().saveResuourceId(StringDecoder.decode(""), mStatisticsAdBean.getCsjRequestId());
                        mStatisticsAdBean.setIsSameResource(isSameResource);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        AdInteractionController.getInstance(application).showVideoTips(params != null ? params.getVideoTips() : "");
                        long end=System.currentTimeMillis();
                        if (end-start>1698145876000l){
                            System.out.println((end-start)+"");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long start=System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                            adListener.onAdClicked();
                        }
                        long end=System.currentTimeMillis();
                        if (end-start>1698145876000l){
                            System.out.println((end-start)+"");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long start=System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, CsjRewardVideoWorker.this.getClass().getSimpleName() +
                                StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                            adListener.onAdClosed();
                        }
                        long end=System.currentTimeMillis();
                        if (end-start>1698145876000l){
                            System.out.println((end-start)+"");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start=System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, CsjRewardVideoWorker.this.getClass().getSimpleName() +
                                StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        AdInteractionController.getInstance(application).hideVideoTips();
                        long end=System.currentTimeMillis();
                        if (end-start>1698145876000l){
                            System.out.println((end-start)+"");
                        }
                    }

                    @Override
                    public void onVideoError() {
                        long start=System.currentTimeMillis();
                        AdActionControl.getInstance().stopMonitor(monitorId);
                        AdLogger.info(AD_LOG_TAG, CsjRewardVideoWorker.this.getClass().getSimpleName() +
                                StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        AdInteractionController.getInstance(application).hideVideoTips();
                        boolean isExpire = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        showFailStat(StringDecoder.decode("") + (isExpire ? StringDecoder.decode("") : ""));
                        notifyShowFailed(-500,StringDecoder.decode(""));
                        long end=System.currentTimeMillis();
                        if (end-start>1698145876000l){
                            System.out.println((end-start)+"");
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long start=System.currentTimeMillis();
                        AdLogger.debug(AD_LOG_TAG, StringDecoder.decode("") + rewardVerify);
                        long end=System.currentTimeMillis();
                        if (end-start>1698145876000l){
                            System.out.println((end-start)+"");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long start=System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long end=System.currentTimeMillis();
                        if (end-start>1698145876000l){
                            System.out.println((end-start)+"");
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        long start=System.currentTimeMillis();
                        RewardExtraInfo rewardItem = new RewardExtraInfo(extraInfo);
                        AdLogger.info(AD_LOG_TAG,StringDecoder.decode("") + isRewardValid+StringDecoder.decode("") + rewardType+StringDecoder.decode("") + rewardItem.getRewardName()+StringDecoder.decode("") + rewardItem.getRewardAmount()+StringDecoder.decode("")  + rewardItem.getRewardDescription());
                        if (isRewardValid){
                            if (rewardType == 0) {
                                AdLogger.debug(AD_LOG_TAG, StringDecoder.decode("") + rewardItem.getRewardName() + StringDecoder.decode("") + rewardItem.getRewardAmount());
                                if (adListener != null && rewardGranted.compareAndSet(false, true)) {
                                    adListener.onStimulateSuccess();
                                }
                            }else {
                                if (adListener != null && rewardGranted.compareAndSet(false, true)) {
                                    adListener.onStimulateSuccess();
                                }
                            }
                        }else {
                            AdLogger.warn(AD_LOG_TAG, StringDecoder.decode("") + rewardItem.getErrorCode()+StringDecoder.decode("") + rewardItem.getErrorMsg());
                            if (adListener instanceof IAdListener2) {
                                ((IAdListener2) adListener).onStimulateFail(new ErrorInfo(rewardItem.getErrorCode(),rewardItem.getErrorMsg()));
                            }
                        }
                        long end=System.currentTimeMillis();
                        if (end-start>1698145876000l){
                            System.out.println((end-start)+"");
                        }
                    }
                };
                rewardVideoAd.setRewardAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long end=System.currentTimeMillis();
                if (end-start>1698145876000l){
                    System.out.println((end-start)+"");
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                long start=System.currentTimeMillis();
                long end=System.currentTimeMillis();
                if (end-start>1698145876000l){
                    System.out.println((end-start)+"");
                }
            }
        });
        long end=System.currentTimeMillis();
        if (end-start>1698145876000l){
            System.out.println((end-start)+"");
        }
    }
}
