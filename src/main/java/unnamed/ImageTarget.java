package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;

public interface ImageTarget<R> extends LifecycleListener {
    int SIZE_ORIGINAL = -2147483648;

    void setRequest(@Nullable Request request);
    @Nullable
    Request getRequest();
    void getSize(@NonNull DimensionListener callback);
    void removeCallback(@NonNull DimensionListener callback);
    void onLoadCleared(@Nullable Drawable placeholder);
    void onLoadStarted(@Nullable Drawable placeholder);
    void onLoadFailed(@Nullable Drawable errorDrawable);
    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);
}
