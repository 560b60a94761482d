package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.utils.SplashClickEyeManager;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class CsjSplashAdWorker extends BidAdLoader {

    private CSJSplashAd splashAd;
    private SplashClickEyeManager clickEyeHelper;
    private SplashClickEyeHandler clickEyeHandler;
    private final boolean useIcon;

    public CsjSplashAdWorker(Context context, AdSource sourceTag, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String adm) {
        super(context, sourceTag, positionConfigItem, adListener, params, adm);
        useIcon = positionConfigItem.isUseIcon();
    }

    private void reportAdStatus() {
        long startTime=System.currentTimeMillis();
        if (useIcon && clickEyeHelper != null) {
            boolean isVisible = clickEyeHelper.isVisible();
            String str = StringDecoder.decode("") + isVisible;
            AdLogger.logInfo(null, str);
            if (AdCoreSettings.isDebugMode() && !isVisible) {
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            AdLogger.logDebug(null, StringDecoder.decode(""));
        }
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1698145876016l){
            System.out.println((endTime-startTime)+"");
        }
    }

    private AdSlot buildAdSlot() {
        long startTime=System.currentTimeMillis();
        AdSlot adSlot;
        if (useIcon) {
            AdSlot.Builder slotBuilder = new AdSlot.Builder()
                    .setCodeId(positionId)
                    .setImageAcceptedSize(1080, 1920);
            ViewGroup adContainer = params.getBannerContainer();
            if (adContainer != null) {
                int adWidth = adContainer.getWidth();
                int adHeight = adContainer.getHeight();
                if (adWidth > 0 && adHeight > 0) {
                    slotBuilder.setImageAcceptedSize(adWidth, adHeight);
                } else {
                    slotBuilder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            if (!TextUtils.isEmpty(bidAdm)) {
                slotBuilder.withBid(bidAdm);
            }
            configureAdSlot(slotBuilder);
            adSlot = slotBuilder.build();
        } else {
            adSlot = createAdSlot();
        }
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1698145876016l){
            System.out.println((endTime-startTime)+"");
        }
        return adSlot;
    }

    private void attachClickEye(Activity act, CSJSplashAd splashAd, View customSkipView) {
        long startTime=System.currentTimeMillis();
        if (splashAd == null || customSkipView == null) {
            long endTime=System.currentTimeMillis();
            if((endTime-startTime)>1698145876016l){
                System.out.println((endTime-startTime)+"");
            }
            return;
        }
        clickEyeHandler = new SplashClickEyeHandler(act, splashAd, params.getBannerContainer(), customSkipView,
                params.isShouldShowTTSplashAnim());
        splashAd.setSplashClickEyeListener(clickEyeHandler);

        clickEyeHelper = SplashClickEyeManager.getInstance();

        clickEyeHelper.attach(splashAd, customSkipView, act.getWindow().getDecorView());
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1698145876016l){
            System.out.println((endTime-startTime)+"");
        }
    }

    protected JSONObject getAdvertisersInformation2() throws Throwable {
        long startTime=System.currentTimeMillis();
        JSONObject result = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd)
                .field(StringDecoder.decode("")).get())
                .field(StringDecoder.decode("")).get())
                .method(StringDecoder.decode(""))
                .get();
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1698145876016l){
            System.out.println((endTime-startTime)+"");
        }
        return result;
    }

    @Override
    protected void doShow(Activity act) {
        long startTime=System.currentTimeMillis();
        if (splashAd != null && params != null && params.getBannerContainer() != null) {

            splashAd.showSplashView(params.getBannerContainer());
            if (useIcon) {
                AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                attachClickEye(act, splashAd, splashAd.getSplashView());
            } else {
                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
            }
        }
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1698145876016l){
            System.out.println((endTime-startTime)+"");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime=System.currentTimeMillis();
        AdSourceType result=AdSourceType.SPLASH;
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1698145876016l){
            System.out.println((endTime-startTime)+"");
        }
        return result;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime=System.currentTimeMillis();
        JSONObject result=getAdvertisersInformation2();
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1698145876016l){
            System.out.println((endTime-startTime)+"");
        }
        return result;
    }

    @Override
    protected Object getAdObject() {
        long startTime=System.currentTimeMillis();
        CSJSplashAd result=splashAd;
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1698145876016l){
            System.out.println((endTime-startTime)+"");
        }
        return result;
    }

    @Override
    protected String getBiddingToken() {
        long startTime=System.currentTimeMillis();
        String result= TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true,3);
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1698145876016l){
            System.out.println((endTime-startTime)+"");
        }
        return result;
    }

    @Override
    protected void doLoad() {
        long startTime=System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        TTAdNative tdAdNative = createAdNative2();
        tdAdNative.loadSplashAd(adSlot,new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
                long startTime=System.currentTimeMillis();
                long endTime=System.currentTimeMillis();
                if((endTime-startTime)>1698145876016l){
                    System.out.println((endTime-startTime)+"");
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                long startTime=System.currentTimeMillis();
                loadNext();
                loadFailStat(error.getCode() + StringDecoder.decode("") + error.getMsg());
                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                long endTime=System.currentTimeMillis();
                if((endTime-startTime)>1698145876016l){
                    System.out.println((endTime-startTime)+"");
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                long startTime=System.currentTimeMillis();
                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                CsjSplashAdWorker.this.splashAd = splashAd;
                applyRequestIds(splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                // 4: 下载类广告
                if (splashAd.getInteractionType() == 4) {
                    splashAd.setDownloadListener(new AdDownloadListener(CsjSplashAdWorker.this));
                }

                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        long startTime=System.currentTimeMillis();
                        // 展示
                        AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        long endTime=System.currentTimeMillis();
                        if((endTime-startTime)>1698145876016l){
                            System.out.println((endTime-startTime)+"");
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        long startTime=System.currentTimeMillis();
                        // 点击
                        AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long endTime=System.currentTimeMillis();
                        if((endTime-startTime)>1698145876016l){
                            System.out.println((endTime-startTime)+"");
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        long startTime=System.currentTimeMillis();
                        // 关闭
                        AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode("") + closeType);
                        reportAdStatus();
                        switch (closeType) {
                            case 1:
                                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                                break;
                            case 2:
                            case 4:
                                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onVideoFinish();
                                    adListener.onAdClosed();
                                }
                                break;
                            case 3:
                                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                                break;
                            default:
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                        }

                        SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
                        boolean visible = manager.isVisible();
                        if (useIcon && !visible) {
                            SplashClickEyeManager.getInstance().clear();
                        }
                        long endTime=System.currentTimeMillis();
                        if((endTime-startTime)>1698145876016l){
                            System.out.println((endTime-startTime)+"");
                        }
                    }
                });
                long endTime=System.currentTimeMillis();
                if((endTime-startTime)>1698145876016l){
                    System.out.println((endTime-startTime)+"");
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                long startTime=System.currentTimeMillis();
                loadNext();
                loadFailStat(error.getCode() + StringDecoder.decode("") + error.getMsg());
                AdLogger.logEvent(AD_LOG_TAG, StringDecoder.decode(""));
                long endTime=System.currentTimeMillis();
                if((endTime-startTime)>1698145876016l){
                    System.out.println((endTime-startTime)+"");
                }
            }
        },5000);
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1698145876016l){
            System.out.println((endTime-startTime)+"");
        }
    }

    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {
        private static final String LOG_TAG = StringDecoder.decode("");
        private SoftReference<Activity> activityRef;
        private ViewGroup container;
        private CSJSplashAd splashAd;
        private View clickEyeView;
        private boolean shouldShowAnim = false;

        public SplashClickEyeHandler(Activity act, CSJSplashAd splashAd, ViewGroup container, View customSkipView,
                                     boolean isAnim) {
            activityRef = new SoftReference<>(act);
            this.splashAd = splashAd;
            this.container = container;
            this.clickEyeView = customSkipView;
            this.shouldShowAnim = isAnim;
        }

        private void showClickEye(CSJSplashAd splashAd) {
            long startTime=System.currentTimeMillis();
            if (activityRef.get() == null || this.splashAd == null || container == null) {
                long endTime=System.currentTimeMillis();
                if((endTime-startTime)>1698145876016l){
                    System.out.println((endTime-startTime)+"");
                }
                return;
            }
            if (!shouldShowAnim) {
                long endTime=System.currentTimeMillis();
                if((endTime-startTime)>1698145876016l){
                    System.out.println((endTime-startTime)+"");
                }
                return;
            }
            SplashClickEyeManager.getInstance().startAnimation(clickEyeView, container, new SplashClickEyeManager.AnimationCallback() {
                @Override
                public void onProgress(int progress) {
                    long startTime=System.currentTimeMillis();
                    long endTime=System.currentTimeMillis();
                    if((endTime-startTime)>1698145876016l){
                        System.out.println((endTime-startTime)+"");
                    }
                }

                @Override
                public void onFinish() {
                    long startTime=System.currentTimeMillis();
                    // 显示点击眼视图
                    splashAd.showSplashClickEyeView(container);
                    SplashClickEyeManager.getInstance().clear();
                    long endTime=System.currentTimeMillis();
                    if((endTime-startTime)>1698145876016l){
                        System.out.println((endTime-startTime)+"");
                    }
                }
            });
            long endTime=System.currentTimeMillis();
            if((endTime-startTime)>1698145876016l){
                System.out.println((endTime-startTime)+"");
            }
        }

        private void finishActivity() {
            long startTime=System.currentTimeMillis();
            if (activityRef.get() == null) {
                long endTime=System.currentTimeMillis();
                if((endTime-startTime)>1698145876016l){
                    System.out.println((endTime-startTime)+"");
                }
                return;
            }
            activityRef.get().finish();
            long endTime=System.currentTimeMillis();
            if((endTime-startTime)>1698145876016l){
                System.out.println((endTime-startTime)+"");
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long startTime=System.currentTimeMillis();
            AdLogger.logDebug(LOG_TAG, StringDecoder.decode(""));
            long endTime=System.currentTimeMillis();
            if((endTime-startTime)>1698145876016l){
                System.out.println((endTime-startTime)+"");
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long startTime=System.currentTimeMillis();
            AdLogger.logDebug(LOG_TAG,StringDecoder.decode(""));
            SplashClickEyeManager manager = SplashClickEyeManager.getInstance();

            manager.isVisible();
            manager.clear();
            long endTime=System.currentTimeMillis();
            if((endTime-startTime)>1698145876016l){
                System.out.println((endTime-startTime)+"");
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            long startTime=System.currentTimeMillis();
            AdLogger.logDebug(LOG_TAG, StringDecoder.decode(""));
            SplashClickEyeManager.getInstance().setClickEyeReady(true);
            showClickEye(splashAd);
            long endTime=System.currentTimeMillis();
            if((endTime-startTime)>1698145876016l){
                System.out.println((endTime-startTime)+"");
            }
        }
    }
}
