/*
 * Callback contract through which a load strategy reports its outcome: every source failed, the
 * one chosen ad, and whether rendering that ad succeeded.
 */
package cn.brasavik.sdk.core.loader.concurrent;

import cn.brasavik.sdk.core.domain.SdkAdInfo;

public interface IFinalListener {
    /**
     * 广告全部失败
     */
    void onAllError();

    void cacheApi();
    /**
     * 广告找到最终加载展示的广告
     */
    void onFinalAdLoaded(Object adObj, SdkAdInfo sdkAdInfo);

    /**
     * 加载成功,渲染失败
     */
    void onRenderFail(String errorMsg);

    /**
     * 加载成功,渲染成功
     */
    void onRenderSuccess(Object adObj);
}
