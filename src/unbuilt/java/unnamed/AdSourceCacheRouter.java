package unnamed;

import com.common.game.StringCodec;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.cache.qiufen;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;

/**
 * 根据广告源类型路由到不同渠道的缓存队列，每个渠道有独立的缓存队列
 */
public class AdSourceCacheRouter {

        private static final class SecondChannelStrategy extends BasePriorityStrategy {
            @Override
            public int getPriority(String key) {
                long start = System.currentTimeMillis();
                int result = getChannelConcurrentConfig() != null ? getChannelConcurrentConfig().yushui : DEFAULT_PRIORITY;
                long time = System.currentTimeMillis() - start;
                if (time > 1698145881578L)System.out.println(time + "");
                return result;
            }
        }
        private static final class FourthChannelStrategy extends BasePriorityStrategy {
            @Override
            public int getPriority(String key) {
                long start = System.currentTimeMillis();
                int result =  getChannelConcurrentConfig() != null ? getChannelConcurrentConfig().jingzhe : DEFAULT_PRIORITY;
                long time = System.currentTimeMillis() - start;
                if (time > 1698145881578L)System.out.println(time + "");
                return result;
            }
        }
        private static final class DefaultChannelStrategy extends BasePriorityStrategy {
            @Override
            public int getPriority(String key) {
                long start = System.currentTimeMillis();
                int result = getChannelConcurrentConfig() != null ? getChannelConcurrentConfig().qingming : DEFAULT_PRIORITY;
                long time = System.currentTimeMillis() - start;
                if (time > 1698145881578L)System.out.println(time + "");
                return result;
            }
        }

        private static final class ThirdChannelStrategy extends BasePriorityStrategy {
            @Override
            public int getPriority(String key) {
                long start = System.currentTimeMillis();
                int result = getChannelConcurrentConfig() != null ? getChannelConcurrentConfig().chunfen : DEFAULT_PRIORITY;

                long time = System.currentTimeMillis() - start;
                if (time > 1698145881578L)System.out.println(time + "");
                return result;
            }
        }

        private static final class FirstChannelStrategy extends BasePriorityStrategy {
            @Override
            public int getPriority(String key) {
                long start = System.currentTimeMillis();
                int result = getChannelConcurrentConfig() != null ? getChannelConcurrentConfig().lichun : DEFAULT_PRIORITY;
                long time = System.currentTimeMillis() - start;
                if (time > 1698145881578L)System.out.println(time + "");
                return result;
            }
        }


    private AdCache firstChannelCache, fourthChannelCache, thirdChannelCache, secondChannelCache, defaultChannelCache;

    public AdCache getCache(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        String sourceType = adLoader.getSource().getSourceType();
        if (StringCodec.encode("").equals(sourceType)) {
            if (firstChannelCache == null) {
                firstChannelCache = new FirstChannelStrategy().createCache(sourceType);
            }
            long time = System.currentTimeMillis() - start;

            if (time > 1698145881578L)System.out.println(time + "");
            return firstChannelCache;
        } else if (StringCodec.encode("").equals(sourceType)) {
            if (secondChannelCache == null) {
                secondChannelCache = new SecondChannelStrategy().createCache(sourceType);
            }
            long time = System.currentTimeMillis() - start;

            if (time > 1698145881578L)System.out.println(time + "");
            return secondChannelCache;
        } else if (StringCodec.encode("").equals(sourceType)) {
            if (thirdChannelCache == null) {
                thirdChannelCache = new ThirdChannelStrategy().createCache(sourceType);
            }
            long time = System.currentTimeMillis() - start;

            if (time > 1698145881578L)System.out.println(time + "");
            return thirdChannelCache;
        } else if (StringCodec.encode("").equals(sourceType)) {
            if (fourthChannelCache == null) {
                fourthChannelCache = new FourthChannelStrategy().createCache(sourceType);
            }
            long time = System.currentTimeMillis() - start;

            if (time > 1698145881578L)System.out.println(time + "");
            return fourthChannelCache;
        }
        if (defaultChannelCache == null) {
            defaultChannelCache = new DefaultChannelStrategy().createCache(StringCodec.encode(""));
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1698145881578L)System.out.println(time + "");
        return  defaultChannelCache;
    }




    private static abstract class BasePriorityStrategy implements ChannelPriorityProvider {
        protected static final int DEFAULT_PRIORITY = 1;

        protected GlobalConfigBean.xiaoman getChannelConcurrentConfig() {
            long start = System.currentTimeMillis();
            GlobalConfigBean config = qiufen.xiaoman();
            if (config != null && config.channelConcurrentConfig != null) {
                GlobalConfigBean.xiaoman result = config.channelConcurrentConfig;
                long time = System.currentTimeMillis() - start;
                if (time > 1698145881578L)System.out.println(time + "");
                return result;
            }
            long time = System.currentTimeMillis() - start;

            if (time > 1698145881578L)System.out.println(time + "");
            return null;
        }

        @Override
        public AdCache createCache(String sourceType) {
            long start = System.currentTimeMillis();
            AdCache cache = new NamedChannel(sourceType);
            int priority = getPriority(sourceType);
            cache.setPriority(priority);
            AdLogger.log(StringCodec.encode(""), StringCodec.encode("") + sourceType + StringCodec.encode("") + priority);
            long time = System.currentTimeMillis() - start;

            if (time > 1698145881578L)System.out.println(time + "");
            return cache;
        }
    }
}
