/*
 * Holds two generic values and five floats that set() writes together and the getters read back.
 * Because set() returns the same instance, a caller can fill it and pass it on in one expression.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public class Bounds<T> {
    private T endValue;
    private float left;
    private float top;
    private T startValue;
    private float right;
    private float bottom;
    private float height;

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public T getEndValue() {
        return endValue;
    }

    public T getStartValue() {
        return startValue;
    }

    public float getHeight() {
        return height;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Bounds<T> set(float left, float top, T startValue, T endValue, float right, float bottom, float height) {
        this.left = left;
        this.top = top;
        this.startValue = startValue;
        this.endValue = endValue;
        this.right = right;
        this.bottom = bottom;
        this.height = height;
        return this;
    }
}
