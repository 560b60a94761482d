/*
 * Loads one template-rendered banner from the openadsdk and attaches it to the banner container
 * from the worker parameters when shown. loadAd builds an AdSlot sized to that container and
 * requests a banner. The load callback keeps the first ad in expressAd, installs a download
 * listener and an interaction listener, then renders it. Render success reports onAdLoaded, and
 * load or render failure falls through to loadNext. doShow attaches the rendered view, and
 * onDestroy releases it, so doShow does nothing until a load has filled expressAd.
 * fetchBiddingToken reuses the same slot builder so bid requests describe the same size.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.List;

import org.json.JSONObject;

/**
 * 头条模板渲染-banner广告代码位
 */

public class ExpressBannerAdWorker extends BidAdLoader {
    // banner广告的期望高度
    protected int expressViewHeight = 0;
    /**
     * First ad of the latest successful load; null before that and after onDestroy, which makes
     * doShow a no-op.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created in the load callback and kept so doShow can attach it again together with the
     * activity-bound dislike callback.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    /**
     * All arguments go unchanged to BidAdLoader; nothing else is set up here.
     */
    public ExpressBannerAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String s) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, s);
    }

    /**
     * Width falls back to 320 unless a container is known and has positive content width. For
     * example, a 1080 px container with 24 px padding on each side gives 1080 - 48 = 1032 px,
     * which pxToDp converts. Height is expressViewHeight, 0 unless a subclass sets it.
     */
    private AdSlot buildAdSlot(){
        long boot_time;
        boot_time = System.currentTimeMillis();
        AdWorkerParams adParams = this.params;
        int adWidth = 320;
        if (adParams != null && adParams.getBannerContainer() != null) {
            ViewGroup bannerContainer = this.params.getBannerContainer();
            int width = bannerContainer.getWidth();
            // Despite its name this holds the sum of start and end padding.
            int paddingEnd = bannerContainer.getPaddingStart() + bannerContainer.getPaddingEnd();
            // A container not yet laid out reports width 0, so it and any padding that fills the
            // width keep the 320 default.
            if (width - paddingEnd > 0) {
                // 容器可用宽度转为dp
                adWidth = DensityUtil.pxToDp(width - paddingEnd);
            }
        }
        // Exactly one ad is requested, which is why the load callback only reads index 0.
        AdSlot.Builder acceptSize = new AdSlot.Builder()
                .setCodeId(positionId) //广告代码位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adWidth, expressViewHeight)
                .setImageAcceptedSize(640, 320);
        // bidAdm carries a won bid's payload; TextUtils.isEmpty covers both null and empty, and in
        // either case the slot loads without a bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            acceptSize.withBid(bidAdm); //竞价融合使用
        }
        // The builder passes through configureAdSlot before build, so any settings it adds end up
        // in the slot.
        configureAdSlot(acceptSize);
        AdSlot adSlot = acceptSize.build();
        long time = System.currentTimeMillis() - boot_time;
        if (time > 1698145876016L) {
            System.out.println(time + "");
        }
        return adSlot;
    }

    /**
     * Walks two fields into expressAd by reflection, then calls a method on the inner object and
     * casts its result to JSONObject. Field and method names come from StringDecoder. A missing
     * member or a result of another type throws, and the Throwable reaches the caller.
     */
    protected JSONObject readExtraInfo() throws Throwable {
        long boot_time;
        boot_time = System.currentTimeMillis();
        Object info = ReflectUtils.reflect(expressAd).field(StringDecoder.decode("")).get();
        info = ReflectUtils.reflect(info).field(StringDecoder.decode("")).get();
        JSONObject extraInfo = (JSONObject) ReflectUtils.reflect(info).method(StringDecoder.decode("")).get();
        long time = System.currentTimeMillis() - boot_time;
        if (time > 1698145876016L) {
            System.out.println(time + "");
        }
        return extraInfo;
    }

    /**
     * Acts only when an ad is loaded, its view has no parent and a container exists. A view that
     * already has a parent cannot be added to another ViewGroup, so a repeated call leaves the
     * shown ad alone.
     */
    @Override
    protected void doShow(Activity activity) {
        long boot_time;
        boot_time = System.currentTimeMillis();
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (params != null && params.getBannerContainer() != null) {
                expressAd.setDownloadListener(new AdDownloadListener(this));
                expressAd.setExpressInteractionListener(interactionListener);
                // The dislike callback needs an Activity, which is first available here rather
                // than at load time.
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    // 用户选择不喜欢原因后，移除广告展示
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        long boot_time;
                        boot_time = System.currentTimeMillis();
                        if (expressAd != null) {
                            ViewUtil.removeFromParent(expressAd.getExpressAdView());
                        }
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        long time = System.currentTimeMillis() - boot_time;
                        if (time > 1698145876016L) {
                            System.out.println(time + "");

                        }
                    }

                    @Override
                    public void onCancel() {
                        long boot_time;
                        boot_time = System.currentTimeMillis();
                        long time = System.currentTimeMillis() - boot_time;
                        if (time > 1698145876016L) {
                            System.out.println(time + "");
                        }
                    }

                    @Override
                    public void onShow() {
                        long boot_time;
                        boot_time = System.currentTimeMillis();
                        long time = System.currentTimeMillis() - boot_time;
                        if (time > 1698145876016L) {
                            System.out.println(time + "");
                        }
                    }
                });
                // The view is added only after all listeners are set, so callbacks are in place
                // before it can appear.
                params.getBannerContainer().addView(expressAd.getExpressAdView());
            }
        }
        long time = System.currentTimeMillis() - boot_time;
        if (time > 1698145876016L) {
            System.out.println(time + "");
        }
    }

    /**
     * Returns readExtraInfo's JSON unchanged; any reflection failure propagates.
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long boot_time;
        boot_time = System.currentTimeMillis();
        JSONObject extraInfo = readExtraInfo();
        long time = System.currentTimeMillis() - boot_time;
        if (time > 1698145876016L) {
            System.out.println(time + "");
        }
        return extraInfo;
    }

    /**
     * Base cleanup runs first. The null check and reset make a second call harmless and turn later
     * doShow calls into no-ops.
     */
    @Override
    protected void onDestroy() {
        long boot_time;
        boot_time = System.currentTimeMillis();
        super.onDestroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long time = System.currentTimeMillis() - boot_time;
        if (time > 1698145876016L) {
            System.out.println(time + "");

        }
    }

    /**
     * Uses the same buildAdSlot as loadAd, so the token describes the same code id and size as the
     * later load.
     */
    @Override
    protected String fetchBiddingToken() {
        long boot_time;
        boot_time = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 1);
        long time = System.currentTimeMillis() - boot_time;
        if (time > 1698145876016L) {
            System.out.println(time + "");
        }
        return biddingToken;
    }

    /**
     * Only issues the request; all results arrive asynchronously in the listener below.
     */
    @Override
    protected void loadAd() {
        long boot_time;
        boot_time = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        createAdNative2().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long boot_time;
                boot_time = System.currentTimeMillis();
                loadFailStat(code + StringDecoder.decode("") + message);
                loadNext();
                long time = System.currentTimeMillis() - boot_time;
                if (time > 1698145876016L) {
                    System.out.println(time + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long boot_time;
                boot_time = System.currentTimeMillis();
                // An empty or null result counts as a failure and goes to loadNext, but unlike
                // onError it records no failure stat.
                if (ads == null || ads.size() == 0) {
                    loadNext();
                    long time = System.currentTimeMillis() - boot_time;
                    if (time > 1698145876016L) {
                        System.out.println(time + "");
                    }
                    return;
                }
                expressAd = ads.get(0);
                // Request ids are taken from the ad's media extra info before rendering.
                applyRequestIds(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener(ExpressBannerAdWorker.this));
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

                    // The host is told the ad loaded only once rendering succeeds, so onAdLoaded
                    // means a displayable view exists.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long boot_time;
                        boot_time = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        AdLogger.info(AD_LOG_TAG, StringDecoder.decode(""));
                        long time = System.currentTimeMillis() - boot_time;
                        if (time > 1698145876016L) {
                            System.out.println(time + "");
                        }
                    }

                    // A render failure also falls through to loadNext, without a failure stat.
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long boot_time;
                        boot_time = System.currentTimeMillis();
                        loadNext();
                        AdLogger.error(AD_LOG_TAG, StringDecoder.decode(""));
                        long time = System.currentTimeMillis() - boot_time;
                        if (time > 1698145876016L) {
                            System.out.println(time + "");
                        }
                    }

                    // Each impression clears mIsClick and mIsNotifyShowEvent before reporting
                    // onAdShowed.
                    @Override
                    public void onAdShow(View view, int value) {
                        long boot_time;
                        boot_time = System.currentTimeMillis();
                        mIsClick = false;
                        mIsNotifyShowEvent = false;
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        AdLogger.info(AD_LOG_TAG, StringDecoder.decode(""));
                        long time = System.currentTimeMillis() - boot_time;
                        if (time > 1698145876016L) {
                            System.out.println(time + "");
                        }

                    }

                    @Override
                    public void onAdClicked(View view, int value) {
                        long boot_time;
                        boot_time = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        AdLogger.info(AD_LOG_TAG, StringDecoder.decode(""));
                        long time = System.currentTimeMillis() - boot_time;
                        if (time > 1698145876016L) {
                            System.out.println(time + "");
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Rendering is asynchronous; the result arrives in onRenderSuccess or onRenderFail
                // above.
                expressAd.render();
                long time = System.currentTimeMillis() - boot_time;
                if (time > 1698145876016L) {
                    System.out.println(time + "");
                }
            }
        });
        long time = System.currentTimeMillis() - boot_time;
        if (time > 1698145876016L) {
            System.out.println(time + "");
        }
    }

}
