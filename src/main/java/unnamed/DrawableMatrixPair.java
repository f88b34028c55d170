/*
 * Holds a drawable and a matrix together; the constructor takes the drawable first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public final class DrawableMatrixPair {
    public final Matrix matrix;

    public final Drawable drawable;

    public DrawableMatrixPair(Drawable drawable, Matrix matrix) {
        this.matrix = matrix;
        this.drawable = drawable;
    }
}
