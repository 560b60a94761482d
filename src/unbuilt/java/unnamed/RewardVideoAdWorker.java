package unnamed;

import android.app.Activity;
import android.content.Context;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.common.game.StringDecoder;

public class RewardVideoAdWorker extends BaseAdWorker {
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdWorker(Context ctx, AdSource configManager, PositionConfigBean.PositionConfigItem page, IAdListener outerListener, AdWorkerParams loadParams, String positionName) {
        super(ctx, configManager, page, outerListener, loadParams, positionName);
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (rewardVideoAd != null) {
            rewardVideoAd.destroyAd();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1698145876312L) {
            System.out.println(duration + "");
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (rewardVideoAd != null) {
            rewardVideoAd.showAd();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1698145876312L) {
            System.out.println(duration + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.REWARD_VIDEO;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1698145876312L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1698145876312L) {
            System.out.println(duration + "");
        }
        return false;
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        rewardVideoAd = new RewardVideoAd(context, portionId, new IRewardVideoAdListener() {
            @Override
            public void onAdClick(long p0) {
                long startTime = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.label(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1698145876312L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAdFailed(String p0) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1698145876312L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAdSuccess() {
                long startTime = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.label(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1698145876312L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onLandingPageClose() {
                long startTime = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.label(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1698145876312L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onLandingPageOpen() {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1698145876312L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onReward(Object... p0) {
                long startTime = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.label(""));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onStimulateSuccess();

                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1698145876312L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onVideoPlayClose(long p0) {
                long startTime = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.label(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1698145876312L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onVideoPlayComplete() {
                long startTime = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.label(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1698145876312L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onVideoPlayError(String p0) {
                long startTime = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.label(""));
                if (adListener != null) {
                    adListener.onAdShowFailed();
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1698145876312L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onVideoPlayStart() {
                long startTime = System.currentTimeMillis();
                AdLogger.logDebug(AD_LOG_TAG, StringDecoder.label(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1698145876312L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAdFailed(int code, String msg) {
                long startTime = System.currentTimeMillis();
                AdLogger.logError(AD_LOG_TAG, StringDecoder.label("") + code + StringDecoder.label("") + msg);
                loadNext();
                loadFailStat(code+StringDecoder.label("")+msg);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1698145876312L) {
                    System.out.println(duration + "");
                }
            }


        });
        rewardVideoAd.loadAd();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1698145876312L) {
            System.out.println(duration + "");
        }
    }
}
