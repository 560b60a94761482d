package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.List;

import org.json.JSONObject;

public class PangleFeedAdLoader extends BidAdLoader {

    private TTFeedAd feedAd;

    public PangleFeedAdLoader(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams requestParameter, String showId) {
        super(ctx, adSource, positionConfigItem, adListener, requestParameter, showId);
        renderControlEnabled = true;
    }

    @Override
    protected void loadAd() {
                final long l = System.currentTimeMillis();
        TTAdNative mTTAdNative = createAdNative2();
        //准备广告参数
        AdSlot adSlot = buildAdSlot();
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long l2 = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + message);
                        {
                    long l3 = System.currentTimeMillis() - l2;
                    if (l3 > 1698145876016l) {
                        System.out.println(l3 + "");
                    }
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                long l4 = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                if (null == list || list.isEmpty()) {
                    loadNext();
                            {
                        long l5 = System.currentTimeMillis() - l4;
                        if (l5 > 1698145876016l) {
                            System.out.println(l5 + "");
                        }
                    }
                    return;
                }
                feedAd = list.get(0);
                nativeAdData = new TTNativeAdWrapper(feedAd, adListener, PangleFeedAdLoader.this);
                applyRequestIds(list.get(0).getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                           {
                    long l6 = System.currentTimeMillis() - l4;
                    if (l6 > 1698145876016l) {
                        System.out.println(l6 + "");
                    }
                }
            }
        });
               {
            long l7 = System.currentTimeMillis() - l;
            if (l7 > 1698145876016l) {
                System.out.println(l7 + "");
            }
        }
    }

    @Override
    protected void doShow(Activity act) {
                final long l = System.currentTimeMillis();
        renderNativeView();
                {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1698145876016l) {
                System.out.println(l2 + "");
            }
        }
    }

    private AdSlot buildAdSlot() {
                final long l = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(makeRewardCallbackUserid())
                .setMediaExtra(makeRewardCallbackExtraData())
                .setOrientation(1);
        configureSlotBuilder(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        AdSlot result = builder.build();
        {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1698145876016l) {
                System.out.println(l2 + "");
            }
        }
        return result;
    }

    @Override
    public void destroy() {
                final long l = System.currentTimeMillis();
        super.destroy();
        if (null != feedAd) {
            feedAd.destroy();
            feedAd = null;
        }
                {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1698145876016l) {
                System.out.println(l2 + "");
            }
        }
    }

    @Override
    protected String requestBiddingToken() {
                final long l = System.currentTimeMillis();
        String biddingResult = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);
               {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1698145876016l) {
                System.out.println(l2 + "");
            }
        }
        return biddingResult;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
                final long l = System.currentTimeMillis();
         JSONObject result = getAdvertiserJson();
        {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1698145876016l) {
                System.out.println(l2 + "");
            }
        }
        return result;
    }

    // Walks the SDK's internal object chain by reflection to read the advertiser info
    protected JSONObject getAdvertiserJson() throws Throwable {
                final long l = System.currentTimeMillis();
        ReflectUtils feedViewManager = ReflectUtils.reflect(feedAd);
        Object innerAd = feedViewManager.field(StringDecoder.decode("")).get();
        Object mTTAd = ReflectUtils.reflect(innerAd).field(StringDecoder.decode("")).get();
        Object mTTImage = ReflectUtils.reflect(mTTAd).field(StringDecoder.decode("")).get();
        JSONObject result = ReflectUtils.reflect(mTTImage).method(StringDecoder.decode("")).get();
               {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1698145876016l) {
                System.out.println(l2 + "");
            }
        }
        return result;
    }
}
