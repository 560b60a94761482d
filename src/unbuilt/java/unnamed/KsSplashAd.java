/*
 * Adapts the SDK's splash-screen ad to the AdBase lifecycle. startRequest defers loading until SDK
 * init, then requestSplashAd asks the SDK load manager for an ad; an error or a null ad falls
 * through to loadNext and a failure stat, while a real ad is kept in splashAd and reported to
 * adListener. doShow later builds the ad's view into the container from the worker params and maps
 * its show, click, skip, end and error events onto adListener. getAdvertisersInformation reads the
 * first AdInfo out of the stored ad, so it and doShow depend on a successful load having happened
 * first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;

public class KsSplashAd extends AdBase{

    /**
     * Set only by a non-null onSplashScreenAdLoad result; stays null after any failed load.
     */
    private KsSplashScreenAd splashAd;


    public KsSplashAd(Context context, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adId) {
        super(context, sourceConfig, positionConfigItem, adListener, adWorkerParams, adId);
    }

    private void requestSplashAd(){
        // The scene passed to the load manager comes from AdBase's newSceneBuilder.
        KsAdSDK.getLoadManager().loadSplashScreenAd(newSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                AdLog.error(AD_LOG_TAG,
                        com.common.game.StringCodec.decode("") + errorCode + com.common.game.StringCodec.decode("") + errorMsg);
                // A failed request hands control to the next source via loadNext and then records
                // the error code and message as a failure stat.
                loadNext();
                loadFailStat(errorCode + com.common.game.StringCodec.decode("") + errorMsg);
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                AdLog.info(AD_LOG_TAG, com.common.game.StringCodec.decode("") + ksSplashScreenAd);

                // The SDK may report success with a null ad, so that case takes the same failure
                // path as onError.
                if(ksSplashScreenAd == null){
                    loadNext();
                    loadFailStat(com.common.game.StringCodec.decode(""));
                    return;
                }
                splashAd = ksSplashScreenAd;
                // Media extra info is passed to the base class before the listener is told the ad
                // loaded.
                handleMediaExtraInfo(splashAd.getMediaExtraInfo());
                if(adListener != null){
                    adListener.onAdLoaded();
                }

            }
        });

    }

    /**
     * Show-end, show-error and skip all end in onAdClosed, so the listener gets a close for each
     * way the splash can finish; onAdShowError is logged at info level, not as an error.
     */
    private void renderInto(Activity act, ViewGroup viewGroup){
        View kssplashview = splashAd.getView(act, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                AdLog.info(AD_LOG_TAG, com.common.game.StringCodec.decode(""));
                if(adListener != null){
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShowEnd() {
                AdLog.info(AD_LOG_TAG, com.common.game.StringCodec.decode(""));
                if(adListener != null){
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShowError(int errCode, String extra) {
                AdLog.info(AD_LOG_TAG, com.common.game.StringCodec.decode("") + errCode + com.common.game.StringCodec.decode("") + extra);
                if(adListener != null){
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShowStart() {
                AdLog.info(AD_LOG_TAG, com.common.game.StringCodec.decode(""));
                if(adListener != null){
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onSkippedAd() {
                AdLog.info(AD_LOG_TAG, com.common.game.StringCodec.decode(""));
                if(adListener != null){
                    adListener.onAdClosed();
                }
            }
        });
        // getView may return null, in which case nothing is added to the container.
        if(kssplashview != null){
            viewGroup.addView(kssplashview);
        }
    }
    @Override
    protected void doShow(Activity act) {
        // Showing silently does nothing unless an ad was loaded and the params supply a container.
        if(splashAd != null && params != null && params.getBannerContainer() != null){
            renderInto(act, params.getBannerContainer());
        }
    }


    @Override
    protected Object getAdvertisersInformation() throws Throwable{
        // Reads the ad template held by the SDK's splash ad object via reflection
        Class splashAdclazz = splashAd.getClass();
        Field field = splashAdclazz.getDeclaredField(com.common.game.StringCodec.decode(""));
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(splashAd);
        AdInfo adInfo = null;
        if(adTemplate != null){
            // A null template or an empty adInfoList makes the method return null rather than
            // throw.
            if(adTemplate.adInfoList.size() > 0){
                adInfo = adTemplate.adInfoList.get(0);
            }
        }
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        // Tells callers this source supports eCPM calculation.
        return true;
    }

    @Override
    protected void startRequest() {
        // The request runs only once runAfterInit fires its callback.
        runAfterInit(()-> requestSplashAd());
    }
}
