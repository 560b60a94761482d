package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdLoader3 extends BaseAdLoader {
    private NativeResponse nativeResponse;
    private final BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader3(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener listener, AdWorkerParams workerParams, String extraParam) {
        
        super(context, source, item, listener, workerParams, extraParam);
        nativeManager = new BaiduNativeManager(context, positionId, true);
    }

    @Override
    protected void biddingECPMLoss(AdLoader loader) {
        
        super.biddingECPMLoss(loader);
        if (nativeResponse != null) {
            
            String reason = getEcpmStatus();
            HashMap<String, Object> params = buildEcpmParams(loader);
            AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + getSource().getSourceType() + com.common.game.StringDecoder.decode("") + positionId + com.common.game.StringDecoder.decode("") + reason + com.common.game.StringDecoder.decode("") + params.toString());
            nativeResponse.biddingFail(reason, params);
        }

    }

    @Override
    protected void doShow(Activity activity) {
        
        if (params == null || params.getBannerContainer() == null) {
            
            String errorInfo = com.common.game.StringDecoder.decode("");
            AdLogger.logError(AD_LOG_TAG, errorInfo);
            loadFailStat(errorInfo);

            loadNext();
            return;
        }
        if (nativeAdData != null) {
            
            if (nativeAdData instanceof BaiduNativeAdData) {
                
                BaiduNativeAdData baiduNativeAdData = (BaiduNativeAdData) nativeAdData;
                baiduNativeAdData.setContext(activity);
            }
            nativeAdData.setAdListener(new AdListenerWrapper(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (isPropertyMatched() && nativeResponse != null) {
                        AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + getSource().getSourceType() + com.common.game.StringDecoder.decode("") + positionId + com.common.game.StringDecoder.decode("") + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        renderNativeView();

    }

    @Override
    protected AdSourceType getAdSourceType() {
        
        return AdSourceType.FEED;
    }


    @Override
    public boolean isSupportCalculateECPM() {
        return super.isSupportCalculateECPM();
    }

    @Override
    protected boolean isVideo() {
        
        return true;
    }

    @Override
    protected void loadAfterInit() {
        
        final int width = ScreenUtils.getAppScreenWidth();
        float radio = 16f / 9f;
        final int AD_WIDTH = (int) width;
        final int AD_HEIGHT = (int) (width / radio);

        RequestParameters requestParameters = createRequestBuilder().setWidth(AD_WIDTH).setHeight(AD_HEIGHT)
                .build();

        nativeManager.setAppSid(AdCoreSettings.getInstance().getBaiduAppId());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                
                AdLogger.logInfo(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
            }

            @Override
            public void onNativeFail(int reasonCode, String message) {
                
                String errorInfo = reasonCode + com.common.game.StringDecoder.decode("") + message;
                AdLogger.logError(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + errorInfo);
                loadFailStat(errorInfo);

                loadNext();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                
                AdLogger.logInfo(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    
                    String errorInfo = com.common.game.StringDecoder.decode("");
                    loadFailStat(errorInfo);

                    loadNext();
                    return;
                }
                nativeResponse = nativeResponses.get(0);
                if (isPropertyMatched()) {
                    
                    double ecpm = toEcpmPrice(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }
                nativeAdData = new BaiduNativeAdData(context, nativeResponse, adListener);
                ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                if (adListener != null) {
                    
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int reasonCode, String message) {
                
                String errorInfo = reasonCode + com.common.game.StringDecoder.decode("") + message;
                AdLogger.logError(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + errorInfo);
                loadFailStat(errorInfo);

                loadNext();
            }

            @Override
            public void onVideoDownloadFailed() {
                
                AdLogger.logInfo(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadSuccess() {
                
                AdLogger.logInfo(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
            }
        });
    }

    // Reads an inner field of the Baidu response through reflection
    @Override
    protected Object getRawAdObject() throws Throwable {
        
        return ReflectUtils.reflect(nativeResponse)
                .field(com.common.game.StringDecoder.decode("")).get();
    }

}
