package unnamed;

import android.content.Context;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/**
 * 按广告源类型和广告类型创建 AdLoader
 */
public class AdLoaderFactory {

    public static AdLoader create(Context context, AdSource source, PositionConfigBean.PositionConfigItem strategyItem, IAdListener iAdListener, AdWorkerParams params, String sceneAdId) {
        long startTime = System.currentTimeMillis();
        String sourceType = source !=null? source.getSourceType():"";
        int adType = strategyItem !=null? strategyItem.getAdType():-1;
        AdLoader result = null;
        // 先比较哈希值，再比较字符串
        if (sourceType.hashCode() == -1818601297 && sourceType.equals(StringDecoder.decode(""))) {
            switch (adType) {

                case 1:
                    result = new BannerAdLoader(context, source, strategyItem, iAdListener, params, sceneAdId);
                    break;
                case 2:
                    result= new SigmobInterstitialAd(context, source, strategyItem, iAdListener, params, sceneAdId);
                    break;
                case 3:
                    result = new RewardVideoLoader2(context, source, strategyItem, iAdListener, params, sceneAdId);
                    break;
                case 4:
                    result = new NativeTemplateAdLoader(context, source, strategyItem, iAdListener, params, sceneAdId);
                    break;
                default:
                    break;
            }
        }

        long endTime = System.currentTimeMillis();
        if( endTime - startTime> 1698145885126L){
            System.out.println((endTime - startTime)  +"");
        }
        return result;
    }

}
