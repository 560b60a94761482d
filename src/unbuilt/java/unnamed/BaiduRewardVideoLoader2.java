package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduRewardVideoLoader2 extends BaseAdLoader{

    private RewardVideoAd rewardVideoAd;

    public BaiduRewardVideoLoader2(Context context, AdSource adPlatformConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adSourceId) {
        super(context, adPlatformConfig, positionConfigItem, adListener, adWorkerParams, adSourceId);
    }
    @Override
    protected void loadAfterInit() {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                if (rewardVideoAd != null) {
                    AdLogger.logInfo(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + getSource().getSourceType() + com.common.game.StringDecoder.decode("") + positionId + com.common.game.StringDecoder.decode("") + rewardVideoAd.getECPMLevel());
                    rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                }
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1698145885219L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1698145885219L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onAdFailed(String message) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logError(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + message);
                loadFailStat(message);
                loadNext();
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1698145885219L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logError(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                loadFailStat(com.common.game.StringDecoder.decode(""));
                loadNext();
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1698145885219L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if (isPropertyMatched()) {
                    double level = parseEcpmPrice(rewardVideoAd.getECPMLevel());
                    setCurADSourceEcpmPrice(level);
                }
                if (null != adListener) {
                    adListener.onAdLoaded();
                }
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1698145885219L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onAdClose(float playScale) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1698145885219L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onRewardVerify(boolean rewardValid) {
                long currentTimeMillis = System.currentTimeMillis();
            AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + rewardValid);

                if (adListener != null) {

                    if(rewardValid){
                        AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        adListener.onStimulateSuccess();
                    }
                    else{
                        ((IAdListener2)adListener).onStimulateFail(new ErrorInfo(-500, com.common.game.StringDecoder.decode("")));
                    }

                }
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1698145885219L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1698145885219L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onSkippedVideo();
                }
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1698145885219L) {
                    System.out.println(i + "");
                }
            }

            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onVideoFinish();
                }
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1698145885219L) {
                    System.out.println(i + "");
                }

            }
        },false);

        rewardVideoAd.setAppSid(AdCoreSettings.getInstance().getBaiduAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(makeRewardCallbackUserid());
        rewardVideoAd.setExtraInfo(makeRewardCallbackExtraData(true));
        rewardVideoAd.setRequestParameters(createRequestParametersBuilder().build());
        rewardVideoAd.load();
        long i = System.currentTimeMillis() - currentTimeMillis;
        if (i > 1698145885219L) {
            System.out.println(i + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long i = System.currentTimeMillis() - currentTimeMillis;
        if (i > 1698145885219L) {
            System.out.println(i + "");
        }

        return adSourceType;
    }

    @Override
    protected boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = true;
        long i = System.currentTimeMillis() - currentTimeMillis;
        if (i > 1698145885219L) {
            System.out.println(i + "");
        }

        return b;
    }

    @Override
    protected Object getAdDataObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field nested two levels deep inside the SDK ad object
        ReflectUtils ff = ReflectUtils.reflect(rewardVideoAd);

        Object prod = ff.field(com.common.game.StringDecoder.decode("")).get();
        ReflectUtils s = ReflectUtils.reflect(prod);
        Object field = s.field(com.common.game.StringDecoder.decode("")).get();
        long i = System.currentTimeMillis() - currentTimeMillis;
        if (i > 1698145885219L) {
            System.out.println(i + "");
        }

        return field;
    }
    @Override
    protected void biddingECPMLoss(AdLoader winnerAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.biddingECPMLoss(winnerAdLoader);
        if (rewardVideoAd != null) {
            String ecpmStatus = getEcpmStatus();
            HashMap map = buildEcpmParams(winnerAdLoader);
            AdLogger.logInfo(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + getSource().getSourceType() + com.common.game.StringDecoder.decode("") + positionId + com.common.game.StringDecoder.decode("") + ecpmStatus + com.common.game.StringDecoder.decode("") + map.toString());
            rewardVideoAd.biddingFail(ecpmStatus,map);
        }
        long i = System.currentTimeMillis() - currentTimeMillis;
        if (i > 1698145885219L) {
            System.out.println(i + "");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supportCalculateECPM = super.isSupportCalculateECPM();
        long i = System.currentTimeMillis() - currentTimeMillis;
        if (i > 1698145885219L) {
            System.out.println(i + "");
        }

        return supportCalculateECPM;
    }

    @Override
    protected void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd.show();
        long i = System.currentTimeMillis() - currentTimeMillis;
        if (i > 1698145885219L) {
            System.out.println(i + "");
        }
    }
}
