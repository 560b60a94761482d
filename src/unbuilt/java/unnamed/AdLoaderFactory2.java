package unnamed;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class AdLoaderFactory2 {

    public static AdLoader create(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem item, IAdListener listener, AdWorkerParams params, String tag){
        long startTime = System.currentTimeMillis();
        String source = "";
        if(adSource != null){
            source = adSource.getSourceType();
        }
        int adType = -1;
        if(item != null){
            adType = item.getAdType();
        }
        AdLoader loader = null;

        if(source.equals(com.common.game.StringCodec.decode(""))){
            // 类型1为原生广告
            if(adType == 1){
                loader = new NativeAdLoader(ctx,adSource,item,listener,params, tag);
            }
        }
        long elapsed = System.currentTimeMillis()-startTime; if (elapsed>1698145881625L) System.out.println(elapsed+"");
        return  loader;
    }
}
