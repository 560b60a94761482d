package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * This class made the ad request and loads the ad.
 */
public class RewardVideoLoader2 extends SigmobBiddingLoader {

    private WindRewardVideoAd rewardVideoAd;

    private WindRewardVideoAdListener rewardListener;

    public RewardVideoLoader2(Context context, AdSource parameter, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, parameter, positionConfigItem, adListener, adWorkerParams, requestId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader ttAdLoad) {
        long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(ttAdLoad);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145885126L) {
                System.out.println(elapsed + "");
            }
        }

    @Override
    protected void biddingECPMWin(AdLoader ttAdLoad) {
        long startTime = System.currentTimeMillis();
        super.biddingECPMWin(ttAdLoad);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145885126L) {
                System.out.println(elapsed + "");
            }
        }


    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        this.rewardVideoAd = null;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145885126L) {
                System.out.println(elapsed + "");
            }
        }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            if (rewardVideoAd != null && rewardVideoAd.isReady()) {
                rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
                HashMap<String, String> hashMap = new HashMap<>();
                rewardVideoAd.show(hashMap);
            }
        } catch (Exception error) {
            showFailStat(error.getMessage());
        }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145885126L) {
                System.out.println(elapsed + "");
            }
        }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145885126L) {
                System.out.println(elapsed + "");
            }

        return type;
    }

    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145885126L) {
                System.out.println(elapsed + "");
            }

        return true;
    }

    @Override
    protected void doLoad() {
        long startTime = System.currentTimeMillis();

        rewardListener = new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdClosed(String placementId) {
                 long startTime = System.currentTimeMillis();
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }

                     long elapsed = System.currentTimeMillis() - startTime;
                     if (elapsed > 1698145885126L) {
                         System.out.println(elapsed + "");
                     }
                 }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                 long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));

                     long elapsed = System.currentTimeMillis() - startTime;
                     if (elapsed > 1698145885126L) {
                         System.out.println(elapsed + "");
                     }
                 }

            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                 long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));

                     long elapsed = System.currentTimeMillis() - startTime;
                     if (elapsed > 1698145885126L) {
                         System.out.println(elapsed + "");
                     }
                 }

            @Override
            public void onRewardAdClicked(String placementId) {
                 long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                     long elapsed = System.currentTimeMillis() - startTime;
                     if (elapsed > 1698145885126L) {
                         System.out.println(elapsed + "");
                     }
                 }

            @Override
            public void onRewardAdRewarded(WindRewardInfo info, String placementId) {
                 long startTime = System.currentTimeMillis();

                boolean verify = info != null && info.isReward();

                AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + verify);
                if (adListener != null && verify) {
                    adListener.onStimulateSuccess();
                }

                     long elapsed = System.currentTimeMillis() - startTime;
                     if (elapsed > 1698145885126L) {
                         System.out.println(elapsed + "");
                     }
                 }

            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
                 long startTime = System.currentTimeMillis();
                String message = StringDecoder.decode("");
                if (error != null) {
                    message = error.getErrorCode() + StringDecoder.decode("") + error.toString();
                }
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + message);
                loadNext();
                loadFailStat(message);

                     long elapsed = System.currentTimeMillis() - startTime;
                     if (elapsed > 1698145885126L) {
                         System.out.println(elapsed + "");
                     }
                 }

            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                 long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                     long elapsed = System.currentTimeMillis() - startTime;
                     if (elapsed > 1698145885126L) {
                         System.out.println(elapsed + "");
                     }
                 }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                 long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                     long elapsed = System.currentTimeMillis() - startTime;
                     if (elapsed > 1698145885126L) {
                         System.out.println(elapsed + "");
                     }
                 }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                 long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }

                     long elapsed = System.currentTimeMillis() - startTime;
                     if (elapsed > 1698145885126L) {
                         System.out.println(elapsed + "");
                     }
                 }

            @Override
            public void onRewardAdPlayError(WindAdError error, String placementId) {
                 long startTime = System.currentTimeMillis();
                String message = StringDecoder.decode("");
                if (error != null) {
                    message = error.getErrorCode() + StringDecoder.decode("") + error.toString();
                }
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + message);
                showFailStat(message);
                if (adListener != null) {
                    adListener.onAdShowFailed();
                }

                     long elapsed = System.currentTimeMillis() - startTime;
                     if (elapsed > 1698145885126L) {
                         System.out.println(elapsed + "");
                     }
                 }
        };

        String callbackData = makeRewardCallbackExtraData();
        Map<String, Object> map = JSON.parseObject(callbackData,
                new TypeReference<HashMap<String, Object>>() {
                });

        WindRewardAdRequest request = new WindRewardAdRequest(positionId, makeRewardCallbackUserid(), map);
        rewardVideoAd = new WindRewardVideoAd(request);
        // 设置广告互动监听回调
        rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
        if (isBiddingMode() && !TextUtils.isEmpty(biddingToken)) {
            rewardVideoAd.loadAd(biddingToken);
        } else {
            rewardVideoAd.loadAd();
        }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145885126L) {
                System.out.println(elapsed + "");
            }
        }
    }
