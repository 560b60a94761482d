package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.FixedSizeDrawable;

public abstract class SizedImageViewTarget<T> extends AnimatableImageTarget<T> {
    public SizedImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Deprecated
    public SizedImageViewTarget(
            ImageView imageView, boolean waitForLayout) {
        super(imageView, waitForLayout);
    }

    @Override
    protected void setResource(@Nullable T resource) {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        Drawable drawable = createDrawable(resource);
        if (lp != null && lp.width > 0 && lp.height > 0) {
            drawable = new FixedSizeDrawable(drawable, lp.width, lp.height);
        }
        view.setImageDrawable(drawable);
    }

    protected abstract Drawable createDrawable(@Nullable T resource);
}
