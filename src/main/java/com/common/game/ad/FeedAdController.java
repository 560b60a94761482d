package com.common.game.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.ext.AdWorkerExt;
import com.telmeno.core.ext.SimpleAdListenerExt;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page's feed (banner) ads: loads one per ad position into the page's feed container, shows
 * and hides it, and hands the ad events to the page as JSON, with the keys and status codes of
 * {@link AdLoadController} (1 loaded, 2 failed, 3 clicked, 4 shown, 5 show failed, 6 closed).
 */
public class FeedAdController {
    private final ViewGroup container;
    private final Activity activity;
    private final HashMap<String, AdWorkerExt> adWorkers = new HashMap<>();

    public FeedAdController(ViewGroup container, Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    public void loadAdView(JSONObject params, ResultCallback callback) {
        String adName = params.optString(StringDecoder.decode(""));
        AdWorkerExt old = adWorkers.remove(adName);
        if (old != null) {
            old.destroy();
        }
        AdWorkerParams workerParams = new AdWorkerParams();
        workerParams.setBannerContainer(container);
        JSONObject event = new JSONObject();
        AdWorkerExt worker = new AdWorkerExt(activity, new SceneAdRequest(adName), workerParams, new SimpleAdListenerExt() {
            @Override
            public void onAdLoaded() {
                AdWorkerExt loaded = adWorkers.get(adName);
                if (loaded != null && loaded.getAdInfo() != null) {
                    put(event, StringDecoder.decode(""), loaded.getAdInfo().qingming());
                }
                send(event, 1, callback);
            }

            @Override
            public void onAdFailed(String msg) {
                adWorkers.remove(adName);
                send(event, 2, callback);
            }

            @Override
            public void onAdClicked() {
                send(event, 3, callback);
            }

            @Override
            public void onAdShowed() {
                send(event, 4, callback);
            }

            @Override
            public void onAdShowFailed() {
                send(event, 5, callback);
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                send(event, 5, callback);
            }

            @Override
            public void onAdClosed() {
                adWorkers.remove(adName);
                send(event, 6, callback);
            }
        });
        adWorkers.put(adName, worker);
        worker.load();
    }

    /** Shows the container and puts the loaded ad of the position in it. */
    public void showBanner(JSONObject params) {
        container.setVisibility(View.VISIBLE);
        AdWorkerExt worker = adWorkers.get(params.optString(StringDecoder.decode("")));
        if (worker != null && worker.isReady()) {
            worker.show(activity);
        }
    }

    public void hideAdView(JSONObject params) {
        container.setVisibility(View.GONE);
    }

    public void destroy() {
        for (AdWorkerExt worker : adWorkers.values()) {
            worker.destroy();
        }
        adWorkers.clear();
        container.removeAllViews();
    }

    private static void send(JSONObject event, int status, ResultCallback callback) {
        put(event, StringDecoder.decode(""), status);
        callback.onResult(event.toString());
    }

    private static void put(JSONObject event, String key, Object value) {
        try {
            event.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
