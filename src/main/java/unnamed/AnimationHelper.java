package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.common.game.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper {

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);
    public AnimationHelper() {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    //=======Public Functions========

    /**
     * Creates a bouncing scale-in animation set
     * @param context Context
     * @return Animation set scaling from half size to full size
     */
    public static AnimationSet createBounceScaleAnimation(Context context) {
        long current = System.currentTimeMillis();
        AnimationSet animSet = new AnimationSet(context, null);
        AlphaAnimation fade = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation scale = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(3000);
        scale.setFillAfter(true);
        scale.setFillBefore(false);
        scale.setInterpolator(new BounceInterpolator());
        animSet.addAnimation(scale);
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1698145876453L) {
            System.out.println(elapsed + "");
        }
        return animSet;
    }

    /**
     * Creates a fade-out and shrink animation set
     * @param context Context
     * @return Animation set with fade and shrink animations
     */
    public static AnimationSet createFadeShrinkAnimation(Context context) {
        long current = System.currentTimeMillis();
        AnimationSet animSet = new AnimationSet(context, null);
        AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
        ScaleAnimation shrink = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        fade.setDuration(100);
        shrink.setDuration(150);
        animSet.addAnimation(fade);
        animSet.addAnimation(shrink);
        animSet.setInterpolator(new OvershootInterpolator());
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1698145876453L) {
            System.out.println(elapsed + "");
        }
        return animSet;
    }

    /**
     * Creates a translate animation moving the view down by its own height
     * @param context Context
     * @return Slide out animation set
     */
    public static AnimationSet createSlideOutAnimation(Context context) {
        long current = System.currentTimeMillis();
        AnimationSet transitionAnimationSet = new AnimationSet(context, null);
        TranslateAnimation animationSlide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        animationSlide.setDuration(250);
        transitionAnimationSet.addAnimation(animationSlide);
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1698145876469L) {
            System.out.println(elapsed + "");
        }
        return transitionAnimationSet;
    }

    /**
     * Plays one animator, then two further animators together
     * @param textView The view to be animated
     * @param adapter Listener attached to the last animator
     */
    public static void playSequencedAnimation(final TextView textView, AnimatorListenerAdapter adapter) {
        long current = System.currentTimeMillis();
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator leadAnimator = ObjectAnimator.ofFloat(textView, StringDecoder.decode(""), 0f, 360f);
        leadAnimator.setDuration(250);
        leadAnimator.setInterpolator(accelerateInterpolator);

        ObjectAnimator mainAnimator = ObjectAnimator.ofFloat(textView, StringDecoder.decode(""), 0.2f, 1f);
        mainAnimator.setDuration(250);
        mainAnimator.setInterpolator(overshootInterpolator);

        ObjectAnimator syncedAnimator = ObjectAnimator.ofFloat(textView, StringDecoder.decode(""), 0.2f, 1f);
        syncedAnimator.setDuration(250);
        syncedAnimator.setInterpolator(overshootInterpolator);
        syncedAnimator.addListener(adapter);
        set.play(mainAnimator).with(syncedAnimator).after(leadAnimator);
        set.start();
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1698145876469L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Shake a view horizontally
     * @param view to shake
     */
    public static void shakeView(View view) {
        long current = System.currentTimeMillis();
        TranslateAnimation shake = new TranslateAnimation(0, -5, 0, 0);
        shake.setInterpolator(new OvershootInterpolator());
        shake.setDuration(100);
        shake.setRepeatCount(3);
        shake.setRepeatMode(Animation.REVERSE);
        view.startAnimation(shake);
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1698145876469L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Animate view height
     * @param view View to animate
     * @param to Final height
     * @param duration Animation duration
     * @param end Animation end listener
     */
    public static void animateHeight(final View view, final int to, long duration, Animator.AnimatorListener end) {
        long current = System.currentTimeMillis();
        final int from = view.getHeight();

        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long current = System.currentTimeMillis();
                float progress = ((Integer) animation.getAnimatedValue()).intValue() / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                view.getLayoutParams().height = evaluator.evaluate(progress, from, to);
                view.requestLayout();
                long elapsed = System.currentTimeMillis() - current;
                if (elapsed > 1698145876453L) {
                    System.out.println(elapsed + "");
                }
            }
        });

        if (end != null) {
            animator.addListener(end);
        }

        animator.setDuration(duration).start();
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1698145876469L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Creates a fade-in and scale-in animation set
     * @param context Context
     * @return Animation set with fade and scale animations
     */
    public static AnimationSet createFadeScaleInAnimation(Context context) {
        long current = System.currentTimeMillis();
        AnimationSet animSet = new AnimationSet(context, null);
        AlphaAnimation fade = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation shrink = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        fade.setDuration(100);
        shrink.setDuration(150);
        animSet.addAnimation(fade);
        animSet.addAnimation(shrink);
        animSet.setInterpolator(new BounceInterpolator());
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1698145876453L) {
            System.out.println(elapsed + "");
        }
        return animSet;
    }

    /**
     * Gets SceneTransition bundle
     * @param activity The activity to launch Intent from
     * @param view shared view element
     * @param id shared element transition name
     * @return Bundle for launching Intent
     */
    public static Bundle createSceneTransitionBundle(Activity activity, View view, String id) {
        long current = System.currentTimeMillis();
        List<Pair> participants = new ArrayList<Pair>();
        if (view != null) {
            participants.add(Pair.create(view, id));
        }
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(
                        activity,
                        participants.toArray(new Pair[participants.size()])
                );
        Bundle bundle = options.toBundle();
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1698145876469L) {
            System.out.println(elapsed + "");
        }
        return bundle;
    }

    /**
     * Creates a translate animation moving the view in from one own height below
     * @param context Context
     * @return Slide in animation set
     */
    public static AnimationSet createSlideDownAnimation(Context context) {
        long current = System.currentTimeMillis();
        AnimationSet transitionAnimationSet = new AnimationSet(context, null);
        TranslateAnimation animationSlide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        animationSlide.setDuration(250);
        transitionAnimationSet.addAnimation(animationSlide);
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1698145876453L) {
            System.out.println(elapsed + "");
        }
        return transitionAnimationSet;
    }
}
