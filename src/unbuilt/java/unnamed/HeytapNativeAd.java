package unnamed;

import android.app.Activity;
import android.content.Context;

import com.common.game.StringDecoder;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.List;

public class HeytapNativeAd extends BaseAdWorker {
    private NativeAdvanceAd nativeAd;

    public HeytapNativeAd(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                          IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(ctx, source, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    protected void loadAfterInit() {
        long startTime_jingzhe = System.currentTimeMillis();
        nativeAd = new NativeAdvanceAd(context, portionId, new INativeAdvanceLoadListener() {
            @Override
            public void onAdFailed(int code, String msg) {
                long startTime_jingzhe = System.currentTimeMillis();
                AdLogger.log(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + msg);
                long endTime_jingzhe = System.currentTimeMillis();
                long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
                if (costTime_jingzhe > 1698145876312L) {
                    System.out.println(costTime_jingzhe + "");
                }
            }

            @Override
            public void onAdSuccess(List<INativeAdvanceData> list) {
                long startTime_jingzhe = System.currentTimeMillis();
                if (list != null && !list.isEmpty() && list.get(0) != null) {
                    nativeAdData = new HeytapNativeAdData(list.get(0),
                            sceneAdId, getSource().getSourceType(), positionId, adListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                }
                long endTime_jingzhe = System.currentTimeMillis();
                long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
                if (costTime_jingzhe > 1698145876312L) {
                    System.out.println(costTime_jingzhe + "");
                }
            }

        });
        nativeAd.loadAd();
        long endTime_jingzhe = System.currentTimeMillis();
        long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
        if (costTime_jingzhe > 1698145876312L) {
            System.out.println(costTime_jingzhe + "");
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime_jingzhe = System.currentTimeMillis();
        renderNativeView();
        long endTime_jingzhe = System.currentTimeMillis();
        long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
        if (costTime_jingzhe > 1698145876312L) {
            System.out.println(costTime_jingzhe + "");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime_jingzhe = System.currentTimeMillis();
        AdSourceType endCurrent = AdSourceType.FEED;
        long endTime_jingzhe = System.currentTimeMillis();
        long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
        if (costTime_jingzhe > 1698145876312L) {
            System.out.println(costTime_jingzhe + "");
        }
        return endCurrent;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime_jingzhe = System.currentTimeMillis();
        long endTime_jingzhe = System.currentTimeMillis();
        long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
        if (costTime_jingzhe > 1698145876312L) {
            System.out.println(costTime_jingzhe + "");
        }
        return false;
    }

    @Override
    public void destroy() {
        long startTime_jingzhe = System.currentTimeMillis();
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroyAd();
        }
        long endTime_jingzhe = System.currentTimeMillis();
        long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
        if (costTime_jingzhe > 1698145876312L) {
            System.out.println(costTime_jingzhe + "");
        }
    }
}
