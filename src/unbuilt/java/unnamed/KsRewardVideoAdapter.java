package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.common.game.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.manager.AdActionControl;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 快手激励视频广告
 */
public class KsRewardVideoAdapter extends AdBase {

    private KsRewardVideoAd rewardVideoAd;
    private String monitorKey;
    private ArrayList<String> monitorTags;

    public KsRewardVideoAdapter(Context ctx, AdSource loader, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(ctx, loader, positionConfigItem, adListener, adWorkerParams, requestId);
        monitorKey = StringDecoder.decode("")+ positionConfigItem.getAdPositionType()+hashCode();
        monitorTags = new ArrayList<>();
        monitorTags.add(StringDecoder.decode(""));
    }

    @Override
    protected boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1698145875953l){
            System.out.println(l+"");
        }
        return true;
    }

    @Override
    protected void startLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        runLoadTask(() -> requestRewardVideo());
        long currentTimeMillis1 = System.currentTimeMillis();
        long l1 = currentTimeMillis1 - currentTimeMillis;
        if (l1 > 1698145875953l){
            System.out.println(l1+"");
        }
    }

    private void requestRewardVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        KsScene scene = createSceneBuilder()
                .build();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logLoad(AD_LOG_TAG, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                loadNext();
                loadFailStat(i + StringDecoder.decode("") + s);
                long currentTimeMillis1 = System.currentTimeMillis();
                long l = currentTimeMillis1 - currentTimeMillis;
                if (l > 1698145875953l){
                    System.out.println(l+"");
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis1 = System.currentTimeMillis();
                long l = currentTimeMillis1 - currentTimeMillis;
                if (l > 1698145875953l){
                    System.out.println(l+"");
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logLoad(AD_LOG_TAG, StringDecoder.decode(""));
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    //拿到第一个视频素材
                    rewardVideoAd = list.get(0);
                    applyStatisticsExtras(rewardVideoAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                }
                long currentTimeMillis1 = System.currentTimeMillis();
                long l = currentTimeMillis1 - currentTimeMillis;
                if (l > 1698145875953l){
                    System.out.println(l+"");
                }
            }
        });
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1698145875953l){
            System.out.println(l+"");
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onPageDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLogger.logShow(AD_LOG_TAG, StringDecoder.decode(""));
                    if (adListener != null) {
                        mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }
                    long currentTimeMillis1 = System.currentTimeMillis();
                    long l = currentTimeMillis1 - currentTimeMillis;
                    if (l > 1698145875953l){
                        System.out.println(l+"");
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdActionControl.getInstance().stopMonitor(monitorKey);
                    AdLogger.logShow(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                    showFailStat(code + StringDecoder.decode("") + extra);
                    notifyShowFailed(code, StringDecoder.decode("") + extra);
                    long currentTimeMillis1 = System.currentTimeMillis();
                    long l = currentTimeMillis1 - currentTimeMillis;
                    if (l > 1698145875953l){
                        System.out.println(l+"");
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLogger.logShow(AD_LOG_TAG, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                    long currentTimeMillis1 = System.currentTimeMillis();
                    long l = currentTimeMillis1 - currentTimeMillis;
                    if (l > 1698145875953l){
                        System.out.println(l+"");
                    }
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLogger.logShow(AD_LOG_TAG, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                    long currentTimeMillis1 = System.currentTimeMillis();
                    long l = currentTimeMillis1 - currentTimeMillis;
                    if (l > 1698145875953l){
                        System.out.println(l+"");
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLogger.logShow(AD_LOG_TAG, StringDecoder.decode(""));
                    boolean isKsClick = AdActionControl.getInstance().stopMonitor(monitorKey);
                    mStatisticsAdBean.setIsShowWithView(isKsClick);

                    boolean isSameResource = AdActionControl.getInstance().saveResuourceId(StringDecoder.decode(""), mStatisticsAdBean.getPlacementRequestId());
                    mStatisticsAdBean.setIsSameResource(isSameResource);

                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                    long currentTimeMillis1 = System.currentTimeMillis();
                    long l = currentTimeMillis1 - currentTimeMillis;
                    if (l > 1698145875953l){
                        System.out.println(l+"");
                    }
                }

                @Override
                public void onRewardVerify() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLogger.logShow(AD_LOG_TAG, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onStimulateSuccess();
                    }
                    long currentTimeMillis1 = System.currentTimeMillis();
                    long l = currentTimeMillis1 - currentTimeMillis;
                    if (l > 1698145875953l){
                        System.out.println(l+"");
                    }
                }

                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLogger.logShow(AD_LOG_TAG, StringDecoder.decode(""));
                    if (adListener != null) {
                        mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                        adListener.onAdClicked();
                    }
                    long currentTimeMillis1 = System.currentTimeMillis();
                    long l = currentTimeMillis1 - currentTimeMillis;
                    if (l > 1698145875953l){
                        System.out.println(l+"");
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int rewardType) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLogger.logShow(AD_LOG_TAG, StringDecoder.decode("") + rewardType);
                    if (rewardType == 1) {
                        if (adListener != null && adListener instanceof IAdListener2) {
                            ((IAdListener2) adListener).onAdExtraReward(new com.telmeno.core.adcore.core.bean.lichun());
                        }
                    } else {
                        AdLogger.logWarn(AD_LOG_TAG, StringDecoder.decode("") + rewardType + StringDecoder.decode(""));
                    }
                    long currentTimeMillis1 = System.currentTimeMillis();
                    long l = currentTimeMillis1 - currentTimeMillis;
                    if (l > 1698145875953l){
                        System.out.println(l+"");
                    }
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis1 = System.currentTimeMillis();
                    long l = currentTimeMillis1 - currentTimeMillis;
                    if (l > 1698145875953l){
                        System.out.println(l+"");
                    }
                }
            });

            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            if (mutedConfig != 0) {
                // mutedConfig == 1 means muted
                videoPlayConfig.setVideoSoundEnable(mutedConfig != 1);
            }

            AdActionControl.getInstance().startMonitor(monitorKey, monitorTags);
            rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);

        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1698145875953l){
            System.out.println(l+"");
        }
    }

    protected void notifyShowFailed(int errorCode, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(errorCode, reason));
            } else {
                adListener.onAdShowFailed();
            }
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1698145875953l){
            System.out.println(l+"");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1698145875953l){
            System.out.println(l+"");
        }
        return true;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Field field = rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdInfo obj = (AdInfo) field.get(rewardVideoAd);
        long currentTimeMillis1 = System.currentTimeMillis();
        long l = currentTimeMillis1 - currentTimeMillis;
        if (l > 1698145875953l){
            System.out.println(l+"");
        }
        return obj;
    }
}
