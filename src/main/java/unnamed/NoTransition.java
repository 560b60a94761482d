package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A {@link Transition} that performs no animation and does not change the image displayed.
 *
 * @param <R> The type of resource that will be received for the transition.
 */
public class NoTransition<R> implements Transition<R> {
  static final NoTransition<?> INSTANCE = new NoTransition<>();
  private static final TransitionFactory<?> FACTORY = new Factory<>();

  /** Returns the shared {@link TransitionFactory} that will always return this transition. */
  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    return (TransitionFactory<R>) FACTORY;
  }

  /** Returns the shared NoTransition instance. */
  @SuppressWarnings("unchecked")
  public static <R> Transition<R> getInstance() {
    // There is only one NoTransition and type is not important here.
    return (Transition<R>) INSTANCE;
  }

  @Override
  public boolean transition(Object current, Transition.ViewAdapter adapter) {
    // Always do nothing and return false.
    return false;
  }

  /** A factory that always returns this transition, never creating a new one. */
  public static class Factory<R> implements TransitionFactory<R> {
    /** Always returns the same NoTransition. */
    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
      return getInstance();
    }
  }
}
