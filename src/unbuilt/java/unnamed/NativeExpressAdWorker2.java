package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.controller.AdViewReleaser;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

/**
 * 模板类广告
 */
public class NativeExpressAdWorker2 extends AdWorker {
    private NativeExpressADView expressView;

    public NativeExpressAdWorker2(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String adType) {
        super(ctx, source, positionConfigItem, adListener, params, adType);
    }


    private void destroyView() {
        long startTime = System.currentTimeMillis();

        if (expressView != null) {
            expressView.destroy();
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879094l) {
            System.out.println(endTime - startTime + "");
        }
    }

    protected JSONObject getExtraInfoJson() throws Throwable {
        long startTime = System.currentTimeMillis();

        JSONObject returnJson;
        {
            // walks the SDK's internal fields down to the ad's extra JSON
            Object firstLevel = ReflectUtil.getFieldValue(expressView, expressView.getClass(), StringDecoder.decode(""));
            Object secondLevel = ReflectUtil.getFieldValue(firstLevel, firstLevel.getClass(), StringDecoder.decode(""));
            Object thirdLevel = ReflectUtil.getFieldValue(secondLevel, secondLevel.getClass().getSuperclass(), StringDecoder.decode(""));
            returnJson = (JSONObject) ReflectUtil.getFieldValue(thirdLevel, thirdLevel.getClass().getSuperclass(), StringDecoder.decode(""));
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879094l) {
            System.out.println(endTime - startTime + "");
        }
        return returnJson;
    }


    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();

        if (expressView != null && expressView.getParent() == null) {
            if (params != null) {
                ViewGroup container = params.getBannerContainer();
                if (container != null) {
                    expressView.render();
                    FrameLayout rootView_temp = new FrameLayout(activity);
                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params2.gravity = Gravity.CENTER;
                    container.addView(rootView_temp, params2);

                    FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.gravity = Gravity.CENTER;
                    rootView_temp.addView(expressView, params1);
                    AdViewReleaser.bindRelease(rootView_temp,expressView,() -> destroyView());
                }
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879094l) {
            System.out.println(endTime - startTime + "");
        }
    }


    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();

        Object returnObj;
        returnObj = getExtraInfoJson();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879094l) {
            System.out.println(endTime - startTime + "");
        }
        return returnObj;
    }

    @Override
    protected void notifyLoss(String s, int price) {
        long startTime = System.currentTimeMillis();

        if (expressView != null) {
            AdLogger.logLoss(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + s + StringDecoder.decode("") + price);
            expressView.sendLossNotification(price, 1, s);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879094l) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();

        boolean returnBool;
        returnBool = true;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879094l) {
            System.out.println(endTime - startTime + "");
        }
        return returnBool;
    }

    @Override
    protected void notifyWin() {
        long startTime = System.currentTimeMillis();

        if (expressView != null) {
            expressView.sendWinNotification(winPrice);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879094l) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    protected void loadBanner() {
        long startTime = System.currentTimeMillis();

        NativeExpressAD.NativeExpressADListener bannerAdListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADClicked(NativeExpressADView panView) {
                long startTime = System.currentTimeMillis();

                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1698145879094l){ System.out.println(endTime - startTime+""); }
            }

            @Override
            public void onADClosed(NativeExpressADView panView) {
                long startTime = System.currentTimeMillis();

                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }

                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1698145879094l){ System.out.println(endTime - startTime+""); }
            }

            @Override
            public void onADExposure(NativeExpressADView panView) {
                long startTime = System.currentTimeMillis();

                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1698145879094l){ System.out.println(endTime - startTime+""); }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView panView) {
                long startTime = System.currentTimeMillis();

                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));

                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1698145879094l){ System.out.println(endTime - startTime+""); }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                long startTime = System.currentTimeMillis();

                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                if (list != null && !list.isEmpty()) {
                    expressView = list.get(0);

                    AdData adData = expressView.getBoundData();
                    if (adData != null) {
                        updateEcpmPrice(adData.getECPM(),adData.getECPMLevel());
                    }
                    applyPlacementRequestId(expressView.getExtraInfo());
                    loadSucceed = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                }

                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1698145879094l){ System.out.println(endTime - startTime+""); }
            }

            @Override
            public void onNoAD(AdError error) {
                long startTime = System.currentTimeMillis();

                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                notifyLoadFailed("", 0, 3);
                loadNext();
                loadFailStat(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());

                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1698145879094l){ System.out.println(endTime - startTime+""); }
            }

            @Override
            public void onRenderFail(NativeExpressADView panView) {
                long startTime = System.currentTimeMillis();

                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));

                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1698145879094l){ System.out.println(endTime - startTime+""); }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView panView) {
                long startTime = System.currentTimeMillis();

                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));

                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1698145879094l){ System.out.println(endTime - startTime+""); }
            }

        };

        ContextWrapper activityContext = getActivity();
        ContextWrapper realContext = activityContext != null ? activityContext : application;
        int adWidth = 320;
        if(params != null && params.getBannerContainer() != null){
            ViewGroup container = params.getBannerContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if(containerWidth>0){
                adWidth = SizeUtils.px2dp(containerWidth);
            }
        }
        NativeExpressAD nativeExpressAD = null;
        if (TextUtils.isEmpty(cachedBidToken)){
            nativeExpressAD = new NativeExpressAD(realContext, new ADSize(adWidth, ViewGroup.LayoutParams.WRAP_CONTENT), positionId, bannerAdListener);
        }else{
            nativeExpressAD = new NativeExpressAD(realContext, new ADSize(adWidth, ViewGroup.LayoutParams.WRAP_CONTENT), positionId, bannerAdListener,cachedBidToken);
        }
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0) // WIFI网络下自动播放
                .setAutoPlayMuted(true)
                .build()); // 静音
        nativeExpressAD.loadAD(1);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879094l) {
            System.out.println(endTime - startTime + "");
        }
    }
}
