// Stand-in for the ad SDK's worker com.telmeno.core.ext.AdWorkerExt. Nothing is fetched: load() accepts a
// numeric position and reports loaded; show() puts a plain placeholder (the position and a close mark) in the
// container, or over the activity for a reward video, and reports shown; closing it reports closed.
// An empty or non-numeric position fails with a message; showing an ad that is not loaded fails with an ErrorInfo.
// Listener calls are made on the main looper.
package com.telmeno.core.ext;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.List;

public class AdWorkerExt {
    public static final int ERROR_POSITION = -1;
    public static final int ERROR_NOT_READY = -2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<AdWorkerExt> READY = new ArrayList<>();

    private final String position;
    private final AdWorkerParams params;
    private final IAdListenerExt listener;
    private AdInfo adInfo;
    private View shownView;
    private boolean destroyed;

    public AdWorkerExt(Activity activity, SceneAdRequest request, AdWorkerParams params, IAdListenerExt listener) {
        this.position = request == null ? null : request.getAdPosition();
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (position == null || !position.matches("\\d+")) {
            String msg = ERROR_POSITION + ": unknown ad position '" + position + "'";
            MAIN.post(() -> listener.onAdFailed(msg));
            return;
        }
        adInfo = new AdInfo(container() == null ? AdSourceType.REWARD_VIDEO : AdSourceType.FEED);
        MAIN.post(() -> {
            if (destroyed) return;
            READY.add(this);
            listener.onAdLoaded();
        });
    }

    private ViewGroup container() {
        return params == null ? null : params.getBannerContainer();
    }

    public boolean isReady() {
        return READY.contains(this);
    }

    public void show(Activity activity) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(activity));
            return;
        }
        if (!isReady()) {
            listener.onAdShowFailed(new ErrorInfo(ERROR_NOT_READY, "ad not loaded: " + position));
            return;
        }
        READY.remove(this);
        ViewGroup parent = container() != null ? container() : activity.findViewById(android.R.id.content);
        FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad " + position);
        label.setGravity(Gravity.CENTER);
        label.setOnClickListener(v -> listener.onAdClicked());
        view.addView(label, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> close());
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.TOP));
        parent.addView(view, new ViewGroup.LayoutParams(-1, -1));
        shownView = view;
        listener.onAdShowed();
    }

    private void close() {
        removeView();
        if (adInfo.chunfen() == AdSourceType.REWARD_VIDEO) {
            listener.onVideoFinish();
            listener.onRewardFinish();
        }
        listener.onAdClosed();
    }

    private void removeView() {
        if (shownView != null && shownView.getParent() instanceof ViewGroup) {
            ((ViewGroup) shownView.getParent()).removeView(shownView);
        }
        shownView = null;
    }

    public void destroy() {
        destroyed = true;
        READY.remove(this);
        removeView();
    }

    /** Marks that the app fetched the worker for showing (a statistics call in the SDK). */
    public void trackMGet() {
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public SucceedLoader getSucceedLoader() {
        return adInfo == null ? null : new SucceedLoader(position);
    }

    public Source getAdSource() {
        return adInfo == null ? null : new Source();
    }

    public String getPosition() {
        return position;
    }

    /** The first loaded ad that is not shown yet (for d.J0). */
    public static AdWorkerExt bestReady() {
        return READY.isEmpty() ? null : READY.get(0);
    }

    public static class AdInfo {
        private final AdSourceType type;

        AdInfo(AdSourceType type) { this.type = type; }

        /** Ecpm: a placeholder earns nothing. */
        public double qingming() { return 0.0; }

        /** Source id. */
        public String xiazhi() { return "placeholder"; }

        public AdSourceType chunfen() { return type; }

        /** Whether the app itself reports the reward. */
        public boolean mangzhong() { return true; }
    }

    public static class SucceedLoader {
        private final String positionId;

        SucceedLoader(String positionId) { this.positionId = positionId; }

        public String getPositionId() { return positionId; }
    }

    public static class Source {
        public String getRealSourceType() { return "placeholder"; }
    }
}
