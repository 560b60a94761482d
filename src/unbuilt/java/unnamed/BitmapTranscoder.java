package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Uses the decoded {@link Bitmap} itself, unchanged.
 */
public class BitmapTranscoder extends BitmapToDrawableTransitionFactory<Bitmap> {
  public BitmapTranscoder(@NonNull TransitionFactory<Drawable> drawableTransitionFactory) {
    super(drawableTransitionFactory);
  }

  @NonNull
  @Override
  protected Bitmap transform(@NonNull Bitmap bitmap)
  {
    return bitmap;
  }
}
