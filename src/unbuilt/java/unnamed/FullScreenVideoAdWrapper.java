package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.common.game.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

public class FullScreenVideoAdWrapper extends AdBase {

    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdWrapper(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem adPosItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adLogTag) {
        super(context, adSource, adPosItem, adListener, adWorkerParams, adLogTag);
    }

    private void loadAd(){
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                AdLogger.logInfo(AD_LOG_TAG,StringDecoder.decode(""));
                if(list != null && list.size() > 0 && list.get(0) != null){
                    fullScreenVideoAd = list.get(0);
                    applyStatisticsExtras(fullScreenVideoAd.getMediaExtraInfo());
                    if(adListener != null){
                        adListener.onAdLoaded();
                    }
                }else{
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                }
            }

            @Override
            public void onError(int code, String msg) {
                AdLogger.logInfo(AD_LOG_TAG,StringDecoder.decode("")+code+StringDecoder.decode("")+msg);
                loadNext();
                loadFailStat(code+StringDecoder.decode("")+msg);
            }
        });
    }

    @Override
    protected void load() {
        runTask(() -> loadAd());
    }

    @Override
    protected void doShow(Activity activity) {
        if(fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null){

            //设置不横屏播放
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    AdLogger.logDebug(AD_LOG_TAG,StringDecoder.decode(""));
                    if(adListener != null){
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    AdLogger.logDebug(AD_LOG_TAG,StringDecoder.decode(""));
                    if(adListener != null){
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + extra);

                }

                @Override
                public void onVideoPlayStart() {
                    AdLogger.logDebug(AD_LOG_TAG,StringDecoder.decode(""));
                    if(adListener != null){
                        adListener.onAdShowed();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    AdLogger.logDebug(AD_LOG_TAG,StringDecoder.decode(""));
                    if(adListener != null){
                        adListener.onVideoFinish();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    AdLogger.logDebug(AD_LOG_TAG,StringDecoder.decode(""));
                    if(adListener != null){
                        adListener.onSkippedVideo();
                    }
                }
            });
            fullScreenVideoAd.showFullScreenVideoAd(activity, config);
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    protected boolean isVideo() {
        return true;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        Field adBaseField = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        adBaseField.setAccessible(true);
        AdInfo adExposureInfo = (AdInfo)adBaseField.get(fullScreenVideoAd);
        return adExposureInfo;
    }
}
