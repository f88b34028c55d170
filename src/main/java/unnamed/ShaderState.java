/*
 * Builds per-model shader state from a drawing state. The constructor chooses either fresh paints
 * over the shared matrix or a private matrix with no paints.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.Map;

/** Per-model shader state. */
public final class ShaderState{
    public final DrawingState drawingState;
    public final ShaderModel model;
    public final PathMatrixHelper fillPaint;
    public final StrokePaintState strokePaint;
    public final Matrix localMatrix;
    public final float[] matrixValues;
    public Shader shader;
    public Shader[] shaders;
    public boolean dirty;
    public ShaderState(DrawingState drawingState, ShaderModel model) {
        this.drawingState = drawingState;
        // Nine floats hold a 3x3 Matrix, the size that Matrix.getValues fills.
        matrixValues = new float[9];
        this.model = model;
        Map shaderMap = drawingState.shaderMap;
        // A null shaderMap or a missing key leaves drawable null, which leads to the branch that
        // creates new paints.
        DrawableMatrixPair drawable =
                shaderMap == null
                        ? null
                        : (DrawableMatrixPair) shaderMap.get(model.key);

      // The paints and the drawing state's matrix are only shared when the model's key has no
      // entry with a drawable.
        if (drawable != null && drawable.drawable != null) {
            fillPaint = null;
            strokePaint = null;
            localMatrix = new Matrix();
        } else {
            fillPaint = new PathMatrixHelper();
            strokePaint = new StrokePaintState();
            // Reuses the drawing state's Matrix object itself, so a change made through either
            // reference shows in both.
            localMatrix = drawingState.matrix;
        }
    }
}
