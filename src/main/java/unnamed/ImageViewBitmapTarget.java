package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Displays a bitmap into an {@link ImageView}.
 */
public class ImageViewBitmapTarget extends ImageViewTarget<Bitmap> {

    public ImageViewBitmapTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public ImageViewBitmapTarget(ImageView view, boolean animateTransitions) {
        super(view, animateTransitions);
    }

    @Override protected void setResource(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
