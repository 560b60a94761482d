package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.controller.ViewLifecycleWatcher;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

/**
 * 横幅广告  banner
 */
public class GdtBannerLoader extends AdWorker {

    private UnifiedBannerView bannerView;

    private boolean failureReported;

    public GdtBannerLoader(Context context, com.telmeno.core.adcore.ad.source.AdSource adSource, com.telmeno.core.adcore.ad.data.PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String posId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, posId);
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        AdLogger.log(null, StringDecoder.decode(""));
        if (bannerView != null) {
            bannerView.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (bannerView != null && params != null && params.getBannerContainer() != null) {
            if (bannerView.getParent() == null) {
                params.getBannerContainer().addView(bannerView);
                ViewLifecycleWatcher.watch(params.getBannerContainer(), bannerView, () -> GdtBannerLoader.this.destroy());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject extra = extractExtraInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
        return extra;
    }

    /**
     * 出价失败，回传竞胜出价和竞胜ADN
     */
    @Override
    protected void notifyBidLoss(String winnerADNName, int winnerPrice) {
        long startTime = System.currentTimeMillis();
        if (bannerView != null) {
            AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winnerADNName + StringDecoder.decode("") + winnerPrice);

            bannerView.sendLossNotification(winnerPrice, 1, winnerADNName);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
        return true;
    }

    /**
     * 通知竞价广告竞胜，并上报竞胜出价
     */
    @Override
    protected void notifyBidWin() {
        long startTime = System.currentTimeMillis();
        if (bannerView != null) {
            bannerView.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
    }

    @Override
    protected void loadBanner() {
        long startTime = System.currentTimeMillis();
        if (getActivity() == null) {
            String errMsg = StringDecoder.decode("");
            AdLogger.log(AD_LOG_TAG, errMsg);
            loadNext();
            loadFailStat(errMsg);
            if (AdCoreSettings.getInstance().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + errMsg, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
            return;
        }
        UnifiedBannerADListener listener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                updateEcpmPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                applyPlacementRequestId(bannerView.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
            }

            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + adError.getErrorCode());
                if (!failureReported) {
                    reportBidResult("", 0, 3);
                    loadNext();
                    loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                    failureReported = true;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
            }

        };

        Activity activity = getActivity();
        if (TextUtils.isEmpty(cachedBidToken)) {
            bannerView = new UnifiedBannerView(activity, positionId, listener);
        } else {
            bannerView = new UnifiedBannerView(activity, positionId, listener, null, cachedBidToken);
        }

        //设置刷新间隔为0
        bannerView.setRefresh(0);

        bannerView.loadAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
    }

    protected JSONObject extractExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object bannerDelegate = ReflectUtil.getFieldValue(bannerView, bannerView.getClass(), StringDecoder.decode(""));
        Object adDelegate = ReflectUtil.getFieldValue(bannerDelegate, bannerDelegate.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object adAdapter = ReflectUtil.getFieldValue(adDelegate, adDelegate.getClass(), StringDecoder.decode(""));
        Object adController = ReflectUtil.getFieldValue(adAdapter, adAdapter.getClass(), StringDecoder.decode(""));
        Object mExposureClickValidator = ReflectUtil.getFieldValue(adController, adController.getClass().getSuperclass(), StringDecoder.decode(""));
        Object mExposureStateRegister = ReflectUtil.getFieldValue(mExposureClickValidator, mExposureClickValidator.getClass(), StringDecoder.decode(""));
        Object stateHolder = ReflectUtil.getFieldValue(mExposureStateRegister, mExposureStateRegister.getClass(), StringDecoder.decode(""));
        Object adHolder = ReflectUtil.getFieldValue(stateHolder, stateHolder.getClass(), StringDecoder.decode(""));
        Object adAPI = ReflectUtil.getFieldValue(adHolder, adHolder.getClass().getSuperclass(), StringDecoder.decode(""));
        JSONObject jsonObject = (JSONObject) ReflectUtil.getFieldValue(adAPI, adAPI.getClass().getSuperclass(), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698145879094L) {System.out.println(elapsed+"");}
        return jsonObject;
    }
}
