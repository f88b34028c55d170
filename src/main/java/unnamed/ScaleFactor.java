/*
 * Mutable pair of horizontal and vertical scale values, 1 by 1 by default.
 */
package unnamed;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    @Override
    public final String toString() {
        // Float concatenation gives text such as 2.0x0.5.
        return this.scaleX + "x" + this.scaleY;
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
