package unnamed;

import android.app.Activity;
import android.content.Context;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.manager.AdActionControl;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdWorker2 extends AdWorker {
    private boolean adLoaded;
    private String monitorId;
    private ArrayList<String> monitorKeys;
    private RewardVideoAD rewardVideoAd;
    private boolean showStarted;

    @Override
    public boolean isSupportCache() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1698145879094L) {
            System.out.println(endTime + "");
        }
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1698145879094L) {
            System.out.println(endTime + "");
        }
        return true;
    }

    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1698145879094L) {
            System.out.println(endTime + "");
        }
        return true;
    }

    public RewardVideoAdWorker2(Context ctx, AdSource mAdContainer, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(ctx, mAdContainer, positionConfigItem, adListener, adWorkerParams, sceneAdId);
        this.adLoaded = false;
        this.showStarted = false;
        this.monitorId = StringDecoder.decode("") + positionConfigItem.getAdPositionType() + hashCode();
        ArrayList<String> arrayList = new ArrayList<>();
        this.monitorKeys = arrayList;
        arrayList.add(StringDecoder.decode(""));
        this.monitorKeys.add(StringDecoder.decode(""));
        this.monitorKeys.add(StringDecoder.decode(""));
        this.monitorKeys.add(StringDecoder.decode(""));
    }

    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onVideoCached() {
                long startTime2 = System.currentTimeMillis();
                LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode(""));
                long endTime = System.currentTimeMillis() - startTime2;
                if (endTime > 1698145879094L) {
                    System.out.println(endTime + "");
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onError(AdError adError) {
                int adErrorCode;
                long startTime2 = System.currentTimeMillis();
                String msg = "";
                if (adError != null) {
                    adErrorCode = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                } else {
                    adErrorCode = 500;
                }
                LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode("") + RewardVideoAdWorker2.this.sceneAdId + StringDecoder.decode("") + RewardVideoAdWorker2.this.positionId + StringDecoder.decode("") + (adError != null ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    if (RewardVideoAdWorker2.this.adLoaded) {
                        AdActionControl.getInstance().stopMonitor(RewardVideoAdWorker2.this.monitorId);
                        RewardVideoAdWorker2.this.showFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                        RewardVideoAdWorker2.this.notifyShowFailed(adErrorCode, msg);
                    } else {
                        RewardVideoAdWorker2.this.recordBidResult("", 0, 3);
                        RewardVideoAdWorker2.this.loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                        RewardVideoAdWorker2.this.loadNext();
                    }
                }
                long endTime = System.currentTimeMillis() - startTime2;
                if (endTime > 1698145879094L) {
                    System.out.println(endTime + "");
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADShow() {
                long startTime2 = System.currentTimeMillis();
                LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode("") + RewardVideoAdWorker2.this.sceneAdId + StringDecoder.decode("") + RewardVideoAdWorker2.this.positionId);
                boolean isShowWithView = AdActionControl.getInstance().stopMonitor(RewardVideoAdWorker2.this.monitorId);
                RewardVideoAdWorker2.this.mStatisticsAdBean.setIsShowWithView(isShowWithView);
                boolean isSame = AdActionControl.getInstance().saveResuourceId(StringDecoder.decode(""), RewardVideoAdWorker2.this.mStatisticsAdBean.getPlacementRequestId());
                RewardVideoAdWorker2.this.mStatisticsAdBean.setIsSameResource(isSame);
                if (RewardVideoAdWorker2.this.adListener != null) {
                    RewardVideoAdWorker2.this.adListener.onAdShowed();
                }
                long endTime = System.currentTimeMillis() - startTime2;
                if (endTime > 1698145879094L) {
                    System.out.println(endTime + "");
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADLoad() {
                long startTime2 = System.currentTimeMillis();
                LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode("") + RewardVideoAdWorker2.this.sceneAdId + StringDecoder.decode("") + RewardVideoAdWorker2.this.positionId);
                if (RewardVideoAdWorker2.this.adLoaded) {
                    long endTime = System.currentTimeMillis() - startTime2;
                    if (endTime > 1698145879094L) {
                        System.out.println(endTime + "");
                        return;
                    }
                    return;
                }
                RewardVideoAdWorker2.this.adLoaded = true;
                RewardVideoAdWorker2 rewardVideoAdWorker2 = RewardVideoAdWorker2.this;
                rewardVideoAdWorker2.updateEcpmPrice(rewardVideoAdWorker2.rewardVideoAd.getECPM(), RewardVideoAdWorker2.this.rewardVideoAd.getECPMLevel());
                RewardVideoAdWorker2 rewardVideoAdWorker22 = RewardVideoAdWorker2.this;
                rewardVideoAdWorker22.applyPlacementRequestId(rewardVideoAdWorker22.rewardVideoAd.getExtraInfo());
                RewardVideoAdWorker2.this.loadSucceed = true;
                if (RewardVideoAdWorker2.this.adListener != null) {
                    RewardVideoAdWorker2.this.adListener.onAdLoaded();
                }
                long endTime2 = System.currentTimeMillis() - startTime2;
                if (endTime2 > 1698145879094L) {
                    System.out.println(endTime2 + "");
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADExpose() {
                long startTime2 = System.currentTimeMillis();
                LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode("") + RewardVideoAdWorker2.this.sceneAdId + StringDecoder.decode("") + RewardVideoAdWorker2.this.positionId);
                long endTime = System.currentTimeMillis() - startTime2;
                if (endTime > 1698145879094L) {
                    System.out.println(endTime + "");
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADClose() {
                long startTime2 = System.currentTimeMillis();
                LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode(""));
                if (RewardVideoAdWorker2.this.adListener != null) {
                    RewardVideoAdWorker2.this.adListener.onRewardFinish();
                    RewardVideoAdWorker2.this.mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                    RewardVideoAdWorker2.this.adListener.onAdClosed();
                }
                long endTime = System.currentTimeMillis() - startTime2;
                if (endTime > 1698145879094L) {
                    System.out.println(endTime + "");
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADClick() {
                long startTime2 = System.currentTimeMillis();
                LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, StringDecoder.decode(""));
                if (RewardVideoAdWorker2.this.adListener != null) {
                    RewardVideoAdWorker2.this.mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                    RewardVideoAdWorker2.this.adListener.onAdClicked();
                }
                long endTime = System.currentTimeMillis() - startTime2;
                if (endTime > 1698145879094L) {
                    System.out.println(endTime + "");
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onVideoComplete() {
                long startTime2 = System.currentTimeMillis();
                LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode(""));
                if (RewardVideoAdWorker2.this.adListener != null) {
                    RewardVideoAdWorker2.this.adListener.onVideoFinish();
                }
                long endTime = System.currentTimeMillis() - startTime2;
                if (endTime > 1698145879094L) {
                    System.out.println(endTime + "");
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onReward(Map<String, Object> map) {
                long startTime2 = System.currentTimeMillis();
                LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode(""));
                Object info = map.get(StringDecoder.decode(""));
                LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + info);
                if (RewardVideoAdWorker2.this.adListener != null) {
                    RewardVideoAdWorker2.this.adListener.onStimulateSuccess();
                }
                long endTime = System.currentTimeMillis() - startTime2;
                if (endTime > 1698145879094L) {
                    System.out.println(endTime + "");
                }
            }
        };
        RewardVideoAD createRewardVideoAd = createRewardVideoAd(this.application, this.positionId, rewardVideoADListener, this.cachedBidToken);
        this.rewardVideoAd = createRewardVideoAd;
        createRewardVideoAd.loadAD();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1698145879094L) {
            System.out.println(endTime + "");
        }
    }

    @Override
    public boolean isShow() {
        long startTime = System.currentTimeMillis();
        boolean z = this.showStarted;
        if (!z) {
            RewardVideoAD rewardVideoAD = this.rewardVideoAd;
            z = rewardVideoAD != null && rewardVideoAD.hasShown();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1698145879094L) {
            System.out.println(endTime + "");
        }
        return z;
    }

    @Override
    protected void sendWin() {
        long startTime = System.currentTimeMillis();
        LiteAbstractAD rewardVideoAD = this.rewardVideoAd;
        if (rewardVideoAD != null) {
            rewardVideoAD.sendWinNotification(winPrice);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1698145879094L) {
            System.out.println(endTime + "");
        }
    }

    @Override
    protected void sendLoss(String prompt, int price) {
        long startTime = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = this.rewardVideoAd;
        if (rewardVideoAD != null) {
            LogUtils.logi(this.AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + this.positionId + StringDecoder.decode("") + prompt + StringDecoder.decode("") + price);
            this.rewardVideoAd.sendLossNotification(price, 1, prompt);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1698145879094L) {
            System.out.println(endTime + "");
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.showStarted) {
            LogUtils.loge(null, StringDecoder.decode(""));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1698145879094L) {
                System.out.println(endTime + "");
                return;
            }
            return;
        }
        RewardVideoAD rewardVideoAD = this.rewardVideoAd;
        if (rewardVideoAD != null) {
            if (!rewardVideoAD.hasShown()) {
                this.showStarted = true;
                AdActionControl.getInstance().startMonitor(this.monitorId, this.monitorKeys);
                this.rewardVideoAd.showAD();
            } else {
                LogUtils.loge(null, StringDecoder.decode(""));
            }
        }
        long endTime2 = System.currentTimeMillis() - startTime;
        if (endTime2 > 1698145879094L) {
            System.out.println(endTime2 + "");
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = buildAdvertiserInfo();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1698145879094L) {
            System.out.println(endTime + "");
        }
        return result;
    }

    // Walks the SDK's internal ad objects by reflection down to the advertiser info JSON.
    protected JSONObject buildAdvertiserInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object basicAdInfo = ReflectUtil.getFieldValue(this.rewardVideoAd, this.rewardVideoAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object baseAdInfo = ReflectUtil.getFieldValue(basicAdInfo, basicAdInfo.getClass(), StringDecoder.decode(""));
        Object adInfo = ReflectUtil.getFieldValue(baseAdInfo, baseAdInfo.getClass(), StringDecoder.decode(""));
        JSONObject result = (JSONObject) ReflectUtil.getFieldValue(adInfo, adInfo.getClass().getSuperclass(), StringDecoder.decode(""));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1698145879094L) {
            System.out.println(endTime + "");
        }
        return result;
    }
}
