/*
 * Produces float values for a keyframe animation: getCurrentValue and the getValue override both
 * route through interpolateValue, which lets a registered valueCallback supply the value and
 * otherwise passes the keyframe's start, end and progress to MathUtils.lerp.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    @Override Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    /**
     * Throws if either end value is null; a callback that returns null falls through to lerp, so a
     * callback can override only some frames.
     */
    float interpolateValue(Keyframe<Float> keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Float value =
                    (Float) valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                            keyframe.endValue, progress, getLinearProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        return MathUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), progress);
    }
}
