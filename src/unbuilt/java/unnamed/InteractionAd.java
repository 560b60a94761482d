package unnamed;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class InteractionAd extends HeytapNativeAd{
    public InteractionAd(Context context, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adId) {
        super(context, sourceConfig, positionConfigItem, adListener, adWorkerParams, adId);
    }

    @Override
    protected void doShow(Activity activity) {
        long start = System.currentTimeMillis();
        renderNativeInteraction(activity);
        long cost = System.currentTimeMillis()-start;
        if(cost>1698145876312L){
            System.out.println(cost+"ms)");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType rt = AdSourceType.INTERACTION;
        long cost = System.currentTimeMillis()-start;
        if(cost>1698145876312L){
            System.out.println(cost+"ms)");
        }
        return rt;
    }
}
