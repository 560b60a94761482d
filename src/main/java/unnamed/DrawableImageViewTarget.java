/*
 * Shows a Drawable in an ImageView by handing the loaded resource straight through, with no
 * conversion.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageViewTarget extends SizedImageViewTarget<Drawable> {

  public DrawableImageViewTarget(ImageView view) {
    super(view);
  }

  @Deprecated
  public DrawableImageViewTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  @Override
  protected Drawable createDrawable(Drawable resource) {
    return resource;
  }
}
