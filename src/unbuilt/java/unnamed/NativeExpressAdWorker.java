package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
 * 信息流模板广告
 */
public class NativeExpressAdWorker extends BidAdLoader {
    private TTNativeExpressAd expressAd;
    private View adView;
    private int adWidth,adHeight;
    private TTNativeExpressAd.ExpressAdInteractionListener expressListener;

    public NativeExpressAdWorker(Context ctx, AdSource adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener,
                                 AdWorkerParams params, String adId) {
        super(ctx, adConfig, positionConfigItem, listener, params, adId);

    }

    private AdSlot buildAdSlot(){long start = System.currentTimeMillis();

        int feed_width = 320;
        if(params != null && params.getBannerContainer() != null){
            ViewGroup viewGroup = params.getBannerContainer();
            int width = viewGroup.getWidth() - viewGroup.getPaddingLeft() - viewGroup.getPaddingRight();
            if(width > 0){
                feed_width = DensityUtil.px2dp(width);
            }
        }
        AdSlot.Builder b = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(feed_width,0) //期望模板广告view的size, 单位dp
                .setImageAcceptedSize(640, 320);
        if(!TextUtils.isEmpty(bidAdm)) {
            b.withBid(bidAdm);
        }
        customizeAdSlot(b);
        AdSlot slot = b.build();long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}return slot;
    }

    protected JSONObject getExpressAdInfo() throws Throwable{long start = System.currentTimeMillis();
        if(expressAd == null) {long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}return null;
        }
        JSONObject info = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get())
                .method(StringDecoder.decode("")).get();
        long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}return info;
    }

    @Override
    public void destroy() {long start = System.currentTimeMillis();
        super.destroy();
        if(expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}}

    @Override
    protected void doShow(Activity activity) {long start = System.currentTimeMillis();
        if(activity == null) {
            LogUtils.logError(AD_LOG_TAG, StringDecoder.decode(""));

        long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}return;}
        if (expressAd != null) {
            expressAd.setDownloadListener(new AdDownloadListener(this));
            expressAd.setExpressInteractionListener(expressListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {long start = System.currentTimeMillis();
                    //用户选择不喜欢原因后，移除广告展示
                    if (expressAd != null) {
                        ViewUtil.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}}

                @Override
                public void onCancel() {long start = System.currentTimeMillis();
                    long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}}

                @Override
                public void onShow() {long start = System.currentTimeMillis();
                    long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}}
            });
        }
        if(adView != null && adView.getParent() == null){
            if(params != null && params.getBannerContainer() != null){
                ViewGroup containerView = params.getBannerContainer();
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                FrameLayout adViewWrapper = new FrameLayout(activity);
                flp.gravity = Gravity.CENTER;
                containerView.addView(adViewWrapper, flp);
                if(adWidth>0 && adHeight>0) {
                    FrameLayout.LayoutParams adFlp = new FrameLayout.LayoutParams(adWidth, adHeight);
                    adFlp.gravity = Gravity.CENTER;
                    adViewWrapper.addView(adView, adFlp);
                }else{
                    adViewWrapper.addView(adView);
                }
            }
        }long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {long start = System.currentTimeMillis();
        JSONObject info = getExpressAdInfo();
        long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}return info;
    }

    @Override
    protected String fetchBiddingToken() {long start = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(),true,AdSlot.TYPE_FEED);
        long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}return token;
    }

    @Override
    protected void loadAd() {long start = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        //加载信息流广告
        createAdNative2().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {long start = System.currentTimeMillis();
                loadFailStat(code+StringDecoder.decode("")+message);
                LogUtils.logError(AD_LOG_TAG,StringDecoder.decode("")+code+StringDecoder.decode("")+message);
                loadNext();
                long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}}

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {long start = System.currentTimeMillis();
                if (ads == null || ads.isEmpty()) {
                    //无广告填充
                    loadNext();
                    long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}return;
                }

                LogUtils.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
                expressAd = ads.get(0);

                applyRequestIds(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new AdDownloadListener(NativeExpressAdWorker.this));

                //广告事件监听
                expressListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {long start = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}}

                    @Override
                    public void onAdShow(View view, int type) {long start = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}}

                    @Override
                    public void onRenderFail(View view, String msg, int code) {long start = System.currentTimeMillis();
                        LogUtils.logError(AD_LOG_TAG, StringDecoder.decode("")+msg);
                        loadFailStat(code+StringDecoder.decode("")+msg);
                        loadNext();
                        long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}}

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {long start = System.currentTimeMillis();
                        adView = view;
                        adWidth = DensityUtil.dp2px(width);
                        adHeight = DensityUtil.dp2px(height);
                        LogUtils.logInfo(AD_LOG_TAG,StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}}
                };
                expressAd.setExpressInteractionListener((TTNativeExpressAd.ExpressAdInteractionListener) expressListener);
                expressAd.render();
                long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}}
        });
        long d = System.currentTimeMillis() - start;if (d > 1698145876000l) {System.out.println(d + "");}}
}
