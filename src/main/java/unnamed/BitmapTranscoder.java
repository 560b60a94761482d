package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Uses the decoded {@link Bitmap} itself, unchanged.
 */
public class BitmapTranscoder extends BitmapToDrawableTransitionFactory<Bitmap> {
  public BitmapTranscoder(@NonNull TransitionFactory<Drawable> drawableTransitionFactory) {
    super(drawableTransitionFactory);
  }

  @NonNull
  @Override
  protected Bitmap toBitmap(@NonNull Bitmap bitmap)
  {
    return bitmap;
  }
}
