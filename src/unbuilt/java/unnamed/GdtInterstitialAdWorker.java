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
import com.telmeno.core.adcore.global.AdSourceType;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class GdtInterstitialAdWorker extends AdWorker {


    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAdWorker(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem PositionConfigItem,
                                   IAdListener adListener, AdWorkerParams p, String sceneAdId) {
        super(ctx, source, PositionConfigItem, adListener, p, sceneAdId);
    }

    private void applyVideoOption() {
        long st = System.currentTimeMillis();
        if (interstitialAd != null) {
            // 0 keeps the SDK default, 1 mutes the video
            if (mutedConfig != 0) {
                boolean isMuted = mutedConfig == 1;
                VideoOption videoOption = new VideoOption.Builder()
                        .setAutoPlayMuted(isMuted)
                        .setDetailPageMuted(isMuted)
                        .build();
                interstitialAd.setVideoOption(videoOption);
            }
        }
        long et = System.currentTimeMillis()-st;
        if(et>1698145879094L) {
            System.out.println(et + "");
        }
    }
    protected JSONObject getRawJson() throws Throwable{
        long st = System.currentTimeMillis();
        Object object = ReflectUtil.getFieldValue(interstitialAd,interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        object = ReflectUtil.getFieldValue(object,object.getClass(),StringDecoder.decode(""));
        object = ReflectUtil.getFieldValue(object,object.getClass(),StringDecoder.decode(""));
        object = ReflectUtil.getFieldValue(object,object.getClass(),StringDecoder.decode(""));
        JSONObject jsonObject= (JSONObject) ReflectUtil.getFieldValue(object,object.getClass().getSuperclass(),StringDecoder.decode(""));
        long et = System.currentTimeMillis()-st;
        if(et>1698145879094L) {
            System.out.println(et + "");
        }
        return jsonObject;
    }
    @Override
    public void destroy() {
        long st = System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long et = System.currentTimeMillis()-st;
        if(et>1698145879094L) {
            System.out.println(et + "");
        }
    }

    @Override
    protected void doShow(Activity act) {
        long st = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(act);
        }
        long et = System.currentTimeMillis()-st;
        if(et>1698145879094L) {
            System.out.println(et + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long st = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long et = System.currentTimeMillis()-st;
        if(et>1698145879094L) {
            System.out.println(et + "");
        }
        return adSourceType;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long st = System.currentTimeMillis();
        Object object = getRawJson();
        long et = System.currentTimeMillis()-st;
        if(et>1698145879094L) {
            System.out.println(et + "");
        }
        return object;
    }

    @Override
    protected void notifyBiddingLoss(String s, int i) {
        long st = System.currentTimeMillis();
        if (interstitialAd != null) {
            AdLogger.logInfo(AD_LOG_TAG,StringDecoder.decode("")+getSource().getSourceType()+StringDecoder.decode("")+positionId+ StringDecoder.decode("") +s+StringDecoder.decode("")+i);
            interstitialAd.sendLossNotification(i, 1, s);
        }

        long et = System.currentTimeMillis()-st;
        if(et>1698145879094L) {
            System.out.println(et + "");
        }


    }

    @Override
    public boolean isSupportCalculateECPM() {
        long st = System.currentTimeMillis();
        long et = System.currentTimeMillis()-st;
        if(et>1698145879094L) {
            System.out.println(et + "");
        }
        return true;
    }

    @Override
    protected boolean isVideo() {
        long st = System.currentTimeMillis();
        long et = System.currentTimeMillis()-st;
        if(et>1698145879094L) {
            System.out.println(et + "");
        }
        return true;
    }
    @Override
    protected void notifyBiddingWin() {
        long st = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(biddingPrice);
        }
        long et = System.currentTimeMillis()-st;
        if(et>1698145879094L) {
            System.out.println(et + "");
        }
    }

    @Override
    protected void loadAd() {
        long st = System.currentTimeMillis();
        if (getActivity() == null) {
            String error = StringDecoder.decode("");
            AdLogger.logDebug(AD_LOG_TAG, error);
            loadNext();
            loadFailStat(error);
            if (com.telmeno.core.adcore.core.d.G().q1()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + error, Toast.LENGTH_SHORT).show();
            }
            long et = System.currentTimeMillis()-st;
            if(et>1698145879094L) {
                System.out.println(et + "");
            }
            return;
        }

        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long st = System.currentTimeMillis();
                AdLogger.logDebug(null, StringDecoder.decode(""));
                updateEcpmPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                applyPlacementRequestId(interstitialAd.getExtraInfo());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override public void onVideoInit() {
                        long st = System.currentTimeMillis();
                        AdLogger.logDebug(null, StringDecoder.decode("")); 
                        long et = System.currentTimeMillis()-st;
                        if(et>1698145879094L) {
                            System.out.println(et + "");
                        }
                    }
                    @Override
                    public void onVideoLoading() {
                        long st = System.currentTimeMillis();
                        AdLogger.logDebug(null, StringDecoder.decode(""));
                        long et = System.currentTimeMillis()-st;
                        if(et>1698145879094L) {
                            System.out.println(et + "");
                        }
                    }
                    @Override public void onVideoReady(long videoDuration) {
                        long st = System.currentTimeMillis();
                        AdLogger.logDebug(null, StringDecoder.decode("") + videoDuration);
                        long et = System.currentTimeMillis()-st;
                        if(et>1698145879094L) {
                            System.out.println(et + "");
                        }
                    }
                    @Override public void onVideoStart() {
                        long st = System.currentTimeMillis();
                        AdLogger.logDebug(null, StringDecoder.decode(""));
                        long et = System.currentTimeMillis()-st;
                        if(et>1698145879094L) {
                            System.out.println(et + "");
                        }
                    }
                    @Override public void onVideoPause() {
                        long st = System.currentTimeMillis();
                        AdLogger.logDebug(null, StringDecoder.decode(""));
                        long et = System.currentTimeMillis()-st;
                        if(et>1698145879094L) {
                            System.out.println(et + "");
                        }
                    }
                    @Override public void onVideoComplete() {
                        long st = System.currentTimeMillis();
                        AdLogger.logDebug(null, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        long et = System.currentTimeMillis()-st;
                        if(et>1698145879094L) {
                            System.out.println(et + "");
                        }
                    }
                    @Override public void onVideoError(AdError error) {
                        long st = System.currentTimeMillis();
                        AdLogger.logDebug(null, StringDecoder.decode("") + (error != null?StringDecoder.decode("") + error.getErrorMsg() + StringDecoder.decode("") + error.getErrorCode():""));
                        long et = System.currentTimeMillis()-st;
                        if(et>1698145879094L) {
                            System.out.println(et + "");
                        }
                    }
                    @Override public void onVideoPageOpen() {
                        long st = System.currentTimeMillis();
                        AdLogger.logDebug(null, StringDecoder.decode(""));
                        long et = System.currentTimeMillis()-st;
                        if(et>1698145879094L) {
                            System.out.println(et + "");
                        }
                    }
                    @Override public void onVideoPageClose() {
                        long st = System.currentTimeMillis();
                        AdLogger.logDebug(null, StringDecoder.decode(""));
                        long et = System.currentTimeMillis()-st;
                        if(et>1698145879094L) {
                            System.out.println(et + "");
                        }
                    }
                });
                long et = System.currentTimeMillis()-st;
                if(et>1698145879094L) {
                    System.out.println(et + "");
                }
            }

            @Override
            public void onVideoCached() {
                long st = System.currentTimeMillis();
                AdLogger.logDebug(null, StringDecoder.decode(""));
                long et = System.currentTimeMillis()-st;
                if(et>1698145879094L) {
                    System.out.println(et + "");
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long st = System.currentTimeMillis();
                reportLoadResult("", 0, 3);
                AdLogger.logDebug(null, StringDecoder.decode("") + error.getErrorMsg());
                loadNext();
                loadFailStat(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                long et = System.currentTimeMillis()-st;
                if(et>1698145879094L) {
                    System.out.println(et + "");
                }
            }

            @Override
            public void onADOpened() {
                long st = System.currentTimeMillis();
                AdLogger.logDebug(null, StringDecoder.decode("")); 
                long et = System.currentTimeMillis()-st;
                if(et>1698145879094L) {
                    System.out.println(et + "");
                }
            }

            @Override public void onRenderSuccess() {
                long st = System.currentTimeMillis();
                long et = System.currentTimeMillis()-st;
                if(et>1698145879094L) {
                    System.out.println(et + "");
                }
            }

            @Override public void onRenderFail() {
                long st = System.currentTimeMillis();
                long et = System.currentTimeMillis()-st;
                if(et>1698145879094L) {
                    System.out.println(et + "");
                }
            }

            @Override
            public void onADExposure() {
                long st = System.currentTimeMillis();
                AdLogger.logDebug(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long et = System.currentTimeMillis()-st;
                if(et>1698145879094L) {
                    System.out.println(et + "");
                }
            }

            @Override
            public void onADClicked() {
                long st = System.currentTimeMillis();
                AdLogger.logDebug(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long et = System.currentTimeMillis()-st;
                if(et>1698145879094L) {
                    System.out.println(et + "");
                }
            }

            @Override
            public void onADLeftApplication() {
                long st = System.currentTimeMillis();
                long et = System.currentTimeMillis()-st;
                if(et>1698145879094L) {
                    System.out.println(et + "");
                }
            }

            @Override
            public void onADClosed() {
                long st = System.currentTimeMillis();
                AdLogger.logDebug(null, StringDecoder.decode("")); 
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                long et = System.currentTimeMillis()-st;
                if(et>1698145879094L) {
                    System.out.println(et + "");
                }
            }
        };

        Activity activity = getActivity();
        if (TextUtils.isEmpty(cachedBidToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, listener,null,cachedBidToken);
        }
        applyVideoOption();
        interstitialAd.loadFullScreenAD();
        long et = System.currentTimeMillis()-st;
        if(et>1698145879094L) {
            System.out.println(et + "");
        }
    }
}
