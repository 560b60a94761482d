package unnamed;

import android.app.Activity;
import android.content.Context;

import cn.brasavik.sdk.core.ad.reward.RewardVideoAd;
import cn.brasavik.sdk.core.ad.reward.RewardVideoAdListener;
import cn.brasavik.sdk.core.ad.reward.RewardVideoLoader;
import cn.brasavik.sdk.core.loader.AdPlatformError;
import cn.brasavik.sdk.core.loader.InteractionListener;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.Map;

public class RewardVideoAdWorker3 extends ActivityAdLoader {
    private RewardVideoLoader rewardVideoLoader;
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdWorker3(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem loadConfig, IAdListener adListener,
                                AdWorkerParams params, String tag) {
        super(ctx, adSource, loadConfig, adListener, params, tag);
    }

    private boolean shown = false;

    @Override
    public void destroy() {
        super.destroy();
        if (rewardVideoLoader != null) {
            rewardVideoLoader.destroy();
        }
    }

    @Override
    public void doShow(Activity activity) {
        if (rewardVideoAd != null) {
            shown = true;
            rewardVideoAd.showAd();
        }else {
            callShowFailed(-1, "\u89c6\u5c4f\u5c55\u793a\u5931\u8d25");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void loadAfterInit() {
        if (!canLoad()) {
            return;
        }
        RewardVideoAdListener listener = new RewardVideoAdListener() {
            @Override
            public void onAdError() {
                if (shown) {
                    callShowFailed(-1, "\u89c6\u5c4f\u5c55\u793a\u5931\u8d25");
                } else {
                    loadNext();
                    loadFailStat(lastErrorCode, String.format("\u7f8e\u6570\u89c6\u5c4f\u5e7f\u544a\u56de\u8c03\u9519\u8bef, code = %d \uff0c msg = %s", lastErrorCode, lastErrorMessage));
                }
            }

            @Override
            public void onAdExposure() {
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdRenderFail(String message, int code) {
                callShowFailed(code, message);
            }

            @Override
            public void onReward(Map<String, Object> reward) {
                if (adListener != null) {
                    adListener.onStimulateSuccess();
                }
            }

            @Override
            public void onAdPlatformError(AdPlatformError error) {
                lastErrorCode = error.getCode();
                lastErrorMessage = error.getMessage();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onAdReady(RewardVideoAd rewardVideoAd) {
                RewardVideoAdWorker3.this.rewardVideoAd = rewardVideoAd;
                rewardVideoAd.setInteractionListener(new InteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }
                });
                setEcpmPrice(rewardVideoLoader.eCPM());
                if (rewardVideoAd.getData() != null) {
                    try {
                        mStatisticsAdBean.setAderIds(rewardVideoAd.getData().getAderId());
                        mStatisticsAdBean.setAdFromId(rewardVideoAd.getData().getFromId());
                    }catch (Throwable e){

                    }
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdLoaded(RewardVideoAd rewardVideoAd) {

            }

            @Override
            public void onAdClosed() {
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }
        };

        rewardVideoLoader = new RewardVideoLoader(context, positionId, listener);
        rewardVideoLoader.loadAd();
    }
}
