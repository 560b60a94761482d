package unnamed;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.cache.ValidCache;
import com.telmeno.core.adcore.ad.loader.CacheCallbackRegistry;
import com.telmeno.core.adcore.ad.loader.ValidCacheProvider;

import java.util.ArrayList;
import java.util.List;

public class AdCacheManager {

    private final List<AdCacheCallback<ValidCache>> callbacks = new ArrayList<>();

    private static final class Holder {
        private static final AdCacheManager INSTANCE = new AdCacheManager();
    }

    public static AdCacheManager getInstance(){
        long btime = System.currentTimeMillis();
        AdCacheManager adCacheManager = Holder.INSTANCE;
        long etime = System.currentTimeMillis() - btime;
        if(etime>1698145881641L){
            System.out.println(etime+"ms)");
        }
        return adCacheManager;
    }

    /**
     * 注册监听
     */
    public boolean add(AdCacheCallback<ValidCache> callback){
        long btime = System.currentTimeMillis();
        boolean result = CacheCallbackRegistry.getInstance().addCacheCallback(callback);
        long etime = System.currentTimeMillis() - btime;
        if(etime>1698145881641L){
            System.out.println(etime+"ms)");
        }
        return result;
    }

    public List<ValidCache> getValidCaches(@NonNull String adId,int count){
        long btime = System.currentTimeMillis();
        List<ValidCache> result = ValidCacheProvider.getValidCaches(adId, count);
        long etime = System.currentTimeMillis() - btime;
        if(etime>1698145881641L){
            System.out.println(etime+"ms)");
        }
        return result;
    }

    /**
     * 停止监听
     */
    public void remove(AdCacheCallback<ValidCache> callback){
        long btime = System.currentTimeMillis();
        CacheCallbackRegistry.getInstance().removeCacheCallback(callback);
        long etime = System.currentTimeMillis() - btime;
        if(etime>1698145881641L){
            System.out.println(etime+"ms)");
        }
    }
}
