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
import com.telmeno.core.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenAdapter extends AdBase {

    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenInteractionListener;


    public KsFullScreenAdapter(Context ctx, AdSource adPositionConfigItem, PositionConfigBean.PositionConfigItem positionConfigItem_, IAdListener adListener_, AdWorkerParams adWorker_, String tag) {
        super(ctx, adPositionConfigItem, positionConfigItem_, adListener_, adWorker_, tag);
    }

    private void loadFullScreenAd() {

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(),
                new KsLoadManager.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        AdLogger.logi(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                        loadNext();
                        loadFailStat(code + StringDecoder.decode("") + msg);
                    }

                    @Override
                    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

                    }

                    @Override
                    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                        AdLogger.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                            fullScreenAd = adList.get(0);
                            KsFullScreenAdapter.this.applyStatisticsExtras(fullScreenAd.getMediaExtraInfo());
                            if (fullScreenAd.getECPM() > 0) {
                                setCurADSourceEcpmPrice(fullScreenAd.getECPM() / 100d);
                            }
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                        } else {
                            loadNext();
                            loadFailStat(StringDecoder.decode(""));
                        }
                    }
                });
    }

    @Override
    protected void doShow(Activity activity) {
        if (fullScreenAd != null && fullScreenAd.isAdEnable()) {

            if (activity != null) {
                fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        AdLogger.logd(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        AdLogger.logd(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger.logd(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        AdLogger.logd(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        AdLogger.logd(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        AdLogger.logd(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null)
                            adListener.onAdShowed();
                    }

                });

                KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();

                // 0 keeps the SDK's sound setting, 1 mutes the video
                if (mutedConfig != 0) {
                    playConfig.setVideoSoundEnable(mutedConfig != 1);
                }
                fullScreenAd.showFullScreenVideoAd(activity, playConfig);
            }
        }

    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        // the SDK keeps its AdInfo in a private field, read it by reflection
        Field infoField = fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(""));
        infoField.setAccessible(true);
        AdInfo adInfo = (AdInfo) infoField.get(fullScreenAd);
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    protected void loadAd() {
        runLoad(() -> loadFullScreenAd());
    }
}
