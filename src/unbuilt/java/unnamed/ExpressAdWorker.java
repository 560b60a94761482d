package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

@Deprecated()
public class ExpressAdWorker extends BidAdLoader {
    private TTNativeExpressAd expressAd;
    private int adStyle;
    private TTNativeExpressAd.AdInteractionListener interactionListener;

    public ExpressAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String s) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, s);
        adStyle = positionConfigItem.getAdStyle();
    }

    private AdSlot buildAdSlot() {
        long time17 = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, adjustHeight(350))
                .setImageAcceptedSize(640, 320);
        if(!TextUtils.isEmpty(bidAdm)){
            builder.withBid(bidAdm);
        }
        configureSlot(builder);
        AdSlot ret = builder.build();
        long time18 = System.currentTimeMillis();
        long time19 = time18 - time17;
        if (time19 > 1698145876000L) {System.out.println(time19 + "");
        }
        return ret;
    }

    // Express view height derived from the configured ad style
    private int adjustHeight(int width) {
        long time20 = System.currentTimeMillis();
        int ret;
        if (adStyle == 52) {
            ret = width;
            long time21 = System.currentTimeMillis();
            long time22 = time21 - time20;
            if (time22 > 1698145876000L) {System.out.println(time22 + "");
            }
            return ret;

        } else if (adStyle == 53) {
            ret = (width/2)*3;
            long time23 = System.currentTimeMillis();
            long time24 = time23 - time20;
            if (time24 > 1698145876000L) {System.out.println(time24 + "");
            }
            return ret;

        }else if(adStyle == 54){
            ret = (width/3)*2;
            long time25 = System.currentTimeMillis();
            long time26 = time25 - time20;
            if (time26 > 1698145876000L) {System.out.println(time26 + "");
            }
            return ret;

        }
        long time27 = System.currentTimeMillis();
        long time28 = time27 - time20;
        if (time28 > 1698145876000L) {System.out.println(time28 + "");
        }
        return 0;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long time29 = System.currentTimeMillis();
        JSONObject obj = fetchAdvertisersInfo();
        long time30 = System.currentTimeMillis();
        long time31 = time30 - time29;
        if (time31 > 1698145876000L) {System.out.println(time31 + "");
        }
        return obj;
    }

    // Reads the ad's internal metadata through reflection
    protected JSONObject fetchAdvertisersInfo() throws Throwable {
        long time32 = System.currentTimeMillis();
        Field field = expressAd.getClass().getDeclaredField(com.common.game.StringDecoder.decode(""));
        field.setAccessible(true);
        Object object = field.get(expressAd);
        Method method = object.getClass().getDeclaredMethod(com.common.game.StringDecoder.decode(""));
        JSONObject jSONObject=  (JSONObject) method.invoke(object);
        long time33 = System.currentTimeMillis();
        long time34 = time33 - time32;
        if (time34 > 1698145876000L) {System.out.println(time34 + "");
        }
        return jSONObject;
    }

    @Override
    protected void loadAd() {
        long time35 = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();

        createAdNative2().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long time36 = System.currentTimeMillis();
                AdLogger.error(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + code + com.common.game.StringDecoder.decode("") + message);
                loadFailStat(code + com.common.game.StringDecoder.decode("") + message);
                loadNext();
                long time37 = System.currentTimeMillis();
                long time38 = time37 - time36;
                if (time38 > 1698145876000L) {System.out.println(time38 + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long time39 = System.currentTimeMillis();
                if(list == null || list.size() == 0) {
                    loadNext();
                    long time40 = System.currentTimeMillis();
                    long time41 = time40 - time39;
                    if (time41 > 1698145876000L) {System.out.println(time41 + "");
                    }
                    return;
                }
                expressAd = list.get(0);
                applyRequestIds(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener(ExpressAdWorker.this));
                interactionListener = new TTNativeExpressAd.AdInteractionListener(){

                    @Override
                    public void onAdClicked(View view, int type) {
                        long time42 = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long time43 = System.currentTimeMillis();
                        long time44 = time43 - time42;
                        if (time44 > 1698145876000L) {System.out.println(time44 + "");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long time45 = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        long time46 = System.currentTimeMillis();
                        long time47 = time46 - time45;
                        if (time47 > 1698145876000L) {System.out.println(time47 + "");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long time48 = System.currentTimeMillis();
                        AdLogger.error(AD_LOG_TAG, com.common.game.StringDecoder.decode("") + message);
                        loadNext();
                        long time49 = System.currentTimeMillis();
                        long time50 = time49 - time48;
                        if (time50 > 1698145876000L) {System.out.println(time50 + "");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long time51 = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long time52 = System.currentTimeMillis();
                        long time53 = time52 - time51;
                        if (time53 > 1698145876000L) {System.out.println(time53 + "");
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        long time54 = System.currentTimeMillis();
                        AdLogger.info(AD_LOG_TAG, com.common.game.StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        long time55 = System.currentTimeMillis();
                        long time56 = time55 - time54;
                        if (time56 > 1698145876000L) {System.out.println(time56 + "");
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
                long time57 = System.currentTimeMillis();
                long time58 = time57 - time39;
                if (time58 > 1698145876000L) {System.out.println(time58 + "");
                }
            }
        });
        long time59 = System.currentTimeMillis();
        long time60 = time59 - time35;
        if (time60 > 1698145876000L) {System.out.println(time60 + "");
        }
    }

    @Override
    protected String getBiddingToken() {
        long time61 = System.currentTimeMillis();
        String ret = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(),true, 2);
        long time62 = System.currentTimeMillis();
        long time63 = time62 - time61;
        if (time63 > 1698145876000L) {System.out.println(time63 + "");
        }
        return ret;
    }

    @Override
    protected void doShow(Activity activity) {
        long time64 = System.currentTimeMillis();
        if(expressAd != null && activity != null) {
            expressAd.setDownloadListener(new AdDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
        long time65 = System.currentTimeMillis();
        long time66 = time65 - time64;
        if (time66 > 1698145876000L) {System.out.println(time66 + "");
        }
    }

    @Override
    public void destroy() {
        long time67 = System.currentTimeMillis();
        super.destroy();
        if(expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long time68 = System.currentTimeMillis();
        long time69 = time68 - time67;
        if (time69 > 1698145876000L) {System.out.println(time69 + "");
        }
    }
}
