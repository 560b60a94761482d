package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

public class TencentNativeAd extends AdWorker {
    private NativeUnifiedADData unifiedAd;
    public TencentNativeAd(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(ctx, source, positionConfigItem, adListener, adWorkerParams, requestId);
    }

    protected JSONObject getRawJson() throws Throwable {
        
        long startTime = System.currentTimeMillis();Object obj0 = ReflectUtil.getFieldValue(unifiedAd,unifiedAd.getClass(),StringDecoder.decode(""));
        Object obj1 = ReflectUtil.getFieldValue(obj0,obj0.getClass(),StringDecoder.decode(""));
        Object obj2 = ReflectUtil.getFieldValue(obj1,obj1.getClass().getSuperclass(),StringDecoder.decode(""));
        JSONObject rawObject = (JSONObject) obj2;
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");return rawObject ;
    }


    @Override
    protected void doShow(Activity activity) {
        
        long startTime = System.currentTimeMillis();if(nativeAdData != null){
            nativeAdData.setAdListener(new AdListenerWrapper(adListener, null){
                @Override
                public void onAdShowed() {
                    
                    long startTime = System.currentTimeMillis();super.onAdShowed();
                    long timeUsed = System.currentTimeMillis() - startTime;
                    if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");}
            });
        }

        renderNativeInteraction(activity);
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        
        long startTime = System.currentTimeMillis();Object object = null;
        JSONObject rawJson = getRawJson();object=rawJson;
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");return object;
    }

    @Override
    protected void notifyBidLoss(String winnerSource, int price) {
        
        long startTime = System.currentTimeMillis();if (unifiedAd != null) {
            AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode("")+getSource().getSourceType()+StringDecoder.decode("")+positionId+StringDecoder.decode("")+winnerSource+StringDecoder.decode("")+price);
            unifiedAd.sendLossNotification(price, 1, winnerSource);
        }
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");
    }

    @Override
    
    public boolean isSupportCache() {
        
        long startTime = System.currentTimeMillis();
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");return true;
    }

    @Override
    
    public boolean isSupportCalculateECPM() {
        
        long startTime = System.currentTimeMillis();
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");return true;
    }

    @Override
    protected void onDestroy() {
        
        long startTime = System.currentTimeMillis();super.onDestroy();
        if(unifiedAd != null){
            unifiedAd.destroy();}
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");
    }

    @Override
    protected void onResume() {
        
        long startTime = System.currentTimeMillis();super.onResume();
        if(unifiedAd != null){
            unifiedAd.resume();}
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");
    }


    

    @Override
    protected void notifyBidWin() {
        
        long startTime = System.currentTimeMillis();IBidding bidding = unifiedAd;
        if (bidding != null) {
            bidding.sendWinNotification(winPrice);
        }
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");
    }

    @Override
    protected void loadAd() {
        
        long startTime = System.currentTimeMillis();
        NativeADUnifiedListener loadAdListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                
            long startTime = System.currentTimeMillis();if (adList == null || adList.isEmpty()) {
                    loadNext();
                    long timeUsed = System.currentTimeMillis() - startTime;
                    if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");return;
                }
                unifiedAd = adList.get(0);
                updateEcpmPrice(unifiedAd.getECPM(), unifiedAd.getECPMLevel());
                applyPlacementRequestId(unifiedAd.getExtraInfo());
                VideoOption videoOption = null;
                // 0 keeps the SDK's default sound setting, 1 mutes
                if (mutedConfig != 0) {
                    boolean mute = mutedConfig == 1;
                    videoOption = new VideoOption.Builder()
                            .setAutoPlayMuted(mute)
                            .setDetailPageMuted(mute)
                            .build();
                }
                nativeAdData = new NativeAdBean(unifiedAd, videoOption, sceneAdId, getSource().getSourceType(), positionId, adListener);
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long timeUsed = System.currentTimeMillis() - startTime;
                if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");
            }

            @Override
            public void onNoAD(AdError adError) {
                
            long startTime = System.currentTimeMillis();recordLoadFailure("",0,3);
                AdLogger.logError(AD_LOG_TAG, StringDecoder.decode("") + adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                loadNext();
                loadFailStat(adError.getErrorCode()+StringDecoder.decode("")+adError.getErrorMsg());
                long timeUsed = System.currentTimeMillis() - startTime;
                if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");
            }
        };
        NativeUnifiedAD mAdManager = TextUtils.isEmpty(bidToken) ? new NativeUnifiedAD(application, positionId, loadAdListener) :
                new NativeUnifiedAD(application, positionId, loadAdListener, bidToken);
        mAdManager.loadData(1);
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879094L) System.out.println(timeUsed+"");
    }
    
}
