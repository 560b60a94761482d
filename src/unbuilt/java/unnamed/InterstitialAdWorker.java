package unnamed;

import android.app.Activity;
import android.content.Context;

import com.common.game.StringDecoder;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.global.AdSourceType;

public class InterstitialAdWorker extends BaseAdWorker {
    private InterstitialAd interstitialAd;
    private boolean showRequested = false;
    public InterstitialAdWorker(Context ctx, AdSource requestInfo, PositionConfigBean.PositionConfigItem loadParam, IAdListener adListener, AdWorkerParams adWorkerParams, String sdkKey) {
        super(ctx, requestInfo, loadParam, adListener, adWorkerParams, sdkKey);
    }

    @Override
    public void destroy() {
        long d0 = System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroyAd();
        }
        long d1 = System.currentTimeMillis() - d0;
        if (d1 > 1698145876312L) {
            System.out.println(d1 + "");
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long d0 = System.currentTimeMillis();
        if (interstitialAd != null) {
            if(context != activity){
                LogUtils.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener instanceof IAdListener2) {
                    ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(509, StringDecoder.decode("")));
                }else if (adListener != null) {
                    adListener.onAdShowFailed();
                }
            }else {
                showRequested = true;
                interstitialAd.showAd();
            }
        }
        long d1 = System.currentTimeMillis() - d0;
        if (d1 > 1698145876312L) {
            System.out.println(d1 + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long d0 = System.currentTimeMillis();
        AdSourceType rst = AdSourceType.INTERACTION;
        long d1 = System.currentTimeMillis() - d0;
        if (d1 > 1698145876312L) {
            System.out.println(d1 + "");
        }
        return rst;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long d0 = System.currentTimeMillis();
        boolean rst = false;
        long d1 = System.currentTimeMillis() - d0;
        if (d1 > 1698145876312L) {
            System.out.println(d1 + "");
        }
        return rst;
    }

    @Override
    protected void loadAfterInit() {
        long d0 = System.currentTimeMillis();
        interstitialAd = new InterstitialAd(context, portionId);
        interstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                long d0 = System.currentTimeMillis();
                LogUtils.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long d1 = System.currentTimeMillis() - d0;
                if (d1 > 1698145876312L) {
                    System.out.println(d1 + "");
                }
            }

            @Override
            public void onAdShow() {
                long d0 = System.currentTimeMillis();
                LogUtils.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long d1 = System.currentTimeMillis() - d0;
                if (d1 > 1698145876312L) {
                    System.out.println(d1 + "");
                }
            }

            @Override
            public void onAdClose() {
                long d0 = System.currentTimeMillis();
                LogUtils.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long d1 = System.currentTimeMillis() - d0;
                if (d1 > 1698145876312L) {
                    System.out.println(d1 + "");
                }
            }

            @Override
            public void onAdFailed(String s) {
                long d0 = System.currentTimeMillis();
                long d1 = System.currentTimeMillis() - d0;
                if (d1 > 1698145876312L) {
                    System.out.println(d1 + "");
                }
            }

            @Override
            public void onAdClick() {
                long d0 = System.currentTimeMillis();
                LogUtils.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long d1 = System.currentTimeMillis() - d0;
                if (d1 > 1698145876312L) {
                    System.out.println(d1 + "");
                }
            }

            @Override
            public void onAdFailed(int i, String s) {
                long d0 = System.currentTimeMillis();
                LogUtils.logError(AD_LOG_TAG, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                if (adListener != null) {
                    if (showRequested) {
                        if (adListener instanceof IAdListener2) {
                            ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(i, StringDecoder.decode("")));
                        }else if (adListener != null) {
                            adListener.onAdShowFailed();
                        }
                    }else {
                        loadNext();
                        loadFailStat(i + StringDecoder.decode("") + s);
                    }
                }
                long d1 = System.currentTimeMillis() - d0;
                if (d1 > 1698145876312L) {
                    System.out.println(d1 + "");
                }
            }
        });
        interstitialAd.loadAd();
        long d1 = System.currentTimeMillis() - d0;
        if (d1 > 1698145876312L) {
            System.out.println(d1 + "");
        }
    }
}
