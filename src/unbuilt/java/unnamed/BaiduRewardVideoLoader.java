package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduRewardVideoLoader extends BaseAdLoader{
    private RewardVideoAd rewardVideoAd;
    public BaiduRewardVideoLoader(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams requestInfo, String ccTag) {
        super(ctx, adSource, positionConfigItem, adListener, requestInfo,ccTag);
    }

    @Override
    protected void biddingECPMLoss(AdLoader loader) {

        super.biddingECPMLoss(loader);
        if (rewardVideoAd != null) {
            String ecpmStatus = getEcpmStatus();
            HashMap<String, Object> biddingMap = buildEcpmParams(loader);
            AdLogger.logDetail(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + ecpmStatus+ StringDecoder.decode("")+biddingMap.toString());
            rewardVideoAd.biddingFail(ecpmStatus,biddingMap);
        }
    }

    @Override
    protected void doShow(Activity activity) {
        rewardVideoAd.show();
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return super.isSupportCalculateECPM();
    }

    // Reads an object two fields deep inside the SDK's ad instance via reflection
    @Override
    protected Object reflectAdObject() throws Throwable {
        Object outerObject = ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode("")).get();
        Object innerObject = ReflectUtils.reflect(outerObject)
                .field(StringDecoder.decode("")).get();
        return innerObject;
    }

    @Override
    protected void loadAfterInit() {
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                if(isPropertyMatched()) {
                    double curADSourceEcpmPrice = parseEcpmPrice(rewardVideoAd.getECPMLevel());
                    setCurADSourceEcpmPrice(curADSourceEcpmPrice);
                }
                if(adListener != null){
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger.logError(AD_LOG_TAG, StringDecoder.decode(""));
                loadFailStat(StringDecoder.decode(""));
                loadNext();
            }

            @Override
            public void playCompletion() {
                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onAdShow() {
                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onAdShowed();
                }
                if (rewardVideoAd != null) {
                    AdLogger.logDetail(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType()
                            + StringDecoder.decode("") + positionId
                            + StringDecoder.decode("") + rewardVideoAd.getECPMLevel());
                    rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                }
            }

            @Override
            public void onAdClick() {
                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String errorMessage) {
                AdLogger.logError(AD_LOG_TAG, StringDecoder.decode("") + errorMessage);
                loadFailStat(errorMessage);
                loadNext();
            }

            @Override
            public void onRewardVerify(boolean b) {
            }

            @Override
            public void onAdSkip(float v) {
                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdLoaded() {
                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
            }

        }, false);
        rewardVideoAd.setAppSid(com.telmeno.core.adcore.core.d.G().F());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(makeRewardCallbackUserid());
        rewardVideoAd.setExtraInfo(makeRewardCallbackExtraData(true));

        rewardVideoAd.setRequestParameters(createRequestParametersBuilder().build());
        rewardVideoAd.load();
    }
}
