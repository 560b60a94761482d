package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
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
import java.util.List;

public class BaiduNativeAdWorker extends BaseAdLoader{

    private final BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduNativeAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                               AdWorkerParams adWorkerParams, String s) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, s);
        nativeManager = new BaiduNativeManager(context, positionId);
    }



    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);
        if(nativeResponse != null){
            String reason = getEcpmStatus();
            HashMap<String, Object> extra = buildEcpmParams(adLoader);
            AdLogger.debug(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + reason + StringDecoder.decode("")+extra.toString());
            nativeResponse.biddingFail(reason,  extra);
        }
    }

    @Override
    protected void doShow(Activity act) {
        if(nativeAdData instanceof BaiduNativeAd){
            ((BaiduNativeAd) nativeAdData).attachActivity(act);
        }
        if(nativeAdData != null){
            nativeAdData.setAdListener(new AdListenerWrapper(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if(BaiduNativeAdWorker.this.isPropertyMatched() && nativeResponse != null){
                        AdLogger.debug(AD_LOG_TAG, StringDecoder.decode("") + BaiduNativeAdWorker.this.getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        renderNativeInteraction(act);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return super.isSupportCalculateECPM();
    }

    // 通过反射取出广告响应中的内部对象
    @Override
    protected Object getNativeAdObject() throws Throwable {
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
    }

    @Override
    protected void loadAfterInit() {
        RequestParameters requestParameters = newRequestParametersBuilder().build();
        nativeManager.setAppSid(AdCoreSettings.getInstance().getBaiduAppId());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AdLogger.info(AD_LOG_TAG, StringDecoder.decode(""));
                if(list == null || list.size() == 0){
                    String errorInfo = StringDecoder.decode("");
                    loadFailStat(errorInfo);
                    loadNext();
                    return;
                }
                nativeResponse = list.get(0);
                if(isPropertyMatched()){
                    double ecpm = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }
                nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                if(adListener!= null){
                    adListener.onAdLoaded();
                }
            }
            @Override
            public void onNativeFail(int i, String s) {
                String errorInfo = i + StringDecoder.decode("") + s;
                AdLogger.error(AD_LOG_TAG, StringDecoder.decode("") + errorInfo );
                loadFailStat(errorInfo);
                loadNext();
            }

            @Override
            public void onNoAd(int i, String s) {
                String errorInfo = i + StringDecoder.decode("") + s;
                AdLogger.error(AD_LOG_TAG, StringDecoder.decode("") + errorInfo );
                loadFailStat(errorInfo);
                loadNext();
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger.info(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger.error(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onLpClosed() {

            }
        });
    }
}
