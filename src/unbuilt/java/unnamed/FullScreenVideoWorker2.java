package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;

public class FullScreenVideoWorker2 extends BaseAdLoader {

    private FullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoWorker2(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String innerId) {
        super(ctx, adSource, positionConfigItem, adListener, params, innerId);
    }

    /**
     * 竞价失败时，把失败原因和竞胜方的ecpm信息通知给百度广告
     */
    @Override
    protected void biddingECPMLoss(AdLoader loader) {
        final long start = System.currentTimeMillis();
        super.biddingECPMLoss(loader);
        if (fullScreenVideoAd != null) {
            String lossReason = getEcpmStatus();
            HashMap<String,Object> params = buildEcpmParams(loader);
            AdLogger.logBidding(AD_LOG_TAG, StringDecoder.decode("") +getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("")+lossReason+StringDecoder.decode("")+params.toString());
            fullScreenVideoAd.biddingFail(lossReason, params);
        }
        final long end = System.currentTimeMillis();
        final long used = end - start;
        if (used > 1698145885219L) {
            System.out.println(used + "");
        }
    }


    @Override
    protected void doShow(Activity activity) {
        final long start = System.currentTimeMillis();
        fullScreenVideoAd.show();
        final long end = System.currentTimeMillis();
        final long used = end - start;
        if (used > 1698145885219L) {
            System.out.println(used + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        final long start = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FULL_VIDEO;
        final long end = System.currentTimeMillis();
        final long used = end - start;
        if (used > 1698145885219L) {
            System.out.println(used + "");
        }
        return result;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        final long start = System.currentTimeMillis();
        boolean result = super.isSupportCalculateECPM();
        final long end = System.currentTimeMillis();
        final long used = end - start;
        if (used > 1698145885219L) {
            System.out.println(used + "");
        }
        return result;
    }

    @Override
    protected Object getInnerAdObject() throws Throwable {
        final long start = System.currentTimeMillis();
        Object clazzZ = ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode("")).get();
        Object clazzF = ReflectUtils.reflect(clazzZ).field(StringDecoder.decode("")).get();
        final long end = System.currentTimeMillis();
        final long used = end - start;
        if (used > 1698145885219L) {
            System.out.println(used + "");
        }
        return clazzF;
    }

    @Override
    protected void loadAfterInit() {
        final long start = System.currentTimeMillis();
        fullScreenVideoAd = new FullScreenVideoAd(context, positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                final long start = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                if (fullScreenVideoAd != null) {
                    AdLogger.logBidding(AD_LOG_TAG, StringDecoder.decode("")+getSource().getSourceType()+StringDecoder.decode("")+positionId+StringDecoder.decode("")+fullScreenVideoAd.getECPMLevel());
                    fullScreenVideoAd.biddingSuccess(fullScreenVideoAd.getECPMLevel());
                }
                final long end = System.currentTimeMillis();
                final long used = end - start;
                if (used > 1698145885219L) {
                    System.out.println(used + "");
                }
            }

            @Override
            public void onAdLoaded() {
                final long start = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                final long end = System.currentTimeMillis();
                final long used = end - start;
                if (used > 1698145885219L) {
                    System.out.println(used + "");
                }
            }

            @Override
            public void onAdClick() {
                final long start = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                final long end = System.currentTimeMillis();
                final long used = end - start;
                if (used > 1698145885219L) {
                    System.out.println(used + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                final long start = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (isPropertyMatched()) {
                    //竞价规则
                    double ecpm = toEcpmPrice(fullScreenVideoAd.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                final long end = System.currentTimeMillis();
                final long used = end - start;
                if (used > 1698145885219L) {
                    System.out.println(used + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                final long start = System.currentTimeMillis();
                AdLogger.logError(AD_LOG_TAG, StringDecoder.decode(""));
                loadFailStat(StringDecoder.decode(""));
                loadNext();
                final long end = System.currentTimeMillis();
                final long used = end - start;
                if (used > 1698145885219L) {
                    System.out.println(used + "");
                }
            }

            @Override
            public void playCompletion() {
                final long start = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
                final long end = System.currentTimeMillis();
                final long used = end - start;
                if (used > 1698145885219L) {
                    System.out.println(used + "");
                }
            }

            @Override
            public void onAdClose(float v) {
                final long start = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                final long end = System.currentTimeMillis();
                final long used = end - start;
                if (used > 1698145885219L) {
                    System.out.println(used + "");
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                final long start = System.currentTimeMillis();
                AdLogger.logError(AD_LOG_TAG, StringDecoder.decode("") + errorMsg);
                loadFailStat(errorMsg);
                loadNext();
                final long end = System.currentTimeMillis();
                final long used = end - start;
                if (used > 1698145885219L) {
                    System.out.println(used + "");
                }
            }

            @Override
            public void onAdSkip(float v) {
                final long start = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
                final long end = System.currentTimeMillis();
                final long used = end - start;
                if (used > 1698145885219L) {
                    System.out.println(used + "");
                }
            }
        }, false);

        fullScreenVideoAd.setRequestParameters(newRequestParamsBuilder().build());
        fullScreenVideoAd.setAppSid(AdCoreSettings.getInstance().getAppSid());
        fullScreenVideoAd.load();
        final long end = System.currentTimeMillis();
        final long used = end - start;
        if (used > 1698145885219L) {
            System.out.println(used + "");
        }
    }

}
