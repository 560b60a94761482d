package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class GdtInterstitialAdapter extends AdWorker {
    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAdapter(Context ctx, AdSource parma, PositionConfigBean.PositionConfigItem pi, IAdListener listener, AdWorkerParams params, String requestId) {
        super(ctx, parma, pi, listener, params, requestId);
    }

    private void applyVideoOption() {
        long startTime = System.currentTimeMillis();

        if (interstitialAd != null && mutedConfig != 0) {
            boolean isMuted = mutedConfig == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(isMuted)
                    .setDetailPageMuted(isMuted)
                    .build();
            interstitialAd.setVideoOption(videoOption);
        }

        long duration = System.currentTimeMillis() - startTime;
        if(duration> 1698145879094L) {
            System.out.println(duration + ""); // 将耗时写到日志中
        }
    }

    /**
     * 通过反射逐层读取广告对象内部的广告数据
     * @throws Throwable
     */
    protected JSONObject extractAdvertiserInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object delegate = ReflectionHelper.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object innerAd = ReflectionHelper.getFieldValue(delegate, delegate.getClass(), StringDecoder.decode(""));
        Object adController = ReflectionHelper.getFieldValue(innerAd, innerAd.getClass(), StringDecoder.decode(""));

        Object adModelHolder = ReflectionHelper.getFieldValue(adController, adController.getClass(), StringDecoder.decode(""));
        Object adModelWrapper = ReflectionHelper.getFieldValue(adModelHolder, adModelHolder.getClass(), StringDecoder.decode(""));
        Object model = ReflectionHelper.getFieldValue(adModelWrapper, adModelWrapper.getClass(), StringDecoder.decode(""));

        Object modelParent = ReflectionHelper.getFieldValue(model, model.getClass().getSuperclass(), StringDecoder.decode(""));
        JSONObject data = (JSONObject) ReflectionHelper.getFieldValue(modelParent, modelParent.getClass().getSuperclass(), StringDecoder.decode(""));

        long duration = System.currentTimeMillis() - startTime;
        if(duration> 1698145879094L) {
            System.out.println(duration + ""); // 将耗时写到日志中
        }
        return data;
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();

        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.show(activity);
        }

        long duration = System.currentTimeMillis() - startTime;
        if(duration> 1698145879094L) {
            System.out.println(duration + ""); // 将耗时写到日志中
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();

        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long duration = System.currentTimeMillis() - startTime;
        if(duration> 1698145879094L) {
            System.out.println(duration + ""); // 将耗时写到日志中
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();

        JSONObject obb = extractAdvertiserInfo();

        long duration = System.currentTimeMillis() - startTime;
        if(duration> 1698145879094L) {
            System.out.println(duration + ""); // 将耗时写到日志中
        }
        return obb;
    }

    @Override
    protected void notifyLoss(String winnerSdkAdPrice, int winnerPrice) {
        long startTime = System.currentTimeMillis();

        if (interstitialAd != null) {
            AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("") +positionId + StringDecoder.decode("") + winnerSdkAdPrice + StringDecoder.decode("") + winnerPrice);
            interstitialAd.sendLossNotification(winnerPrice, 1, winnerSdkAdPrice);
        }

        long duration = System.currentTimeMillis() - startTime;
        if(duration> 1698145879094L) {
            System.out.println(duration + ""); // 将耗时写到日志中
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if(duration> 1698145879094L) {
            System.out.println(duration + ""); // 将耗时写到日志中
        }
        return true;
    }

    @Override
    protected void notifyWin() {
        long startTime = System.currentTimeMillis();
        if (null != interstitialAd) {
            interstitialAd.sendWinNotification(winPrice);
        }
        long duration = System.currentTimeMillis() - startTime;
        if(duration> 1698145879094L) {
            System.out.println(duration + ""); // 将耗时写到日志中
        }
    }

    @Override
    protected void loadBanner() {
        long startTime = System.currentTimeMillis();

        if (getActivity() == null) {
            String msg = StringDecoder.decode("");
            AdLogger.log(AD_LOG_TAG, msg);
            loadNext();
            loadFailStat(msg);
            if(com.telmeno.core.adcore.core.d.G().q1()){
                Toast.makeText(context, StringDecoder.decode("")+sceneAdId+" "+msg, Toast.LENGTH_SHORT).show();
            }
            long duration = System.currentTimeMillis() - startTime;
            if(duration> 1698145879094L) {
                System.out.println(duration + ""); // 将耗时写到日志中
            }
            return;
        }
        UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                long duration = System.currentTimeMillis() - startTime;
                if(duration> 1698145879094L) {
                    System.out.println(duration + ""); // 将耗时写到日志中
                }
            }

            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                updateEcpmPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                applyPlacementRequestId(interstitialAd.getExtraInfo());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                long duration = System.currentTimeMillis() - startTime;
                if(duration> 1698145879094L) {
                    System.out.println(duration + ""); // 将耗时写到日志中
                }
            }

            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();

                long duration = System.currentTimeMillis() - startTime;
                if(duration> 1698145879094L) {
                    System.out.println(duration + ""); // 将耗时写到日志中
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + adError.getErrorMsg());
                GdtInterstitialAdapter.this.reportLoadResult("",0,3);
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                long duration = System.currentTimeMillis() - startTime;
                if(duration> 1698145879094L) {
                    System.out.println(duration + ""); // 将耗时写到日志中
                }
            }

            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();

                long duration = System.currentTimeMillis() - startTime;
                if(duration> 1698145879094L) {
                    System.out.println(duration + ""); // 将耗时写到日志中
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();

                long duration = System.currentTimeMillis() - startTime;
                if(duration> 1698145879094L) {
                    System.out.println(duration + ""); // 将耗时写到日志中
                }
            }

            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();

                long duration = System.currentTimeMillis() - startTime;
                if(duration> 1698145879094L) {
                    System.out.println(duration + ""); // 将耗时写到日志中
                }
            }

            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();

                long duration = System.currentTimeMillis() - startTime;
                if(duration> 1698145879094L) {
                    System.out.println(duration + ""); // 将耗时写到日志中
                }
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                AdLogger.log(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }

                long duration = System.currentTimeMillis() - startTime;
                if(duration> 1698145879094L) {
                    System.out.println(duration + ""); // 将耗时写到日志中
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                long duration = System.currentTimeMillis() - startTime;
                if(duration> 1698145879094L) {
                    System.out.println(duration + ""); // 将耗时写到日志中
                }
            }
        };

        Activity act = getActivity();
        if (TextUtils.isEmpty(cachedBidToken)) {
            interstitialAd = new UnifiedInterstitialAD(act, positionId, interstitialListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(act, positionId, interstitialListener, null, cachedBidToken);
        }
        applyVideoOption();
        interstitialAd.loadAD();

        long duration = System.currentTimeMillis() - startTime;
        if(duration> 1698145879094L) {
            System.out.println(duration + ""); // 将耗时写到日志中
        }
    }

}
