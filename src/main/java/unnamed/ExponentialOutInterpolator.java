package unnamed;

import android.view.animation.Interpolator;

public class ExponentialOutInterpolator implements Interpolator {

    final static private float scale = 8;
    final static private float normalizer = 1 / curve(1);
    final static private float offset = 1 - normalizer * curve(1);

    private static float curve(float lambda) {
        if (lambda < 1 / scale) {
            float x = scale * lambda;
            return x - (1 - (float) Math.exp(-x));
        } else {
            float x = 1 - scale * lambda;
            return 0.36787945f + 0.63212055f * (1 - (float) Math.exp(x));
        }
    }

    @Override
    public float getInterpolation(float input) {
        float output = normalizer * curve(input);
        if (output > 0) return output + offset;
        return output;
    }
}
