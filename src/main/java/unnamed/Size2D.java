/*
 * Holds a mutable float width and height, which default to 1 by 1, and offers exact matching and a
 * "WxH" text form.
 */
package unnamed;

public class Size2D {

    private float width;
    private float height;

    public Size2D(float w, float h) {
        width = w;
        height = h;
    }

    public void setSize(float w, float h) {
        width = w;
        height = h;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
    public boolean matches(float width, float height) {
        // Uses exact float comparison, so 1.0f matches 1.0f, but a value off by rounding does not.
        return this.width == width && this.height == height;
    }

    @Override
    public String toString() {
        // Float concatenation yields text such as 2.0x3.5.
        return getWidth() + "x" + getHeight();
    }
    public Size2D(){
        this(1f, 1f);
    }
}
