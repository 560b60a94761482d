/*
 * Contract for strategies that choose one ad from grouped sources. The caller registers the final
 * listener, passes grouped and cached candidates with a load timeout to filterAd, then calls
 * destroy to release resources.
 */
package cn.brasavik.sdk.core.loader.strategy;

import cn.brasavik.sdk.core.loader.concurrent.IFinalListener;
import cn.brasavik.sdk.core.loader.loadbean.SmallGroupBean;

import java.util.List;
import java.util.Map;

public interface AdLoadStrategy {

    /**
     * 是否用缓存
     */
    void setCacheUsed(boolean mIsCache);

    /**
     * 组间过滤价格，组内按照权重
     */
    void filterAd(List<List<SmallGroupBean>> list, List<SmallGroupBean> cacheList, Map<String, Object> map, long sdkLoadTimeOut);

    /**
     * 退出
     */
    void destroy();

    void setOnFinalListener(IFinalListener finalListener);

}
