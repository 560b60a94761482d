package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class AnimationTransitionFactory<R> implements TransitionFactory<R> {
    private final AnimationApplier.AnimationFactory animationFactory;
    private Transition<R> cachedTransition;

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.getInstance();
        }
        if (this.cachedTransition == null) {
            this.cachedTransition = new AnimationApplier<>(this.animationFactory);
        }

        return this.cachedTransition;
    }

    public AnimationTransitionFactory(Animation animation) {
        this(new AnimationInstanceFactory(animation));
    }

    public AnimationTransitionFactory(int animationId) {
        this(new ResourceAnimationFactory(animationId));
    }

    AnimationTransitionFactory(AnimationApplier.AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    private static class ResourceAnimationFactory implements AnimationApplier.AnimationFactory {
        private final int animationId;

        ResourceAnimationFactory(int animationId) {
            this.animationId = animationId;
        }

        @Override
        public Animation createAnimation(Context context) {
            return AnimationUtils.loadAnimation(context, this.animationId);
        }
    }

    private static class AnimationInstanceFactory implements AnimationApplier.AnimationFactory {
        private final Animation animation;

        AnimationInstanceFactory(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation createAnimation(Context context) {
            return this.animation;
        }
    }
}
