package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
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

public class BaiduFeedAdLoader2 extends BaseAdLoader {

    private BaiduNativeManager baiduNativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader2(Context context, AdSource curAdSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String mappingType) {
        super(context, curAdSource, positionConfigItem, adListener, adWorkerParams, mappingType);
        baiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        RequestParameters requestParameters = createRequestBuilder().build();
        baiduNativeManager.setAppSid(AdCoreSettings.getInstance().getBaiduAppSid());
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decode(""));
                    loadNext();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698145885204L) System.out.println(elapsed + "");
                    return;
                }
                nativeResponse = list.get(0);
                if (isPropertyMatched()) {
                    double curECPM = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(curECPM);
                }
                if (nativeResponse.getStyleType() == 37) { //判断是否是视频广告
                    AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                    nativeAdData = new BaiduNativeAdData(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else{
                    AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                    nativeAdData = new NativeFeedAd(nativeResponse, adListener);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885204L) System.out.println(elapsed + "");
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                String msg = errorCode + StringDecoder.decode("") + message;
                AdLogger.logError(AD_LOG_TAG, StringDecoder.decode("") + msg);
                loadFailStat(msg);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885204L) System.out.println(elapsed + "");
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                String msg = errorCode + StringDecoder.decode("") + message;
                AdLogger.logError(AD_LOG_TAG, StringDecoder.decode("") + msg);
                loadFailStat(msg);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885204L) System.out.println(elapsed + "");
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885204L) System.out.println(elapsed + "");
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885204L) System.out.println(elapsed + "");
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145885204L) System.out.println(elapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) System.out.println(elapsed + "");
    }

    @Override
    protected void biddingECPMLoss(AdLoader winnerNextLoader) {
        long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(winnerNextLoader);
        if (nativeResponse != null) {
            String winnerInfo = getEcpmStatus();
            HashMap<String, Object> map = buildEcpmParams(winnerNextLoader);
            AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode("") +getSource().getSourceType() + StringDecoder.decode("") +positionId + StringDecoder.decode("") +winnerInfo + StringDecoder.decode("") +map.toString());
            nativeResponse.biddingFail(winnerInfo, map);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) System.out.println(elapsed + "");
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAdData) {
                ((BaiduNativeAdData) nativeAdData).setContext(activity);
            }
            nativeAdData.setAdListener(new AdListenerWrapper(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    if (isPropertyMatched() && nativeResponse != null) {
                        AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode("") +getSource().getSourceType() + StringDecoder.decode("") +positionId + StringDecoder.decode("") +nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698145885204L) System.out.println(elapsed + "");
                }
            });
        }
        adStyle = 2;
        renderNativeView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) System.out.println(elapsed + "");
    }

    @Override
    protected Object getAdDataObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object object = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) System.out.println(elapsed + "");
        return object;
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) System.out.println(elapsed + "");
        return adSourceType;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        boolean supportCalculateECPM = super.isSupportCalculateECPM();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145885219L) System.out.println(elapsed + "");
        return supportCalculateECPM;
    }

}
