package unnamed;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class NativeInteractionAdWorker extends KsNativeAdWrapper {
    public NativeInteractionAdWorker(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem PositionConfigItem,
                                     IAdListener adListener, AdWorkerParams p, String sceneAdId) {
        super(ctx, source, PositionConfigItem, adListener, p, sceneAdId);
    }

    @Override
    protected void doShow(Activity act) {
        long st = System.currentTimeMillis();
        renderNativeInteraction(act);
        long et = System.currentTimeMillis()-st;
        if(et>1698145875969L) {
            System.out.println(et + "ms)");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long st = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long et = System.currentTimeMillis()-st;
        if(et>1698145875969L) {
            System.out.println(et + "ms)");
        }
        return adSourceType;
    }
}
