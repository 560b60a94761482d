package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public abstract class BitmapToDrawableTransitionFactory<R> implements TransitionFactory<R> {
    private final TransitionFactory<Drawable> drawableTransitionFactory;

    public BitmapToDrawableTransitionFactory(TransitionFactory<Drawable> drawableTransitionFactory) {
        this.drawableTransitionFactory = drawableTransitionFactory;
    }

    protected abstract Bitmap toBitmap(R data);

    @Override
    public Transition<R> build(DataSource source, boolean chagOK) {
        Transition<Drawable> drawableTransition = drawableTransitionFactory.build(source,
                chagOK );
        return new BitmapDrawableTransition(drawableTransition);
    }

    private final class BitmapDrawableTransition implements Transition<R> {
        private final Transition<Drawable> drawableTransition;

        BitmapDrawableTransition(Transition<Drawable> drawableTransition) {
            this.drawableTransition = drawableTransition;
        }

        @Override
        public boolean transition(R current, ViewAdapter adapter) {
            Resources resources = adapter.getView().getResources();
            
            return drawableTransition.transition(new BitmapDrawable(resources, toBitmap(current)),
                    adapter);
        }
    }
}
