package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduExpressWorker extends BaseAdLoader {
    private static final int STYLE_TYPE_SCALED = 41;
    private final BaiduNativeManager nativeManager;
    private  ExpressResponse expressResponse;

    public BaiduExpressWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String prefetchKey) {
        super(context, adSource, positionConfigItem, adListener, params, prefetchKey);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        long dlconjectureStartTime = System.currentTimeMillis();

        super.biddingECPMLoss(adLoader);
        if (expressResponse != null) {
            String ecpmLevel = getEcpmStatus();
            HashMap ecpmMap = buildEcpmParams(adLoader);
            AdLogger.logBidding(AD_LOG_TAG,
                    com.common.game.StringDecoder.decode("") + getSource().getSourceType() +
                            com.common.game.StringDecoder.decode("") + positionId +
                            com.common.game.StringDecoder.decode("") + ecpmLevel +
                            com.common.game.StringDecoder.decode("") + ecpmMap.toString());


            expressResponse.biddingFail(ecpmLevel, ecpmMap);
        }

        long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }

    }

    @Override
    protected void doShow(Activity activity) {
        long dlconjectureStartTime = System.currentTimeMillis();

        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View adView = expressResponse.getExpressAdView();
            if (params.getBannerContainer() != null && adView != null) {
                ViewGroup.LayoutParams layoutParams;
                if (expressResponse.getStyleType() == STYLE_TYPE_SCALED) {
                    layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
               expressResponse.bindInteractionActivity(activity);
                params.getBannerContainer().addView(adView, layoutParams);
            } else {
                showFailStat(-100, com.common.game.StringDecoder.decode(""));
            }
        } else {
            showFailStat(-100, com.common.game.StringDecoder.decode(""));
        }

        long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long dlconjectureStartTime = System.currentTimeMillis();

        long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
        return AdSourceType.FEED;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long dlconjectureStartTime = System.currentTimeMillis();

        long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
        return super.isSupportCalculateECPM();
    }

    @Override
    protected Object reflectAdObject() throws Throwable {
        long dlconjectureStartTime = System.currentTimeMillis();

        long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
        return ReflectUtils.reflect(expressResponse).field(com.common.game.StringDecoder.decode("")).get();
    }

    @Override
    protected void loadAfterInit() {
        long dlconjectureStartTime = System.currentTimeMillis();

        RequestParameters requestParameters = createRequestParamsBuilder().build();

        nativeManager.setAppSid(AdCoreSettings.getInstance().getBaiduAppSid());

        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onLpClosed() {
                long dlconjectureStartTime = System.currentTimeMillis();

                AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
            }

            @Override
            public void onNativeFail(int i, String s) {
                long dlconjectureStartTime = System.currentTimeMillis();

                String error = i + com.common.game.StringDecoder.decode("") + s;
                AdLogger.logEvent(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + error);
                loadFailStat(error);
                loadNext();
                long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long dlconjectureStartTime = System.currentTimeMillis();

                AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));

                if (list == null || list.size() == 0) {
                    loadFailStat(com.common.game.StringDecoder.decode(""));
                    loadNext();
                } else {
                    expressResponse = list.get(0);

                    if (isPropertyMatched()) {
                        double ecpmPrice = ecpmLevelToPrice(expressResponse.getECPMLevel());
                        setCurADSourceEcpmPrice(ecpmPrice);
                    }

                    expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                        @Override
                        public void onAdClick() {
                            long dlconjectureStartTime = System.currentTimeMillis();

                            AdLogger.logEvent(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
                        }

                        @Override
                        public void onAdExposed() {
                            long dlconjectureStartTime = System.currentTimeMillis();

                            AdLogger.logEvent(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                            if (expressResponse != null) {
                                AdLogger.logBidding(AD_LOG_TAG,
                                        com.common.game.StringDecoder.decode("") + getSource().getSourceType() +
                                                com.common.game.StringDecoder.decode("") + positionId +
                                                com.common.game.StringDecoder.decode("") + expressResponse.getECPMLevel());
                                expressResponse.biddingSuccess(expressResponse.getECPMLevel());
                            }
                            long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
                        }

                        @Override
                        public void onAdRenderFail(View view, String s, int i) {
                            long dlconjectureStartTime = System.currentTimeMillis();

                            String error = i + com.common.game.StringDecoder.decode("") + s;
                            AdLogger.logEvent(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + error);
                            loadFailStat(error);
                            loadNext();
                            long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
                        }

                        @Override
                        public void onAdRenderSuccess(View view, float v, float v1) {
                            long dlconjectureStartTime = System.currentTimeMillis();

                            AdLogger.logEvent(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + v + com.common.game.StringDecoder.decode("") + v1);
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                            long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
                        }

                        @Override
                        public void onAdUnionClick() {
                            long dlconjectureStartTime = System.currentTimeMillis();

                            AdLogger.logEvent(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                            long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
                        }
                    });

                    expressResponse.render();
                }
                long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
            }

            @Override
            public void onNoAd(int i, String s) {
                long dlconjectureStartTime = System.currentTimeMillis();

                String error = i + com.common.game.StringDecoder.decode("") + s;
                AdLogger.logEvent(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + error);
                loadFailStat(error);
                loadNext();
                long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
            }

            @Override
            public void onVideoDownloadFailed() {
                long dlconjectureStartTime = System.currentTimeMillis();

                AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long dlconjectureStartTime = System.currentTimeMillis();

                AdLogger.logDebug(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
            }
        });

        long dlconjectureErrorId = System.currentTimeMillis() - dlconjectureStartTime;
        if (dlconjectureErrorId > 1698145885219L) {
            System.out.println(dlconjectureErrorId + "");
        }
    }
}
