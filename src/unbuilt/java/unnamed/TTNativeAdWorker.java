package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class TTNativeAdWorker extends BidAdLoader {
    private TTNativeAd ttNativeAd;

    public TTNativeAdWorker(Context context, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String adSourceId) {
        super(context, sourceConfig, positionConfigItem, listener, adWorkerParams, adSourceId);
    }

    private AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);

        if(! TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyAdSlotConfig(builder);
        AdSlot tt = builder.build();
        long bijian = System.currentTimeMillis() - startTime;
        if (bijian > 1698145876016L) {
            System.out.println(bijian + "");
        }
        return tt;
    }

    // Reads the ad's extra info JSON through reflection
    protected JSONObject getExtraInfoJson() throws Throwable {
        long startTime = System.currentTimeMillis();

        Object ad = ReflectUtils.reflect(ttNativeAd).field(StringDecoder.decode("")).get();
        Object ExtraInfo = ReflectUtils.reflect(ad).field(StringDecoder.decode("")).get();
        JSONObject json = ReflectUtils.reflect(ExtraInfo).method(StringDecoder.decode("")).get();

        long bijian = System.currentTimeMillis() - startTime;
        if (bijian > 1698145876016L) {
            System.out.println(bijian + "");
        }
        return json;
    }


    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();

        if (ttNativeAd != null) {
            ttNativeAd.destroy();
        }
        super.destroy();
        long bijian = System.currentTimeMillis() - startTime;
        if (bijian > 1698145876016L) {
            System.out.println(bijian + "");
        }
    }
    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();

        renderNativeInteraction(activity);
        long bijian = System.currentTimeMillis() - startTime;
        if (bijian > 1698145876016L) {
            System.out.println(bijian + "");
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject object = getExtraInfoJson();
        long bijian = System.currentTimeMillis() - startTime;
        if (bijian > 1698145876016L) {
            System.out.println(bijian + "");
        }
        return object;
    }

    @Override
    protected String getBidToken() {
        long startTime = System.currentTimeMillis();
        String ecpm = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 2);
        long bijian = System.currentTimeMillis() - startTime;
        if (bijian > 1698145876016L) {
            System.out.println(bijian + "");
        }
        return ecpm;
    }

    @Override
    protected void doLoad() {
        long startTime = System.currentTimeMillis();
        getAdNative().loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                loadNext();
                loadFailStat(errorCode + StringDecoder.decode("") + message);
                long bijian = System.currentTimeMillis() - startTime;
                if (bijian > 1698145876016L) {
                    System.out.println(bijian + "");
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long startTime = System.currentTimeMillis();
                if (list == null || list.isEmpty()) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                    long bijian = System.currentTimeMillis() - startTime;
                    if (bijian > 1698145876016L) {
                        System.out.println(bijian + "");
                    }
                    return;
                }
                ttNativeAd = list.get(0);

                applyRequestIds(ttNativeAd.getMediaExtraInfo());

                nativeAdData = new TTNativeAdWrapper(ttNativeAd, adListener, TTNativeAdWorker.this);
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long bijian = System.currentTimeMillis() - startTime;
                if (bijian > 1698145876016L) {
                    System.out.println(bijian + "");
                }
            }
        });
        long bijian = System.currentTimeMillis() - startTime;
        if (bijian > 1698145876016L) {
            System.out.println(bijian + "");
        }
    }
}
