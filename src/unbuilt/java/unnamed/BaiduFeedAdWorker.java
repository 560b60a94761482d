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
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdWorker extends BaseAdLoader{

    private final BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAdWorker(Context ctx, AdSource AdSource, PositionConfigBean.PositionConfigItem positionConfigItem,
        IAdListener adListener, AdWorkerParams params, String sdkPositionId) {
        super(ctx, AdSource, positionConfigItem, adListener, params, sdkPositionId);
        nativeManager = new BaiduNativeManager(ctx, positionId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader loser) {
        long time = System.currentTimeMillis();
        super.biddingECPMLoss(loser);
        if (nativeResponse != null) {
            String status = getEcpmStatus();
            final HashMap ecpmInfo = buildEcpmParams(loser);
            AdLogger.debug(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() +
                    StringDecoder.decode("") + positionId +
                    StringDecoder.decode("") + status +
                    StringDecoder.decode("") + ecpmInfo.toString());
            nativeResponse.biddingFail(status, ecpmInfo);
        }
        long useTime = System.currentTimeMillis()-time;
        if(useTime>1698145885219L){
            System.out.println(useTime+"");
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long time = System.currentTimeMillis();
        if (nativeAdData != null){
            if (nativeAdData instanceof BaiduNativeAd){
                ((BaiduNativeAd)nativeAdData).bindActivity(activity);
            }
            nativeAdData.setAdListener(new AdListenerWrapper(adListener,null){
                @Override
                public void onAdShowed() {
                    long time = System.currentTimeMillis();
                    super.onAdShowed();
                    if (isPropertyMatched()&&nativeResponse != null){
                        AdLogger.debug(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() +
                                StringDecoder.decode("") + positionId +
                                StringDecoder.decode("") + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long useTime = System.currentTimeMillis()-time;
                    if(useTime>1698145885219L){
                        System.out.println(useTime+"");
                    }
                }
            });
        }
        renderNativeView();
        long useTime = System.currentTimeMillis()-time;
        if(useTime>1698145885219L){
            System.out.println(useTime+"");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long time1 = System.currentTimeMillis();
        AdSourceType dump = AdSourceType.FEED;
        long useTime = System.currentTimeMillis()-time1;
        if(useTime>1698145885219L){
            System.out.println(useTime+"");
        }
        return dump;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long time1 = System.currentTimeMillis();
        boolean dump = super.isSupportCalculateECPM();
        long useTime = System.currentTimeMillis()-time1;
        if(useTime>1698145885219L){
            System.out.println(useTime+"");
        }
        return dump;
    }

    @Override
    protected Object getRawAdData() throws Throwable {
        long time = System.currentTimeMillis();
        Object dump = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
        long useTime = System.currentTimeMillis()-time;
        if(useTime>1698145885219L){
            System.out.println(useTime+"");
        }
        return dump;
    }

    @Override
    protected void loadAfterInit() {
        long time = System.currentTimeMillis();
        RequestParameters requestParameters = newRequestParametersBuilder()
                .build();
        nativeManager.setAppSid(com.telmeno.core.adcore.core.d.G().F());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long time1 = System.currentTimeMillis();
                long useTime = System.currentTimeMillis()-time1;
                if(useTime>1698145885219L){
                    System.out.println(useTime+"");
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                long time1 = System.currentTimeMillis();
                String error = i+StringDecoder.decode("")+s;
                AdLogger.error(AD_LOG_TAG,StringDecoder.decode("")+error);
                loadFailStat(error);
                loadNext();
                long useTime = System.currentTimeMillis()-time1;
                if(useTime>1698145885219L){
                    System.out.println(useTime+"");
                }            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long time1 = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG,StringDecoder.decode(""));
                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decode(""));
                    loadNext();
                } else {
                    nativeResponse  = list.get(0);
                    if (isPropertyMatched()){
                        double ecpmprice = parseEcpmPrice(nativeResponse.getECPMLevel());
                        setCurADSourceEcpmPrice(ecpmprice);
                    }
                    nativeAdData = new BaiduNativeAd(context,nativeResponse ,adListener);
                    if (adListener != null){
                        adListener.onAdLoaded();
                    }

                }
                long useTime = System.currentTimeMillis()-time1;
                if(useTime>1698145885219L){
                    System.out.println(useTime+"");
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long time1 = System.currentTimeMillis();
                String error = i+StringDecoder.decode("")+s;
                AdLogger.error(AD_LOG_TAG,StringDecoder.decode("")+error);
                loadFailStat(error);
                loadNext();
                long useTime = System.currentTimeMillis()-time1;
                if(useTime>1698145885219L){
                    System.out.println(useTime+"");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long time1 = System.currentTimeMillis();
                AdLogger.error(AD_LOG_TAG,StringDecoder.decode(""));
                long useTime = System.currentTimeMillis()-time1;
                if(useTime>1698145885219L){
                    System.out.println(useTime+"");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long time1 = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG,StringDecoder.decode(""));
                long useTime = System.currentTimeMillis()-time1;
                if(useTime>1698145885219L){
                    System.out.println(useTime+"");
                }
            }
        });
        long useTime = System.currentTimeMillis()-time;
        if(useTime>1698145885219L){
            System.out.println(useTime+"");
        }
    }
}
