package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

import java.util.HashMap;

/**
 * Sigmob 插屏广告
 */
public class SigmobInterstitialAd extends SigmobBiddingLoader {
    private WindInterstitialAdListener interstitialListener;
    private WindInterstitialAd interstitialAd;

    public SigmobInterstitialAd(Context context, AdSource sdkParamSource, PositionConfigBean.PositionConfigItem currentParam, IAdListener parentStrategy, AdWorkerParams adParam, String rewardUid) {
        super(context, sdkParamSource, currentParam, parentStrategy, adParam, rewardUid);
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialListener = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed+"");
        }
    }

    @Override
    protected void doShow(Activity act) {
        long startTime = System.currentTimeMillis();
        try {

            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.setWindInterstitialAdListener(interstitialListener);
                interstitialAd.show(new HashMap<String, String>());
            }
        } catch (Exception e) {
            showFailStat(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed+"");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType sourceType = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed+"");
        }
        return sourceType;
    }

    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed+"");
        }
        return true;
    }

    @Override
    protected void load() {
        long startTime = System.currentTimeMillis();
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(positionId, makeRewardCallbackUserid(), null);
        interstitialListener = new WindInterstitialAdListener() {

            @Override
            public void onInterstitialAdClicked(String placementId) {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885126L) {
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885126L) {
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementId) {
                long startTime = System.currentTimeMillis();
                loadNext();
                String errorMessage = com.common.game.StringDecoder.decode("");
                if (error != null) {
                    errorMessage = error.getErrorCode() + com.common.game.StringDecoder.decode("") + error.toString();
                }
                AdLogger.log(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + errorMessage);
                loadFailStat(errorMessage);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885126L) {
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885126L) {
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(String placementId) {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885126L) {
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError error, String placementId) {
                long startTime = System.currentTimeMillis();
                String errorMessage = com.common.game.StringDecoder.decode("");
                if (error != null) {
                    errorMessage = error.getErrorCode() + com.common.game.StringDecoder.decode("") + error.toString();
                }
                AdLogger.log(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + errorMessage);
                showFailStat(errorMessage);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885126L) {
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onInterstitialAdPlayStart(String placementId) {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885126L) {
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885126L) {
                    System.out.println(elapsed+"");
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885126L) {
                    System.out.println(elapsed+"");
                }
            }
        };
        interstitialAd = new WindInterstitialAd(request);

        interstitialAd.setWindInterstitialAdListener(interstitialListener);

        // 竞价模式下使用竞价令牌加载
        if (isBiddingMode() && !TextUtils.isEmpty(bidToken)) {

            interstitialAd.loadAd(bidToken);

        } else {
            interstitialAd.loadAd();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed+"");
        }
    }
}
