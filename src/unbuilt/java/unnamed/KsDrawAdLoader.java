package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.common.game.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

public class KsDrawAdLoader extends AdBase {
    private KsDrawAd drawAd;
    private KsDrawAd.AdInteractionListener interactionListener;
    public KsDrawAdLoader(Context ctx, AdSource parent, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener,
                          AdWorkerParams adWorkerParams, String sspAppId) {
        super(ctx, parent, positionConfigItem, listener, adWorkerParams, sspAppId);
    }

    private void loadDrawAd2() {
        long j = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadDrawAd(sceneBuilder().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                loadNext();
                loadFailStat(i + StringDecoder.decode("") + s);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698145875969L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (list!=null&&list.size()>0&&list.get(0)!=null) {
                    drawAd = list.get(0);
                    applyStatisticsExtras(drawAd.getMediaExtraInfo());
                    interactionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener!=null) {
                                adListener.onAdClicked();
                            }
                            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                            if (currentTimeMillis2 > 1698145875969L) {
                                System.out.println(currentTimeMillis2 + "");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener!=null) {
                                adListener.onAdShowed();
                            }
                            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                            if (currentTimeMillis2 > 1698145875969L) {
                                System.out.println(currentTimeMillis2 + "");
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode(""));
                            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                            if (currentTimeMillis2 > 1698145875969L) {
                                System.out.println(currentTimeMillis2 + "");
                            }
                        }

                        @Override
                        public void onVideoPlayError() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode(""));
                            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                            if (currentTimeMillis2 > 1698145875969L) {
                                System.out.println(currentTimeMillis2 + "");
                            }
                        }

                        @Override
                        public void onVideoPlayPause() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode(""));
                            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                            if (currentTimeMillis2 > 1698145875969L) {
                                System.out.println(currentTimeMillis2 + "");
                            }
                        }

                        @Override
                        public void onVideoPlayResume() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode(""));
                            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                            if (currentTimeMillis2 > 1698145875969L) {
                                System.out.println(currentTimeMillis2 + "");
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode(""));
                            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                            if (currentTimeMillis2 > 1698145875969L) {
                                System.out.println(currentTimeMillis2 + "");
                            }
                        }
                    };
                    drawAd.setAdInteractionListener(interactionListener);
                    if (adListener!=null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698145875969L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - j;
        if (currentTimeMillis2 > 1698145875969L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long j = System.currentTimeMillis();
        if (drawAd==null || activity == null) {
            long currentTimeMillis = System.currentTimeMillis() - j;
            if (currentTimeMillis > 1698145875969L) {
                System.out.println(currentTimeMillis + "");
                return;
            }
            return;
        }
        View drawView = drawAd.getDrawView(activity);
        ViewParent parent = drawView.getParent();
        if (parent != null) {
            long currentTimeMillis3 = System.currentTimeMillis() - j;
            if (currentTimeMillis3 > 1698145875969L) {
                System.out.println(currentTimeMillis3 + "");
                return;
            }
            return;
        }
        if (params == null || params.getBannerContainer() == null) {
            long currentTimeMillis4 = System.currentTimeMillis() - j;
            if (currentTimeMillis4 > 1698145875969L) {
                System.out.println(currentTimeMillis4 + "");
                return;
            }
            return;
        }
        this.drawAd.setAdInteractionListener(this.interactionListener);
        this.params.getBannerContainer().addView(this.drawAd.getDrawView(activity));
        long currentTimeMillis5 = System.currentTimeMillis() - j;
        if (currentTimeMillis5 > 1698145875969L) {
            System.out.println(currentTimeMillis5 + "");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long j = System.currentTimeMillis();
        boolean calculateECPM = true;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1698145875969L) {
            System.out.println(currentTimeMillis + "");
        }
        return calculateECPM;
    }

    @Override
    protected void startLoad() {
        long j = System.currentTimeMillis();
        postTask(()->{
            loadDrawAd2();
        });
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1698145875969L) {
            System.out.println(currentTimeMillis + "");
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long j = System.currentTimeMillis();
        // Reads the SDK's internal ad template via reflection
        Field declaredField = this.drawAd.getClass().getDeclaredField(StringDecoder.decode(""));
        declaredField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) declaredField.get(this.drawAd);
        if (adTemplate == null || adTemplate.adInfoList.size() <= 0) {
            long currentTimeMillis = System.currentTimeMillis() - j;
            if (currentTimeMillis > 1698145875969L) {
                System.out.println(currentTimeMillis + "");
            }
            return null;
        }
        AdInfo adInfo = adTemplate.adInfoList.get(0);
        long currentTimeMillis2 = System.currentTimeMillis() - j;
        if (currentTimeMillis2 > 1698145875969L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adInfo;
    }
}
