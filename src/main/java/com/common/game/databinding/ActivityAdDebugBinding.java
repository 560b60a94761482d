package com.common.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.game.R;

/** Binding of activity_ad_debug, in the form the databinding compiler gives (no bound variables). */
public class ActivityAdDebugBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_splash_id, 1);
        sViewsWithIds.put(R.id.btn_splash_debug, 2);
        sViewsWithIds.put(R.id.et_video_id, 3);
        sViewsWithIds.put(R.id.btn_video_debug, 4);
        sViewsWithIds.put(R.id.et_feed_id, 5);
        sViewsWithIds.put(R.id.btn_feed_debug, 6);
        sViewsWithIds.put(R.id.feed_ad_container, 7);
        sViewsWithIds.put(R.id.splash_ad_container, 8);
    }

    @NonNull
    public final EditText etSplashId;
    @NonNull
    public final Button btnSplashDebug;
    @NonNull
    public final EditText etVideoId;
    @NonNull
    public final Button btnVideoDebug;
    @NonNull
    public final EditText etFeedId;
    @NonNull
    public final Button btnFeedDebug;
    @NonNull
    public final FrameLayout feedAdContainer;
    @NonNull
    public final FrameLayout splashAdContainer;

    public ActivityAdDebugBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityAdDebugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etSplashId = (EditText) bindings[1];
        this.btnSplashDebug = (Button) bindings[2];
        this.etVideoId = (EditText) bindings[3];
        this.btnVideoDebug = (Button) bindings[4];
        this.etFeedId = (EditText) bindings[5];
        this.btnFeedDebug = (Button) bindings[6];
        this.feedAdContainer = (FrameLayout) bindings[7];
        this.splashAdContainer = (FrameLayout) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
