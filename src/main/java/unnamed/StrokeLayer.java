/*
 * Draws a stroke whose color comes from an animated keyframe value, layered on the shared stroke
 * drawing in the base class. The constructor converts the stored cap and join enums to Paint
 * values and registers the color animation with the parent layer, which then drives it.
 * addValueCallback can swap the color source or attach a color filter animation that is applied at
 * draw time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class StrokeLayer extends StrokeContentBase {
    public CallbackAnimation colorFilterAnimation;
    public final DrawingLayer parentLayer;
    public final String layerName;
    public final boolean hidden;
    public final KeyframeAnimationBase content;

    public StrokeLayer(LottieDrawable lottieDrawable, DrawingLayer layer, StrokeData strokeData) {
        // Paint settings are derived before the superclass runs, from the enum ordinals through
        // the two helpers below.
        super(lottieDrawable, layer, toPaintCap(strokeData.cap.ordinal()), toPaintJoin(strokeData.join.ordinal()), strokeData.miterLimit, strokeData.width, strokeData.opacity, strokeData.dashPattern, strokeData.dashSource);
        this.parentLayer = layer;
        this.layerName = strokeData.name;
        this.hidden = strokeData.hidden;
        KeyframeAnimationBase createAnimation = strokeData.animatableContent.createAnimation();
        this.content = createAnimation;

        createAnimation.setOwner(this);
        layer.addAnimation(createAnimation);
    }

    private static Paint.Cap toPaintCap(int ordinal) {
        // Ordinal 0 gives BUTT, 1 gives ROUND, and anything else gives SQUARE.
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    private static Paint.Join toPaintJoin(int ordinal) {
        // Ordinal 0 gives MITER, 1 gives ROUND, 2 gives BEVEL, and any other ordinal yields null.
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final void addValueCallback(ValueCallback2 valueCallback2, Object obj) {
        super.addValueCallback(valueCallback2, obj);
        PointF point = PropertyKeys.POINT;
        Integer strokeColor = 2;
        // The identity comparison works for a boxed 2 because Integer.valueOf caches small values,
        // so an autoboxed 2 is the same object.
        if (obj == strokeColor) {
            this.content.setListener(valueCallback2);
        } else if (obj == PropertyKeys.COLOR_FILTER) {
            // Only one filter animation is kept; the earlier one is removed from the parent layer
            // before it is replaced or cleared.
            CallbackAnimation previous = this.colorFilterAnimation;
            if (previous != null) {
                this.parentLayer.removeAnimation(previous);
            }
            if (valueCallback2 == null) {
                this.colorFilterAnimation = null;
                return;
            }
            CallbackAnimation callbackAnimation = new CallbackAnimation(valueCallback2, null);
            this.colorFilterAnimation = callbackAnimation;
            callbackAnimation.setOwner(this);
            this.parentLayer.addAnimation(callbackAnimation);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        // Assumes the content animation is a ColorAnimation; any other kind fails here with
        // ClassCastException.
        ColorAnimation colorAnimation = (ColorAnimation) this.content;
        int computeColor = colorAnimation.computeColor(colorAnimation.keyframes.getStartValue(), colorAnimation.getCurrentInterpolation());
        Paint paint = this.paint;
        paint.setColor(computeColor);
        CallbackAnimation callbackAnimation = this.colorFilterAnimation;
        if (callbackAnimation != null) {
            paint.setColorFilter((ColorFilter) callbackAnimation.getValue());
        }
        super.drawLayer(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.layerName;
    }
}
