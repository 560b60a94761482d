package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A {@link TransitionFactory} for {@link Drawable}s that uses {@link DrawableCrossFadeTransition},
 * except for resources loaded from the memory cache.
 */
public class DrawableTransitionFactory implements TransitionFactory<Drawable> {
  private final int duration;
  private final boolean crossFade;
  private DrawableCrossFadeTransition crossFadeTransition;

  protected DrawableTransitionFactory(int duration, boolean crossFade) {
    this.duration = duration;
    this.crossFade = crossFade;
  }

  private Transition<Drawable> createTransition() {
    if (crossFadeTransition == null) {
      crossFadeTransition = new DrawableCrossFadeTransition(duration, crossFade);
    }
    return crossFadeTransition;
  }

  @Override public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
    return dataSource == DataSource.MEMORY_CACHE ? NoTransition.getInstance() : createTransition();
  }

  /**
   * A builder class for generating a {@link DrawableTransitionFactory}.
   */
  public static class Builder {
    private static final int DEFAULT_DURATION = 300;
    private final int duration;
    private boolean crossFade;

    public Builder() {
      this(DEFAULT_DURATION);
    }

    public Builder(int duration) {
      this.duration = duration;
    }

    /**
     * Builds a new {@link DrawableTransitionFactory} with the current parameters.
     */
    public DrawableTransitionFactory build() {
      return new DrawableTransitionFactory(duration, crossFade);
    }

    /**
     * Sets the cross-fade flag passed to the built factory.
     */
    public Builder setCrossFadeEnabled(boolean crossFade) {
      this.crossFade = crossFade;
      return this;
    }
  }
}
