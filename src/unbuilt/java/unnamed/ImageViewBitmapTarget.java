package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Displays a bitmap into an {@link ImageView}.
 */
public class ImageViewBitmapTarget extends ImageTarget<Bitmap> {

    public ImageViewBitmapTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public ImageViewBitmapTarget(ImageView view, boolean animateTransitions) {
        super(view, animateTransitions);
    }

    @Override protected void showBitmap(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
