package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.common.game.StringCipher;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdLoader extends BaseAdLoader{
    private com.baidu.mobads.sdk.api.NativeResponse nativeResponse;
    private BaiduNativeManager nativeManager;
    public BaiduFeedAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem layer
            , IAdListener adListener, AdWorkerParams params, String ecpmPosition) {
        super(context, adSource, layer,adListener,params,ecpmPosition);
        nativeManager = new BaiduNativeManager(context, positionId);
    }
    @Override
    protected void biddingECPMLoss(AdLoader prevLoader) {
        long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(prevLoader);
        if (nativeResponse != null) {
            String ec = getEcpmStatus();
            HashMap<String,Object> map = buildEcpmParams(prevLoader);
            AdLogger.logDebug(AD_LOG_TAG,StringCipher.decode("")+ getSource().getSourceType() +
                    StringCipher.decode("")+positionId+StringCipher.decode("")+ ec+ StringCipher.decode("")+map.toString());
            nativeResponse.biddingFail(ec, map);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    protected void doShow(Activity act) {
        long startTime = System.currentTimeMillis();
        if (nativeAdData != null){
            if(nativeAdData instanceof BaiduNativeAdData){
                ((BaiduNativeAdData)nativeAdData).setContext(act);
            }
            nativeAdData.setAdListener(new AdListenerWrapper(adListener,null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    if(BaiduFeedAdLoader.this.isPropertyMatched() &&nativeResponse != null){
                        AdLogger.logDebug(AD_LOG_TAG,StringCipher.decode("")+ BaiduFeedAdLoader.this.getSource().getSourceType() +
                                StringCipher.decode("")+positionId+StringCipher.decode("")+ nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698145885219L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }
        renderNativeView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    protected Object getNativeAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object object =  ReflectUtils.reflect(nativeResponse).field(StringCipher.decode("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) {
            System.out.println(elapsed + "");
        }
        return object;
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder = createRequestBuilder();
        int width = 0;
        if(params != null && params.getBannerContainer() != null &&
                params.getBannerContainer().getWidth() >0){
            width = params.getBannerContainer().getWidth();
        }
        if(width>0){
            builder.setWidth(width);
        }
        nativeManager.setAppSid(AdCoreSettings.getInstance().getBaiduAppId());
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG,StringCipher.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885219L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                long startTime = System.currentTimeMillis();
                String errorInfo = i+StringCipher.decode("")+s;
                AdLogger.logError(AD_LOG_TAG,StringCipher.decode("")+errorInfo);
                loadFailStat(errorInfo);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885219L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeLoad(List<com.baidu.mobads.sdk.api.NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG,StringCipher.decode(""));
                if(list == null || list.size() == 0){
                    loadFailStat(StringCipher.decode(""));
                    loadNext();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698145885219L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                nativeResponse = list.get(0);
                if(isPropertyMatched() ){
                    double ecpm = parseEcpmLevel(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }

                // style type 37 is a video ad
                if(nativeResponse.getStyleType() == 37){
                    AdLogger.logInfo(AD_LOG_TAG,StringCipher.decode(""));
                    nativeAdData = new BaiduNativeAdData(context,nativeResponse, adListener);
                    XAdNativeResponse xAdNativeResponse = (XAdNativeResponse)nativeResponse;
                    xAdNativeResponse.preloadVideoMaterial();
                }else {
                    AdLogger.logInfo(AD_LOG_TAG,StringCipher.decode(""));
                    nativeAdData = new NativeFeedAd(nativeResponse, adListener);
                }

                if(adListener != null){
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885219L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long startTime = System.currentTimeMillis();
                String errorInfo = i+StringCipher.decode("")+s;
                AdLogger.logError(AD_LOG_TAG,StringCipher.decode("")+errorInfo);
                loadFailStat(errorInfo);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885219L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG,StringCipher.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885219L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG,StringCipher.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885219L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) {
            System.out.println(elapsed + "");
        }
        return adSourceType;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        boolean isSupport = super.isSupportCalculateECPM();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) {
            System.out.println(elapsed + "");
        }
        return isSupport;
    }
}
