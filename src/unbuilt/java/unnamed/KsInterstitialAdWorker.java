package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.common.game.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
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

/**
 * 快手插屏广告
 */
public class KsInterstitialAdWorker extends AdBase {

    private KsInterstitialAd interstitialAd;
    private KsInterstitialAd.AdInteractionListener adInteractionListener;

    public KsInterstitialAdWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String configChannel) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, configChannel);
    }

    @Override
    protected void startLoad() {
        runLoadTask(() -> {
            requestInterstitial();
        });
    }

    private void requestInterstitial() {
        long kssatrt = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadInterstitialAd(getSceneBuilder().build(),
                new KsLoadManager.InterstitialAdListener() {

                    @Override
                    public void onError(int code, String msg) {
                        long ks1 = System.currentTimeMillis();
                        AdLogger.logError(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                        loadNext();
                        loadFailStat(code + StringDecoder.decode("") + msg);
                        long ksend = System.currentTimeMillis() - ks1;
                        if (ksend > 1698145875969L) {
                            System.out.println(ksend + "");
                        }
                    }

                    @Override
                    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                        long ks2 = System.currentTimeMillis();
                        AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + list);
                        if (list == null || list.size() == 0) {
                            loadNext();
                            loadFailStat(StringDecoder.decode(""));
                            long ksend = System.currentTimeMillis() - ks2;
                            if (ksend > 1698145875969L) {
                                System.out.println(ksend + "");
                            }
                            return;
                        }
                        interstitialAd = list.get(0);
                        handleMediaExtraInfo(interstitialAd.getMediaExtraInfo());
                        adInteractionListener = new KsInterstitialAd.AdInteractionListener() {

                            @Override
                            public void onAdClicked() {
                                long ks5 = System.currentTimeMillis();
                                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                                long ksend = System.currentTimeMillis() - ks5;
                                if (ksend > 1698145875969L) {
                                    System.out.println(ksend + "");
                                }
                            }

                            @Override
                            public void onAdClosed() {
                                long ks2 = System.currentTimeMillis();
                                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));

                                long ksend = System.currentTimeMillis() - ks2;
                                if (ksend > 1698145875969L) {
                                    System.out.println(ksend + "");
                                }
                            }

                            @Override
                            public void onAdShow() {
                                long ks4 = System.currentTimeMillis();
                                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onAdShowed();
                                }
                                long ksend = System.currentTimeMillis() - ks4;
                                if (ksend > 1698145875969L) {
                                    System.out.println(ksend + "");
                                }
                            }

                            @Override
                            public void onPageDismiss() {
                                long ks6 = System.currentTimeMillis();
                                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                                long ksend = System.currentTimeMillis() - ks6;
                                if (ksend > 1698145875969L) {
                                    System.out.println(ksend + "");
                                }
                            }

                            @Override
                            public void onSkippedAd() {
                                long ks3 = System.currentTimeMillis();
                                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onSkippedVideo();
                                }
                                long ksend = System.currentTimeMillis() - ks3;
                                if (ksend > 1698145875969L) {
                                    System.out.println(ksend + "");
                                }
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                long ks1 = System.currentTimeMillis();
                                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                                long ksend = System.currentTimeMillis() - ks1;
                                if (ksend > 1698145875969L) {
                                    System.out.println(ksend + "");
                                }
                            }

                            @Override
                            public void onVideoPlayError(int code, int extra) {
                                long ks2 = System.currentTimeMillis();
                                AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                                long ksend = System.currentTimeMillis() - ks2;
                                if (ksend > 1698145875969L) {
                                    System.out.println(ksend + "");
                                }
                            }

                            @Override
                            public void onVideoPlayStart() {
                                long ks3 = System.currentTimeMillis();
                                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                                long ksend = System.currentTimeMillis() - ks3;
                                if (ksend > 1698145875969L) {
                                    System.out.println(ksend + "");
                                }
                            }
                        };
                        interstitialAd.setAdInteractionListener(adInteractionListener);
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long ksend = System.currentTimeMillis() - ks2;
                        if (ksend > 1698145875969L) {
                            System.out.println(ksend + "");
                        }
                    }

                    @Override
                    public void onRequestResult(int i) {
                        long ks6 = System.currentTimeMillis();
                        AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + i);
                        long ksend = System.currentTimeMillis() - ks6;
                        if (ksend > 1698145875969L) {
                            System.out.println(ksend + "");
                        }
                    }
                });
        long ksend = System.currentTimeMillis() - kssatrt;
        if (ksend > 1698145875969L) {
            System.out.println(ksend + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long ks2 = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long ksend = System.currentTimeMillis() - ks2;
        if (ksend > 1698145875969L) {
            System.out.println(ksend + "");
        }
        return adSourceType;
    }

    @Override
    protected void doShow(Activity activity) {
        long ks2 = System.currentTimeMillis();
        if (interstitialAd == null || activity == null) {
            long ksend = System.currentTimeMillis() - ks2;
            if (ksend > 1698145875969L) {
                System.out.println(ksend + "");
            }
            return;
        }

        // 参数配置
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        interstitialAd.setAdInteractionListener(adInteractionListener);

        if (mutedConfig != 0) {
            config.setVideoSoundEnable(mutedConfig != 1);
        }

        interstitialAd.showInterstitialAd(activity, config);
        long ksend = System.currentTimeMillis() - ks2;
        if (ksend > 1698145875969L) {
            System.out.println(ksend + "");
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long ks1 = System.currentTimeMillis();
        Field field = interstitialAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object object = field.get(interstitialAd);
        com.kwad.sdk.core.response.model.AdTemplate adTemplate = ((com.kwad.sdk.core.response.model.AdTemplate) object);
        AdInfo adInfo = null;
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        long ksend = System.currentTimeMillis() - ks1;
        if (ksend > 1698145875969L) {
            System.out.println(ksend + "");
        }
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long ks4 = System.currentTimeMillis();
        long ksend = System.currentTimeMillis() - ks4;
        if (ksend > 1698145875969L) {
            System.out.println(ksend + "");
        }
        return true;
    }

}
