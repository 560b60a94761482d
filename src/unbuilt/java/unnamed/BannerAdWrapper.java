/*
 * Banner loader built on PangleFeedAdLoader. It reports BANNER as its source type. When the worker
 * params supply a banner container, it returns an i0 made from the application and that container
 * instead of the parent's wrapper. The latest i0 is kept in a field, so a later container render
 * or destroy calls q() on it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class BannerAdWrapper extends PangleFeedAdLoader {
    /**
     * Holds only the newest i0 from wrapperRender; null before any container render and after
     * destroy.
     */
    private com.telmeno.core.adcore.ad.view.style.i0 bannerView;

    public BannerAdWrapper(Context ctx, AdSource adsource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams params, String reqId) {
        super(ctx, adsource, positionConfigItem, listener, params, reqId);
    }

    @Override
    public void destroy()  {
        long start = System.currentTimeMillis();
        // Parent teardown runs first; then the held banner gets q() and is cleared, so a second
        // destroy skips it.
        super.destroy();
        if (bannerView != null) {
            bannerView.q();
            bannerView = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145876016L)
        {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        var tmp = AdSourceType.BANNER;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145876016L)
        {
            System.out.println(elapsed + "ms)");
        }
        return tmp;
    }

    @Override
    protected com.telmeno.core.adcore.ad.view.style.xiaoman wrapperRender(com.telmeno.core.adcore.ad.view.style.xiaoman view) {
        long start = System.currentTimeMillis();
        // Null params counts as no container, so rendering falls back to the parent instead of
        // failing.
        ViewGroup container = this.params == null ? null : this.params.getBannerContainer();
        if (container == null) {
            // This path leaves bannerView unchanged, so an earlier i0 stays held until destroy or
            // the next container render.
            com.telmeno.core.adcore.ad.view.style.xiaoman wrapperView = super.wrapperRender(view);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698145876016L)
            {
                System.out.println(elapsed + "ms)");
            }
            return wrapperView;
        } else {
            com.telmeno.core.adcore.ad.view.style.i0 newBannerView =
                    new com.telmeno.core.adcore.ad.view.style.i0(this.application, container);
            // release the previous banner before replacing it
            if (bannerView != null) {
                bannerView.q();
            }
            // Storing the new i0 means destroy will later call q() on it.
            bannerView = newBannerView;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698145876016L)
            {
                System.out.println(elapsed + "ms)");
            }
            return newBannerView;
        }
    }
}
