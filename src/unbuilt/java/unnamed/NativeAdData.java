package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.game.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NativeAdData<T> {
    protected static final String ENCODED_EMPTY = StringDecoder.decode("");
    protected T data;
    protected IAdListener adListener;
    protected com.telmeno.core.adcore.ad.view.style.AdViewStyle adStyle;
    protected Handler mainHandler;
    protected List<String> tags;
    private boolean viewsBound;
    public NativeAdData(T data, @Nullable IAdListener adListener) {
        this.data = data;
        setAdListener(adListener);
        mainHandler = new Handler(Looper.getMainLooper());
        viewsBound = false;
    }

    private void notifyClosed() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    private void notifyShown(){
        if (adListener != null) {
            adListener.onAdShowed();
        }
    }

    private void notifyShowFailed(ErrorInfo error){
        if (adListener != null) {
            if (adListener instanceof IAdListener2){
                ((IAdListener2) adListener).onAdShowFailed(error);
            }else {
                adListener.onAdShowFailed();
            }
        }
    }

    private void finishBinding(View adview, ViewGroup adContainer){
        List<View> views = new ArrayList<>();
        views.add(adview);
        bindViews(adContainer, views);
        String str = StringDecoder.decode("");
        LogUtils.log(null, str);
    }

    private void notifyClicked() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    protected int getNativeRenderTag(){
        return R.id.tag_native_render;
    }

    @Nullable
    public IAdListener getAdListener(){
        return adListener;
    }
    public String getPlacementId() {
        return null;
    }
    public String getAdUnitId() {
        return null;
    }

    public void notifyClickedAsync(){
        ThreadUtils.runInUiThread(()->notifyClicked(), false);
    }

    public abstract String getImageUrl();

    public abstract String getDescription();

    public abstract String getAdvertiserName();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrls();

    public abstract boolean hasVideo();

    public String getAdCreativeId() {
        return null;
    }
    public abstract String getButtonText();

    protected void onBindView(@NonNull ViewGroup container, @NonNull View adView){
    }

    protected ViewGroup findAdContainer(ViewGroup currentView) {
        return null;
    }

    @DrawableRes
    public abstract int getAdLogoResId();

    public abstract void render();

    public abstract String getBrand();

    public abstract View getAdView();

    public void notifyClosedAsync(){
        ThreadUtils.runInUiThread(()->notifyClosed(), false);
    }
    public void notifyShownAsync(){
        ThreadUtils.runInUiThread(()->notifyShown(), false);
    }
    public void notifyShowFailedAsync(ErrorInfo error){
        ThreadUtils.runInUiThread(()->notifyShowFailed(error), false);
    }

    public void bindView(@NonNull ViewGroup currentView, @NonNull View one) {
        onBindView(currentView, one);
        // finish binding shortly after, unless bindViews is called directly first
        mainHandler.postDelayed(()->{finishBinding(one, currentView);}, 200);
    }
    public void bindViews(@NonNull ViewGroup currentView, @NonNull List<View> views) {
        mainHandler.removeCallbacksAndMessages(null);
        if (!viewsBound){
            viewsBound = true;
            onBindViews(currentView, views);
        }else {
            String str = StringDecoder.decode("");
            LogUtils.log(null, str);
        }
    }

    protected void onBindViews(@NonNull ViewGroup container, @NonNull List<View> views) {
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    public void setStyle(com.telmeno.core.adcore.ad.view.style.AdViewStyle adStyle) {
        this.adStyle = adStyle;
    }

    public String getTitle(){
        return null;
    }
    public JSONObject toJson(){
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), getImageUrl());
            object.put(StringDecoder.decode(""), getDescription());
            object.put(StringDecoder.decode(""), getAdvertiserName());
            object.put(StringDecoder.decode(""), getImageUrls());
            object.put(StringDecoder.decode(""), getButtonText());
        } catch (JSONException e) {
        }

        return object;
    }

}
