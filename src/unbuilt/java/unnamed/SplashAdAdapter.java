package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.common.game.FaithProvider;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度开屏广告
 */
public class SplashAdAdapter extends BaseAdLoader{
    private SplashAd splashAd;

    public SplashAdAdapter(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String positionId) {
        super(context, adSource, positionConfigItem, adListener, params, positionId);
    }


    @Override
    protected void biddingECPMLoss(AdLoader winnerAd) {
            super.biddingECPMLoss(winnerAd);
        if (splashAd != null) {
            String ecpmLossStatus = getEcpmStatus();
            HashMap ecpmInfoMap = buildEcpmParams(winnerAd);
            AdLogger.logInfo(AD_LOG_TAG, FaithProvider.decode("") + getSource().getSourceType() + FaithProvider.decode("") + positionId
                    + FaithProvider.decode("") + ecpmLossStatus + FaithProvider.decode("") + ecpmInfoMap.toString());
            splashAd.biddingFail(ecpmLossStatus, ecpmInfoMap);
        }
    }

    @Override
    public void destroy() {
            super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if (params.getBannerContainer() == null) {
            String msg = FaithProvider.decode("");
            AdLogger.logError(AD_LOG_TAG, msg);
            debugToast(msg);
            return;
        }
        splashAd.show(params.getBannerContainer());

    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return super.isSupportCalculateECPM();
    }

    @Override
    protected Object getInnerAdObject() throws Throwable {
        ReflectUtils nrtReflectUtils = ReflectUtils.reflect(splashAd);
        ReflectUtils newsInformationTopReflectUtils = ReflectUtils.reflect((Object) nrtReflectUtils.field(FaithProvider.decode("")).get());
        Object baiduThrStreamRequest = newsInformationTopReflectUtils.field(FaithProvider.decode("")).get();
        return baiduThrStreamRequest;
    }

    @Override
    protected void loadAfterInit() {
        RequestParameters.Builder requestParametersBuilder = createRequestParametersBuilder()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp);
        requestParametersBuilder.addExtra(FaithProvider.decode(""), FaithProvider.decode(""));
        requestParametersBuilder.addExtra(FaithProvider.decode(""), FaithProvider.decode(""));
        requestParametersBuilder.addExtra(FaithProvider.decode(""), FaithProvider.decode(""));
        // 创建开屏广告实例
        splashAd = new SplashAd(context.getApplicationContext(), positionId, requestParametersBuilder.build(), new SplashInteractionListener() {

            @Override
            public void onADLoaded() {
                // 广告已经加载成功，无需立即展示广告
            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {
                AdLogger.logDebug(AD_LOG_TAG, FaithProvider.decode(""));
                if(isPropertyMatched()){
                    double ecpm = convertEcpmLevel(splashAd.getECPMLevel());
                            setCurADSourceEcpmPrice(ecpm);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdClick() {
                AdLogger.logDebug(AD_LOG_TAG, FaithProvider.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                AdLogger.logDebug(AD_LOG_TAG, FaithProvider.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                AdLogger.logError(AD_LOG_TAG, FaithProvider.decode("") + reason);
                // 广告数据加载失败
                loadFailStat(reason);
                loadNext();
            }

            @Override
            public void onAdPresent() {
                AdLogger.logDebug(AD_LOG_TAG, FaithProvider.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                // 广告物料展示成功，在此回调告知竞胜方已竞得售卖当前广告
                if (splashAd != null) {
                    AdLogger.logInfo(AD_LOG_TAG, FaithProvider.decode("") + getSource().getSourceType()
                            + FaithProvider.decode("") + positionId + FaithProvider.decode("") + splashAd.getECPMLevel());
                    splashAd.biddingSuccess(splashAd.getECPMLevel());
                }
            }

            @Override
            public void onLpClosed() {
                AdLogger.logDebug(AD_LOG_TAG, FaithProvider.decode(""));
            }
        });
        splashAd.setAppSid(com.telmeno.core.adcore.core.d.G().F());
        splashAd.load();
    }

}
