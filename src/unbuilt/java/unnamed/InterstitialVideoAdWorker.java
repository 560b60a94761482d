package unnamed;

import android.app.Activity;
import android.content.Context;

import com.common.game.StringCodec;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.global.AdSourceType;

/**
 * 插屏视频广告Worker
 *
 */
public class InterstitialVideoAdWorker extends BaseAdWorker {

    private InterstitialVideoAd videoAd;
    private boolean shown = false;

    public InterstitialVideoAdWorker(Context ctx, AdSource request, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener
            , AdWorkerParams adWorkerParams, String style) {
        super(ctx, request, positionConfigItem, listener, adWorkerParams, style);
    }

    @Override
    public void destroy() {
        long sbsbstart = System.currentTimeMillis();
        super.destroy();
        if (videoAd != null) {
            videoAd.destroyAd();
        }

        long sbsbend = System.currentTimeMillis() - sbsbstart;
        if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");
}

    @Override
    protected void doShow(Activity activity) {
        long sbsbstart = System.currentTimeMillis();
        if (videoAd != null) {
            shown = true;
            videoAd.showAd();
        }

        long sbsbend = System.currentTimeMillis() - sbsbstart;
        if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");
}

    @Override
    protected AdSourceType getAdSourceType() {
        long sbsbstart = System.currentTimeMillis();
        AdSourceType __RETURN = AdSourceType.FULL_VIDEO;
        long sbsbend = System.currentTimeMillis() - sbsbstart;
        if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");

        return __RETURN;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long sbsbstart = System.currentTimeMillis();
        boolean __RETURN = false;
        long sbsbend = System.currentTimeMillis() - sbsbstart;
        if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");

        return __RETURN;
    }

    @Override
    protected void loadAfterInit() {
        long sbsbstart = System.currentTimeMillis();
        // 创建插屏视频广告实例
        videoAd = new InterstitialVideoAd(context, portionId, new IInterstitialVideoAdListener() {
            @Override
            public void onAdClick() {
                long sbsbstart = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, StringCodec.encode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                long sbsbend = System.currentTimeMillis() - sbsbstart;
                if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");
        }

            @Override
            public void onAdClose() {
                long sbsbstart = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, StringCodec.encode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }

                long sbsbend = System.currentTimeMillis() - sbsbstart;
                if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");
        }

            @Override
            public void onAdFailed(String msg) {
                long sbsbstart = System.currentTimeMillis();
                // 失败由带错误码的重载处理
                long sbsbend = System.currentTimeMillis() - sbsbstart;
                if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");
        }

            @Override
            public void onAdReady() {
                long sbsbstart = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, StringCodec.encode(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                long sbsbend = System.currentTimeMillis() - sbsbstart;
                if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");
        }

            @Override
            public void onAdShow() {
                long sbsbstart = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, StringCodec.encode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                long sbsbend = System.currentTimeMillis() - sbsbstart;
                if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");
        }

            @Override
            public void onVideoPlayComplete() {
                long sbsbstart = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, StringCodec.encode(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }

                long sbsbend = System.currentTimeMillis() - sbsbstart;
                if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");
        }

            @Override
            public void onAdFailed(int code, String msg) {
                long sbsbstart = System.currentTimeMillis();
                AdLogger.error(AD_LOG_TAG, StringCodec.encode("") + code + StringCodec.encode("") + msg);
                if (adListener != null) {
                    if (shown) {
                        if (adListener instanceof IAdListener2) {
                            ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(code, StringCodec.encode("")));
                        } else {
                            if (adListener != null) {
                                adListener.onAdShowFailed();
                            }
                        }

                    } else {
                        loadNext();
                        loadFailStat(code + StringCodec.encode("") + msg);
                    }
                }

                long sbsbend = System.currentTimeMillis() - sbsbstart;
                if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");
        }
        });
        // 加载广告
        videoAd.loadAd();

        long sbsbend = System.currentTimeMillis() - sbsbstart;
        if(sbsbend > 1698145876312l) System.out.println(sbsbend + "");
}


}
