package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class SplashAdWorker extends AdWorker {

    private SplashAD splashAd;
    private boolean videoFinished;
    private boolean adLoaded;

    public SplashAdWorker(Context ctx, AdSource adRequestParams
            , PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String platform) {
        super(ctx, adRequestParams, positionConfigItem, adListener, params, platform);
    }


    /***
     * 显示广告
     * @param context
     */
    private void showSplashAd(Activity context){
        long startTime = System.currentTimeMillis();
        boolean canShow = params!= null && params.getBannerContainer() != null ;
        boolean activityValid = context != null && !context.isFinishing();
        canShow = canShow && params.getBannerContainer().isAttachedToWindow() && activityValid;
        AdLogger.logInfo(AD_LOG_TAG,com.common.game.StringDecoder.decode("")+canShow);
        if(canShow) {
            splashAd.showAd(params.getBannerContainer());
        }else{
            AdLogger.logError(null,com.common.game.StringDecoder.decode(""));
            notifyShowFailed(-500,com.common.game.StringDecoder.decode(""));
            showFailStat(com.common.game.StringDecoder.decode(""));
        }

        long duration = System.currentTimeMillis() - startTime;  //统计时间
        if (duration > 1698145879094L) {
            System.out.println(duration + "");
        }
    }

    // Walks the SDK's private fields by reflection down to the ad's extra info JSON.
    protected JSONObject fetchAdvertiserInfo() throws Throwable{
        long startTime = System.currentTimeMillis();
        Class adModelClass = splashAd.getClass().getSuperclass().getSuperclass();

        Object adModel = ReflectUtil.getFieldValue(splashAd, adModelClass, com.common.game.StringDecoder.decode(""));
        Object adDetail = ReflectUtil.getFieldValue(adModel, adModel.getClass(), com.common.game.StringDecoder.decode(""));
        Object adInfo = ReflectUtil.getFieldValue(adDetail, adDetail.getClass(), com.common.game.StringDecoder.decode(""));
        Object adData = ReflectUtil.getFieldValue(adInfo, adInfo.getClass(), com.common.game.StringDecoder.decode(""));
        Object adExtra = ReflectUtil.getFieldValue(adData, adData.getClass(), com.common.game.StringDecoder.decode(""));
        Class jsonObjectClass = adExtra.getClass().getSuperclass();
        Object adExtraInfo = ReflectUtil.getFieldValue(adExtra, jsonObjectClass, com.common.game.StringDecoder.decode(""));
        JSONObject jsonObject = (JSONObject)adExtraInfo;

        long duration = System.currentTimeMillis() - startTime;  //统计时间
        if (duration > 1698145879094L) {
            System.out.println(duration + "");
        }
        return jsonObject;
    }


    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        showSplashAd(activity);
        long duration = System.currentTimeMillis() - startTime;  //统计时间
        if (duration > 1698145879094L) {
            System.out.println(duration + "");
        }
    }


    @Override
    protected Object getAdvertisersInformation() throws Throwable{
        long startTime = System.currentTimeMillis();
        JSONObject result = fetchAdvertiserInfo();
        long duration = System.currentTimeMillis() - startTime;  //统计时间
        if (duration > 1698145879094L) {
            System.out.println(duration + "");
        }
        return result;
    }


    @Override
    protected void notifyBiddingLoss(String winnerPlatformId, int winnerEcpm) {
        long startTime = System.currentTimeMillis();
        if(splashAd != null) {
            AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + getSource().getSourceType() 
                    + com.common.game.StringDecoder.decode("") + positionId  + com.common.game.StringDecoder.decode("") + winnerPlatformId + com.common.game.StringDecoder.decode("") + winnerEcpm);
            splashAd.sendLossNotification(winnerEcpm, 1, winnerPlatformId);
        }

        long duration = System.currentTimeMillis() - startTime;  //统计时间
        if (duration > 1698145879094L) {
            System.out.println(duration + "");
        }
    }


    @Override
    public boolean isSupportCache(){
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;  //统计时间
        if (duration > 1698145879094L) {
            System.out.println(duration + "");
        }
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM(){
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;  //统计时间
        if (duration > 1698145879094L) {
            System.out.println(duration + "");
        }
        return true;
    }

    @Override
    protected void notifyBiddingWin() {
        long startTime = System.currentTimeMillis();
        if(splashAd != null){
            splashAd.sendWinNotification(winPrice);
        }

        long duration = System.currentTimeMillis() - startTime;  //统计时间
        if (duration > 1698145879094L) {
            System.out.println(duration + "");
        }
    }

    @Override
    protected void loadBanner() {
        long startTime = System.currentTimeMillis();
        SplashADListener spListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG,com.common.game.StringDecoder.decode(""));
                if(adListener!= null){
                    adListener.onAdClosed();
                }

                long duration = System.currentTimeMillis() - startTime;  //统计时间
                if (duration > 1698145879094L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                int errorCode = 500;
                String errorMsg = "";
                if(adError != null){
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();

                }
                AdLogger.logError(AD_LOG_TAG,com.common.game.StringDecoder.decode("")+errorCode+com.common.game.StringDecoder.decode("")+errorMsg);
                loadSucceed = false;
                if(adLoaded) {
                    notifyShowFailed(errorCode, errorMsg);
                    showFailStat(errorCode + com.common.game.StringDecoder.decode("") + errorMsg);
                }else{
                    reportBiddingResult("", 0, 3);
                    loadFailStat(errorCode + com.common.game.StringDecoder.decode("") + errorMsg);
                    loadNext();
                }

                long duration = System.currentTimeMillis() - startTime;  //统计时间
                if (duration > 1698145879094L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onADPresent() {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG,com.common.game.StringDecoder.decode(""));
                if(adListener!= null){
                    adListener.onAdShowed();
                }

                long duration = System.currentTimeMillis() - startTime;  //统计时间
                if (duration > 1698145879094L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG,com.common.game.StringDecoder.decode(""));
                if(adListener!= null){
                    adListener.onAdClicked();
                }

                long duration = System.currentTimeMillis() - startTime;  //统计时间
                if (duration > 1698145879094L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {

                long startTime = System.currentTimeMillis();
                if(millisUntilFinished <= 900 && adListener != null && !videoFinished){
                    AdLogger.logInfo(AD_LOG_TAG,com.common.game.StringDecoder.decode("")+millisUntilFinished);
                    adListener.onVideoFinish();
                    videoFinished = true;
                }

                long duration = System.currentTimeMillis() - startTime;  //统计时间
                if (duration > 1698145879094L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                AdLogger.logInfo(AD_LOG_TAG,com.common.game.StringDecoder.decode(""));

                long duration = System.currentTimeMillis() - startTime;  //统计时间
                if (duration > 1698145879094L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long startTime = System.currentTimeMillis();
                updateEcpmPrice(splashAd.getECPM(), splashAd.getECPMLevel());

                adLoaded = true;
                applyPlacementRequestId(splashAd.getExtraInfo());
                if(adListener!= null){
                    adListener.onAdLoaded();
                }

                long duration = System.currentTimeMillis() - startTime;  //统计时间
                if (duration > 1698145879094L) {
                    System.out.println(duration + "");
                }
            }
        };
        int fetchDelay = 5000;
        if(TextUtils.isEmpty(cachedBidToken)) {
            splashAd = new SplashAD(context, getPositionId(), spListener, fetchDelay);
        }else {
            splashAd = new SplashAD(context, getPositionId(), spListener, fetchDelay,cachedBidToken);
        }
        splashAd.fetchAdOnly();

        long duration = System.currentTimeMillis() - startTime;  //统计时间
        if (duration > 1698145879094L) {
            System.out.println(duration + "");
        }
    }



}
