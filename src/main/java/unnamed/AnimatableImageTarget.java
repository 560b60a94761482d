package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A {@link ViewTarget} subclass for loading resources into {@link ImageView}s. If the resource
 * is {@link Animatable}, its animation is started.
 *
 * @param <Z> The type of resource that will be displayed.
 */
public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z>
    implements Transition.ViewAdapter {
  @Nullable private Animatable animatable;

  /**
   * Sets a possibly animatable resource on the view, using {@link #setResource}
   * and starts the animation.
   *
   * @param resource Either an animatable or static {@link android.graphics.drawable.Drawable}.
   */
  private void setResourceAndAnimate(@Nullable Z resource) {
    setResource(resource);
    startAnimation(resource);
  }

  private void startAnimation(@Nullable Z resource) {
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  /**
   * Sets the given {@link android.graphics.drawable.Drawable} on the view using
   * {@link android.widget.ImageView#setImageDrawable(android.graphics.drawable.Drawable)}.
   *
   * @param drawable The {@link android.graphics.drawable.Drawable} to display in the
   *                 {@link android.widget.ImageView}.
   */
  @Override
  public void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }

  public AnimatableImageTarget(ImageView view) {
    super(view);
  }

  @Deprecated
  public AnimatableImageTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);
    setResourceAndAnimate(null);
    setDrawable(errorDrawable);
  }

  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  @Override
  @Nullable
  public Drawable getCurrentDrawable() {
    return view.getDrawable();
  }

  @Override
  public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
    if (transition == null || !transition.transition(resource, this)) {
      setResourceAndAnimate(resource);
    } else {
      startAnimation(resource);
    }
  }

  /**
   * Sets the given resource on the view.
   *
   * @param resource The resource to display in the
   *                 {@link android.widget.ImageView}.
   */
  protected abstract void setResource(@Nullable Z resource);

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
    super.onLoadStarted(placeholder);
    if (animatable != null) {
      animatable.stop();
    }
    setResourceAndAnimate(null);
    setDrawable(placeholder);
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    super.onLoadCleared(placeholder);
    if (animatable != null) {
      animatable.stop();
    }
    setResourceAndAnimate(null);
    setDrawable(placeholder);
  }
}
