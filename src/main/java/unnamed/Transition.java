package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Transition from the current drawable of a view to a resource.
 *
 * @param <R> The type of resource that will be transitioned in this transition.
 */
public interface Transition<R> {

  /**
   * Gives access to the view and its current {@link android.graphics.drawable.Drawable}.
   */
  interface Callback {
    @Nullable
    Drawable getDrawable();
    void setDrawable(Drawable drawable);
    View getView();
  }

  /**
   * Called to transition to the current resource.
   *
   * @param current The new resource to transition to.
   * @param adapter Access to the view and its drawable.
   */
  boolean transit(R current, Callback adapter);
}
