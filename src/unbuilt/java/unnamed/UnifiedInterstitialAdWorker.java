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
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class UnifiedInterstitialAdWorker extends AdWorker {
    private UnifiedInterstitialAD unifiedAd;
    public UnifiedInterstitialAdWorker(Context ctx, AdSource adSource,
                                       PositionConfigBean.PositionConfigItem positionConfigItem,
                                       IAdListener adListener, AdWorkerParams params,String requestId) {
        super( ctx,  adSource,
                 positionConfigItem,
                 adListener, params,requestId);
    }

    protected JSONObject fetchAdvertiserInfo() throws Throwable {
        long startTimestamp = System.currentTimeMillis();
        // Follows a chain of private SDK fields down to the advertiser info JSON
        Object MAAU =unifiedAd;
        Object MASet = ReflectUtil.getFieldValue(MAAU, MAAU.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object UDMA = ReflectUtil.getFieldValue(MASet, MASet.getClass(), StringDecoder.decode(""));
        Object Mf = ReflectUtil.getFieldValue(UDMA, UDMA.getClass(), StringDecoder.decode(""));
        Object Msb = ReflectUtil.getFieldValue(Mf, Mf.getClass(), StringDecoder.decode(""));
        Object Msub = ReflectUtil.getFieldValue(Msb, Msb.getClass().getSuperclass(), StringDecoder.decode(""));
        JSONObject retObject = (JSONObject) Msub;
        long endTimestamp = System.currentTimeMillis();
        long constTime = endTimestamp - startTimestamp;
        if (constTime>1698145879094L){
            System.out.println(constTime+"");
        }
        return retObject;
    }

    @Override
    public void destroy() {
        long startTimestamp = System.currentTimeMillis();
        super.destroy();
        if (unifiedAd !=null){
            unifiedAd.destroy();
        }
        long endTimestamp = System.currentTimeMillis();
        long constTime = endTimestamp - startTimestamp;
        if (constTime>1698145879094L){
            System.out.println(constTime+"");
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTimestamp = System.currentTimeMillis();
        if (unifiedAd !=null){
            unifiedAd.showFullScreenAD(activity);
        }
        long endTimestamp = System.currentTimeMillis();
        long constTime = endTimestamp - startTimestamp;
        if (constTime>1698145879094L){
            System.out.println(constTime+"");
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTimestamp = System.currentTimeMillis();
        Object retObj = fetchAdvertiserInfo();
        long endTimestamp = System.currentTimeMillis();
        long constTime = endTimestamp - startTimestamp;
        if (constTime>1698145879094L){
            System.out.println(constTime+"");
        }
        return retObj;
    }

    @Override
    protected void notifyBidLoss(String sdkType, int winEcpm) {
        long startTimestamp = System.currentTimeMillis();
        if (unifiedAd !=null){
            AdLogger.info(AD_LOG_TAG,StringDecoder.decode("")+getSource().getSourceType()
                    +StringDecoder.decode("")+positionId+StringDecoder.decode("")+sdkType
                    +StringDecoder.decode("")+winEcpm);
            unifiedAd.sendLossNotification(winEcpm,1,sdkType);
        }
        long endTimestamp = System.currentTimeMillis();
        long constTime = endTimestamp - startTimestamp;
        if (constTime>1698145879094L){
            System.out.println(constTime+"");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTimestamp = System.currentTimeMillis();
        boolean retBoolean = true;
        long endTimestamp = System.currentTimeMillis();
        long constTime = endTimestamp - startTimestamp;
        if (constTime>1698145879094L){
            System.out.println(constTime+"");
        }
        return retBoolean;
    }

    @Override
    protected boolean isVideo() {
        long startTimestamp = System.currentTimeMillis();
        boolean retBoolean= true;
        long endTimestamp = System.currentTimeMillis();
        long constTime = endTimestamp - startTimestamp;
        if (constTime>1698145879094L){
            System.out.println(constTime+"");
        }
        return retBoolean;
    }


    @Override
    protected void notifyBidWin() {
        long startTimestamp = System.currentTimeMillis();
        if (unifiedAd !=null){
            unifiedAd.sendWinNotification(bidWinPrice);
        }

        long endTimestamp = System.currentTimeMillis();
        long constTime = endTimestamp - startTimestamp;
        if (constTime>1698145879094L){
            System.out.println(constTime+"");
        }
    }

    @Override
    protected void loadAd() {
        long startTimestamp = System.currentTimeMillis();
        if (getActivity() == null) {
            String msg = StringDecoder.decode("");
            AdLogger.debug(AD_LOG_TAG, msg);
            loadNext();
            loadFailStat(msg);
            if (com.telmeno.core.adcore.core.d.G().q1()){
                Toast.makeText(context,StringDecoder.decode("")+"" + sceneAdId+ " " + msg, Toast.LENGTH_SHORT).show();
            }
            long endTimestamp = System.currentTimeMillis();
            long constTime = endTimestamp - startTimestamp;
            if (constTime>1698145879094L){
                System.out.println(constTime+"");
            }
            return;
        }
        UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long startTimestamp = System.currentTimeMillis();
                AdLogger.debug(null, StringDecoder.decode(""));
                updateEcpmPrice(unifiedAd.getECPM(),unifiedAd.getECPMLevel());
                applyPlacementRequestId(unifiedAd.getExtraInfo());
                loadSucceed = true;
                if (UnifiedInterstitialAdWorker.this.adListener != null) {
                    UnifiedInterstitialAdWorker.this.adListener.onAdLoaded();
                }
                unifiedAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long startTimestamp = System.currentTimeMillis();
                        AdLogger.debug(null, StringDecoder.decode(""));
                        long endTimestamp = System.currentTimeMillis();
                        long constTime = endTimestamp - startTimestamp;
                        if (constTime>1698145879094L){
                            System.out.println(constTime+"");
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTimestamp = System.currentTimeMillis();
                        AdLogger.debug(null, StringDecoder.decode(""));
                        long endTimestamp = System.currentTimeMillis();
                        long constTime = endTimestamp - startTimestamp;
                        if (constTime>1698145879094L){
                            System.out.println(constTime+"");
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        long startTimestamp = System.currentTimeMillis();
                        AdLogger.debug(null, StringDecoder.decode("")+duration);
                        long endTimestamp = System.currentTimeMillis();
                        long constTime = endTimestamp - startTimestamp;
                        if (constTime>1698145879094L){
                            System.out.println(constTime+"");
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long startTimestamp = System.currentTimeMillis();
                        AdLogger.debug(null, StringDecoder.decode(""));
                        long endTimestamp = System.currentTimeMillis();
                        long constTime = endTimestamp - startTimestamp;
                        if (constTime>1698145879094L){
                            System.out.println(constTime+"");
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long startTimestamp = System.currentTimeMillis();
                        AdLogger.debug(null, StringDecoder.decode(""));
                        long endTimestamp = System.currentTimeMillis();
                        long constTime = endTimestamp - startTimestamp;
                        if (constTime>1698145879094L){
                            System.out.println(constTime+"");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTimestamp = System.currentTimeMillis();
                        AdLogger.debug(null, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        long endTimestamp = System.currentTimeMillis();
                        long constTime = endTimestamp - startTimestamp;
                        if (constTime>1698145879094L){
                            System.out.println(constTime+"");
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long startTimestamp = System.currentTimeMillis();
                        AdLogger.debug(null, StringDecoder.decode("") + (adError != null ? (StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode()) : ""));
                        long endTimestamp = System.currentTimeMillis();
                        long constTime = endTimestamp - startTimestamp;
                        if (constTime>1698145879094L){
                            System.out.println(constTime+"");
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTimestamp = System.currentTimeMillis();
                        AdLogger.debug(null, StringDecoder.decode(""));
                        long endTimestamp = System.currentTimeMillis();
                        long constTime = endTimestamp - startTimestamp;
                        if (constTime>1698145879094L){
                            System.out.println(constTime+"");
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTimestamp = System.currentTimeMillis();
                        AdLogger.debug(null, StringDecoder.decode(""));
                        long endTimestamp = System.currentTimeMillis();
                        long constTime = endTimestamp - startTimestamp;
                        if (constTime>1698145879094L){
                            System.out.println(constTime+"");
                        }
                    }
                });
                long endTimestamp = System.currentTimeMillis();
                long constTime = endTimestamp - startTimestamp;
                if (constTime>1698145879094L){
                    System.out.println(constTime+"");
                }
            }

            @Override
            public void onVideoCached() {
                long startTimestamp = System.currentTimeMillis();
                AdLogger.debug(null, StringDecoder.decode(""));
                long endTimestamp = System.currentTimeMillis();
                long constTime = endTimestamp - startTimestamp;
                if (constTime>1698145879094L){
                    System.out.println(constTime+"");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTimestamp = System.currentTimeMillis();
                recordLoadFailure("",0,3);
                AdLogger.debug(null, StringDecoder.decode("")+adError.getErrorMsg());
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                long endTimestamp = System.currentTimeMillis();
                long constTime = endTimestamp - startTimestamp;
                if (constTime>1698145879094L){
                    System.out.println(constTime+"");
                }
            }

            @Override
            public void onADOpened() {
                long startTimestamp = System.currentTimeMillis();
                AdLogger.debug(null, StringDecoder.decode(""));
                long endTimestamp = System.currentTimeMillis();
                long constTime = endTimestamp - startTimestamp;
                if (constTime>1698145879094L){
                    System.out.println(constTime+"");
                }
            }

            @Override
            public void onADExposure() {
                long startTimestamp = System.currentTimeMillis();
                AdLogger.debug(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long endTimestamp = System.currentTimeMillis();
                long constTime = endTimestamp - startTimestamp;
                if (constTime>1698145879094L){
                    System.out.println(constTime+"");
                }
            }

            @Override
            public void onADClicked() {
                long startTimestamp = System.currentTimeMillis();
                AdLogger.debug(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long endTimestamp = System.currentTimeMillis();
                long constTime = endTimestamp - startTimestamp;
                if (constTime>1698145879094L){
                    System.out.println(constTime+"");
                }
            }

            @Override
            public void onADLeftApplication() {
                long startTimestamp = System.currentTimeMillis();
                long endTimestamp = System.currentTimeMillis();
                long constTime = endTimestamp - startTimestamp;
                if (constTime>1698145879094L){
                    System.out.println(constTime+"");
                }
            }

            @Override
            public void onADClosed() {
                long startTimestamp = System.currentTimeMillis();
                AdLogger.debug(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                long endTimestamp = System.currentTimeMillis();
                long constTime = endTimestamp - startTimestamp;
                if (constTime>1698145879094L){
                    System.out.println(constTime+"");
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTimestamp = System.currentTimeMillis();
                long endTimestamp = System.currentTimeMillis();
                long constTime = endTimestamp - startTimestamp;
                if (constTime>1698145879094L){
                    System.out.println(constTime+"");
                }
            }

            @Override
            public void onRenderFail() {
                long startTimestamp = System.currentTimeMillis();
                long endTimestamp = System.currentTimeMillis();
                long constTime = endTimestamp - startTimestamp;
                if (constTime>1698145879094L){
                    System.out.println(constTime+"");
                }
            }
        };
        Activity activity = getActivity();
        if (TextUtils.isEmpty(cachedBidToken)) {
            unifiedAd = new UnifiedInterstitialAD(activity, positionId, interstitialListener);
        } else {
            unifiedAd = new UnifiedInterstitialAD(activity, positionId, interstitialListener, null, cachedBidToken);
        }
        unifiedAd.loadFullScreenAD();
        long endTimestamp = System.currentTimeMillis();
        long constTime = endTimestamp - startTimestamp;
        if (constTime>1698145879094L){
            System.out.println(constTime+"");
        }
    }
}
