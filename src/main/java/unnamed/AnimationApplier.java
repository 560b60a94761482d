package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.bumptech.glide.request.transition.Transition;

public class AnimationApplier<R> implements Transition<R> {

    private final AnimationFactory factory;

    AnimationApplier(AnimationFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean transition(R received, ViewAdapter current) {
        View view = current.getView();
        if (view != null) {
            view.clearAnimation();
            view.startAnimation(factory.createAnimation(view.getContext()));
        }
        return false;
    }

    interface AnimationFactory {
        Animation createAnimation(Context context);
    }
}
