package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public abstract class BaseAdWorker extends AdLoader {

    protected Activity activity;

    public BaseAdWorker(Context ctx, AdSource parent, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener listener, AdWorkerParams adWorkerParams, String sspAppId) {
        super(ctx, parent, positionConfigItem, listener, adWorkerParams, sspAppId);
        activity = ActivityUtils.getActivityByContext(ctx);
        if (activity == null)
            activity = ActivityUtils.getTopActivity();
    }

    @Override
    public boolean isSupportCache() {
        long j = System.currentTimeMillis();
        boolean result = true;
        if (this.activity == null) {
            result = false;
        }
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1698145876312L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return result;
    }

    @Override
    protected com.telmeno.core.adcore.ad.view.style.xiaoman wrapperRender(com.telmeno.core.adcore.ad.view.style.xiaoman render) {
        long j = System.currentTimeMillis();
        RenderWrapper renderWrapper = new RenderWrapper(render);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1698145876312L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return renderWrapper;
    }

    @Override
    protected com.telmeno.core.adcore.ad.view.style.lixia wrapperRender(com.telmeno.core.adcore.ad.view.style.lixia render) {
        long j = System.currentTimeMillis();
        RenderProxy renderProxy = new RenderProxy(render);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1698145876312L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return renderProxy;
    }
}
