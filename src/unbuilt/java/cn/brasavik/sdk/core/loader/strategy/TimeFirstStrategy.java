/*
 * Loads ad sources one group at a time and hands the first ad that arrives to the final listener.
 * loadNext advances groupIndex, records each source of the new group in requestMap by its index,
 * and starts them all at once under a per-group timer. When every source in the group has failed,
 * or the timer fires, the next group is tried. Once the groups run out, onAllError is posted on
 * the UI thread.
 */
package cn.brasavik.sdk.core.loader.strategy;

import android.util.Log;

import cn.brasavik.sdk.core.AdSdk;
import cn.brasavik.sdk.core.domain.HRAdInfo;
import cn.brasavik.sdk.core.domain.SdkAdInfo;
import cn.brasavik.sdk.core.loader.AdLoader;
import cn.brasavik.sdk.core.loader.AdPlatformError;
import cn.brasavik.sdk.core.loader.IPlatformLoader;
import cn.brasavik.sdk.core.loader.concurrent.IConCurrentLoadListener;
import cn.brasavik.sdk.core.loader.concurrent.IFinalListener;
import cn.brasavik.sdk.core.loader.loadbean.SmallGroupBean;
import cn.brasavik.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import cn.brasavik.sdk.core.utils.HttpUtil;
import cn.brasavik.sdk.core.utils.MacroUtil;
import cn.brasavik.sdk.core.utils.SdkHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 逐组加载广告
 */
public class TimeFirstStrategy implements AdLoadStrategy {
    private static final String TAG ="TimeFirstStrategy";
    private AdLoader adLoader;
    private HRAdInfo HRAdInfo;
    /**
     * 按组划分的广告列表
     */
    private List<List<SdkAdInfo>> sdkList;
    /**
     * Holds the ads loaded in the current group and is cleared when a group starts. An empty list
     * means no ad from this group has been delivered yet.
     */
    private List tempAdList = new ArrayList();

    private IFinalListener finalListener;
    private Map<String, Object> localParams;
    private Timer timer ;
    /**
     * Index into sdkList of the group being requested. Each listener captures it, so callbacks
     * from an earlier group can tell they are stale.
     */
    private int groupIndex =0;
    /**
     * Set by the timer task when the current group's time runs out and cleared by startTimeout.
     * Ads that arrive after that only get the timeout-marked report.
     */
    private boolean isTimeout;
    /**
     * 当前组的请求逻辑
     */
    private HashMap<Integer, SdkAdInfo> requestMap = new HashMap<>();
    private HashMap<Integer, String> renderFailMap = new HashMap<>();
    private HashMap<Integer, Object> renderSuccessMap = new HashMap<>();
    /**
     * Becomes true once an ad is handed to finalListener. From then on loadNext does nothing and
     * render failures are forwarded.
     */
    private boolean isLoaded ;

    public TimeFirstStrategy(AdLoader adLoader, HRAdInfo HRAdInfo) {
        this.adLoader = adLoader;
        this.HRAdInfo = HRAdInfo;
    }

    /**
     * Records the ad but forwards only the first delivery across all groups, so a single ad
     * reaches finalListener.
     */
    private void handleAdLoaded(Object ad, SdkAdInfo   sdkAdInfo) {
        tempAdList.add(ad);
        if (finalListener != null && !isLoaded) {
            isLoaded = true;
            finalListener.onFinalAdLoaded(ad,sdkAdInfo);
        }
    }
    /**
     * Restarts the group timer and clears tempAdList, then creates a loader per source. Each
     * loader is tagged with its index so handleError can match it to the requestMap entry.
     */
    private void handleConCurrenRequest(List<SdkAdInfo> sdkList) {
        startTimeout();
        tempAdList.clear();
        final int group = groupIndex;
        for (int i = 0; i < sdkList.size(); i++) {
            SdkAdInfo sdkAdInfo = sdkList.get(i);
            AdSdk.initSdkIfNot(adLoader.getContext(),sdkAdInfo);
            Log.e(TAG, "开始加载: drawing="+sdkAdInfo.getDrawing() );
            IPlatformLoader delegate = adLoader.createDelegate(sdkAdInfo,HRAdInfo);
            delegate.setLocalParams(localParams);
            delegate.setTag(i);
            delegate.setConCurrentLoadListener(new IConCurrentLoadListener() {
                @Override
                public void onAdError(AdPlatformError adError, int tag) {
                    // Errors from the current group count toward moving on; errors from an earlier
                    // group are only reported to the loader listener.
                    if (group == groupIndex) {
                        handleError(adError,tag);
                    } else if (adLoader.getLoaderListener() != null) {
                        adLoader.getLoaderListener().onAdPlatformError(adError);
                    }
                }

                @Override
                public void onAdLoaded(Object ad, int tag) {
                    Log.e(TAG, "onAdLoaded: "+ delegate.getSdkAdInfo().getSdk() );
                    String rsp = delegate.getSdkAdInfo().getRsp();
                    // After a timeout the ad is only reported with timeout macros and is never
                    // delivered. Otherwise it is reported and, if nothing from this group was
                    // delivered yet, passed to handleAdLoaded.
                    if (isTimeout) {
                        rsp = MacroUtil.replaceTimeoutMacros(rsp);
                        String bidding = MacroUtil.replaceExposureMacros(rsp);
                        HttpUtil.asyncGetWithWebViewUA(adLoader.getContext(), bidding, new DefaultHttpGetWithNoHandlerCallback());
                    } else {
                        String bidding = MacroUtil.replaceExposureMacros(rsp);
                        HttpUtil.asyncGetWithWebViewUA(adLoader.getContext(), bidding, new DefaultHttpGetWithNoHandlerCallback());
                        if (ad != null && tempAdList.size()==0) {
                            handleAdLoaded(ad, delegate.getSdkAdInfo());
                        }
                    }
                }
                @Override
                public void onRenderFail(String msg, int tag, int errorCode) {
                    if (finalListener != null && isLoaded) {
                        finalListener.onRenderFail(msg);
                    }

                }

                @Override
                public void onRenderSuccess(Object ad, int tag) {

                }
            });
            delegate.loadAd();
            loaderList.add(delegate);
        }
    }
    /**
     * Synchronized so that concurrent failure callbacks update requestMap one at a time. A tag
     * missing from the map is still reported, and it still triggers loadNext if the map is already
     * empty.
     */
    private synchronized void handleError(AdPlatformError adError, int tag) {
        if (requestMap != null) {
            if (requestMap.containsKey(tag)) {
                requestMap.remove(tag);
            }
        }
        if (adLoader.getLoaderListener() != null) {
            adLoader.getLoaderListener().onAdPlatformError(adError);
        }
        if (requestMap.isEmpty()) {
            loadNext();
        }
    }

    /**
     * Does nothing once an ad has been delivered. Otherwise the render maps and requestMap are
     * reset before the next group starts.
     */
    private void loadNext() {
        if (!isLoaded) {
            groupIndex++;
            renderFailMap.clear();
            renderSuccessMap.clear();
            if (sdkList != null   &&   sdkList.size() > groupIndex) {
                List<SdkAdInfo> sdkList = this.sdkList.get(groupIndex);
                requestMap.clear();
                for (int i = 0; i < sdkList.size(); i++) {
                    SdkAdInfo sdkAdInfo =  sdkList.get(i);
                    requestMap.put(i, sdkList.get(i));
                }
                handleConCurrenRequest(sdkList);
            } else {
                //广告全部失败
                SdkHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalListener != null   ) {
                            finalListener.onAllError();
                        }
                    }
                });
            }
        }
    }
    private List<IPlatformLoader> loaderList = new ArrayList<>();

    TimerTask task = createTimeoutTask();

    /**
     * Runs on the Timer's thread. It marks the group timed out and moves to the next group even
     * while sources are still pending.
     */
    private TimerTask createTimeoutTask() {
        return new TimerTask() {
            @Override
            public void run() {
                isTimeout = true;
                loadNext();

            }
        };
    }

    /**
     * Each group gets once_timeout, capped by what remains of all_timeout. With all 5000 ms and
     * once 2000 ms, group 1 gets min(3000, 2000) = 2000, group 2 gets 1000, and group 3 gets -1000
     * and no timer. If all_timeout is below once_timeout, it is used unchanged for every group.
     */
    private void startTimeout() {
        isTimeout = false;
        try {
            long allTimeout = HRAdInfo.getAll_timeout();
            long once_timeout = HRAdInfo.getOnce_timeout();
            if (timer == null) {
                 timer  = new Timer();
            }
            if (allTimeout >= once_timeout) {
                if (groupIndex == 0) {
                    allTimeout = once_timeout;
                } else {
                    allTimeout = Math.min(allTimeout - groupIndex * once_timeout, once_timeout);
                }
            }
            task.cancel();
            if (allTimeout > 0) {
                task = createTimeoutTask();
                timer.schedule(task, allTimeout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setCacheUsed(boolean isCache) {

    }

    @Override
    public void filterAd(List<List<SmallGroupBean>> origin, List<SmallGroupBean> originAd, Map<String, Object> localParams, long sdkLoadTimeOut) {

    }

    @Override
    public void destroy() {
        // Cancelling and nulling the timer stops any pending timeout; startTimeout would create a
        // fresh Timer if it ran again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (loaderList != null) {
            for (IPlatformLoader loader : loaderList) {
                if (loader != null) {
                    loader.destroy();
                }
            }
        }
    }


    @Override
    public void setOnFinalListener(IFinalListener finalListener) {
        this.finalListener =finalListener;
    }

}
