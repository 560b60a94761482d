package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.common.game.StringDecryptor;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd extends BaseAdLoader {

    private final BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, AdSource adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String json) {
        super(context, adConfig, positionConfigItem, listener, adWorkerParams, json);
        nativeManager = new BaiduNativeManager(context, positionId);
    }


    @Override
    protected void loadAfterInit() {
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters requestParameters = newRequestParametersBuilder().build();
        nativeManager.setAppSid(com.telmeno.core.adcore.core.d.G().F());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int errCode, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                String errorMsg = errCode + StringDecryptor.decrypt("") + msg;
                AdLogger.error(AD_LOG_TAG, StringDecryptor.decrypt("") + errorMsg);
                loadFailStat(errorMsg);
                loadNext();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698145885219L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, StringDecryptor.decrypt(""));
                if (null == list || list.size() == 0) {
                    loadFailStat(StringDecryptor.decrypt(""));
                    loadNext();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698145885219L) {
                        System.out.println(l + "");
                    }
                    return;
                }

                nativeResponse = list.get(0);
                if (isPropertyMatched()) {
                    double ecpm = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }
                nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698145885219L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onNoAd(int errCode, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                String errorMsg = errCode + StringDecryptor.decrypt("") + msg;
                AdLogger.error(AD_LOG_TAG, StringDecryptor.decrypt("") + errorMsg);
                loadFailStat(errorMsg);
                loadNext();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698145885219L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, StringDecryptor.decrypt(""));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698145885219L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.info(AD_LOG_TAG, StringDecryptor.decrypt(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698145885219L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.error(AD_LOG_TAG, StringDecryptor.decrypt(""));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698145885219L) {
                    System.out.println(l + "");
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698145885219L) {
            System.out.println(l + "");
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setActivity(activity);
            }
            nativeAdData.setAdListener(new AdListenerWrapper(adListener, null) {
                @Override
                public void onAdShowed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdShowed();
                    if (isPropertyMatched()) {
                        if (nativeResponse != null) {
                            AdLogger.debug(AD_LOG_TAG, StringDecryptor.decrypt("") + getSource().getSourceType() + StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("") + nativeResponse.getECPMLevel());
                            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                        }
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698145885219L) {
                        System.out.println(l + "");
                    }
                }
            });
        }
        adStyle = 2;
        renderNativeView();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698145885219L) {
            System.out.println(l + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698145885219L) {
            System.out.println(l + "");
        }
        return AdSourceType.FEED;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supportCalculateECPM = super.isSupportCalculateECPM();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698145885219L) {
            System.out.println(l + "");
        }
        return supportCalculateECPM;
    }

    @Override
    protected void biddingECPMLoss(AdLoader bidAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.biddingECPMLoss(bidAdLoader);
        if (nativeResponse != null) {
            String ecpmStatus = getEcpmStatus();
            HashMap map = buildEcpmParams(bidAdLoader);
            AdLogger.debug(AD_LOG_TAG, StringDecryptor.decrypt("") + getSource().getSourceType() + StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("") + ecpmStatus + StringDecryptor.decrypt("") + map.toString());
            nativeResponse.biddingFail(ecpmStatus, map);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698145885219L) {
            System.out.println(l + "");
        }
    }

    @Override
    protected Object getNativeAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object o = ReflectUtils.reflect(nativeResponse).field(StringDecryptor.decrypt("")).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698145885219L) {
            System.out.println(l + "");
        }
        return o;
    }
}
