/*
 * Draws a rounded, fading border band around a view that is padded to leave room for it. bindView
 * copies style values from StyleAttributes and pads the view. setSize must then run with the view
 * size; it caps the corner radii and builds every path. beginLayer and drawBorder bracket the
 * view's own drawing. drawBorder erases the square corners outside the rounded arcs, then clips to
 * the band between the view edge and the rounded content and strokes nested rings whose alpha
 * grows toward the content.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * All geometry lives in mutable fields that later calls reuse: paths, rects and lists are created
 * once and reset in setSize, except the shadow rings, which are new Path objects on each setSize.
 */
public final class CornerShapeDrawer {
    public final RectF shadowBounds;
    public final float strokeWidth;
    public StyleAttributes attributes;

    public View targetView;
    public int height;
    public int width;
    /**
     * Used to fill the corner wedges under DST_OUT, where only the source alpha matters: each
     * covered pixel is scaled by one minus that alpha.
     */
    public final int fillColor = -1;
    public final Paint paint = new Paint();
    public final ArrayList cornerPaths = new ArrayList();
    public final Path topLeftPath = new Path();
    public final Path bottomLeftPath = new Path();
    public final Path topRightPath = new Path();
    public final Path bottomRightPath = new Path();
    public final RectF arcRect = new RectF();
    /**
     * Half of the 1-pixel stroke, set in setSize; rectangles are inset by it so that a stroke
     * centred on their edges stays inside the view.
     */
    public float halfStrokeWidth;
    public final Path clipPath = new Path();
    public final RectF boundsRect;
    public final RectF contentRect;
    public float maxRadius;
    public float shadowAlpha;
    public float radius;
    public float topLeftRadius;
    public float bottomLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public final ArrayList shadowPaths = new ArrayList();
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public float maxPadding;
    /**
     * Eight values in Path.addRoundRect order: the x and y radius for top-left, top-right,
     * bottom-right and bottom-left. The array is empty until setSize fills it.
     */
    public float[] radii = new float[0];
    public int strokeColor = Color.GRAY;
    /**
     * Parallel to shadowPaths: entry i is the 0-255 alpha for ring i, so the two lists are cleared
     * and filled together.
     */
    public final ArrayList shadowAlphas = new ArrayList();

    /**
     * strokeWidth is fixed at 1, and attributes is a fresh StyleAttributes until bindView replaces
     * it.
     */
    public CornerShapeDrawer() {
        this.attributes = new StyleAttributes();
        this.strokeWidth = 1.0f;

        this.boundsRect = new RectF();
        this.contentRect = new RectF();
        this.shadowBounds = new RectF();
    }

    /**
     * setSize works from the radii, paddings and colour copied here, so calling it before bindView
     * uses the field defaults.
     */
    public final void bindView(View view, StyleAttributes attributeSetData) {
        this.attributes = attributeSetData;
        this.targetView = view;
        if (view != null) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        this.strokeColor = attributes.defaultColor;
        this.shadowAlpha = attributes.shadowAlpha;
        int alpha = Color.alpha(strokeColor);
        // A translucent stroke colour overrides shadowAlpha. For example, alpha 128 gives a
        // shadowAlpha of about 0.5.
        if (alpha != 255) {
            this.shadowAlpha = alpha / 255.0f;
        }
        // A positive value here later replaces all four per-corner radii in setSize.
        this.radius = attributes.shadowCornerRadius;
        this.topLeftRadius = attributes.topLeftRadius;
        this.bottomLeftRadius = attributes.bottomLeftRadius;
        this.topRightRadius = attributes.strokeWidth;
        this.bottomRightRadius = attributes.bottomRightRadius;
        this.paddingLeft = attributes.shadowLeftWidth;
        this.paddingTop = attributes.shadowTopWidth;
        this.paddingRight = attributes.shadowRightWidth;
        this.paddingBottom = attributes.shadowBottomWidth;
        this.paint.setColor(this.fillColor);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(0.0f);
        this.paint.setStyle(Paint.Style.FILL);
        View view2 = this.targetView;
        if (view2 != null) {
            // The padding pushes the view's content inward by the shadow widths, leaving the band
            // that drawBorder strokes into.
            view2.setPadding((int) this.paddingLeft, (int) this.paddingTop, (int) this.paddingRight, (int) this.paddingBottom);
        }
    }

    /**
     * Pushes a plain save and then a full-size layer, so the single restore in drawBorder pops
     * only the layer and leaves this save on the stack. width and height are 0 until setSize runs,
     * which gives an empty layer.
     */
    public final void beginLayer(Canvas canvas) {
        canvas.save();
        canvas.saveLayer(0.0f, 0.0f, this.width, this.height, null, Canvas.ALL_SAVE_FLAG);
    }

    public final void drawBorder(Canvas canvas) {
        this.paint.setColor(this.fillColor);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(0.0f);
        // Cut the corner areas out of the saved layer
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Each corner path is the wedge between the rectangle corner and its arc; DST_OUT clears
        // the layer pixels under it, rounding whatever was drawn since beginLayer.
        Iterator it = cornerPaths.iterator();
        while (it.hasNext()) {
            canvas.drawPath((Path) it.next(), this.paint);
        }
        // Composites the layer onto the canvas with its corners removed; drawing after this point
        // goes outside the layer.
        canvas.restore();
        // Without clearing the xfermode, the ring strokes below would erase instead of paint.
        this.paint.setXfermode(null);
        // clipPath holds the outer rectangle clockwise and the rounded content rectangle
        // counter-clockwise. Under the default winding fill the inner area cancels out, so strokes
        // land only in the band around the content.
        canvas.clipPath(this.clipPath);
        this.paint.setColor(this.strokeColor);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        int index = 0;
        for (Object obj : this.shadowPaths) {
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Path path = (Path) obj;
            // Calling setAlpha after setColor replaces the colour's own alpha with this ring's
            // precomputed value.
            this.paint.setAlpha(((Number) this.shadowAlphas.get(index)).intValue());
            canvas.drawPath(path, this.paint);
            index = nextIndex;
        }
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.halfStrokeWidth = this.strokeWidth / 2.0f;
        int alpha = Color.alpha(this.strokeColor);
        // Repeats the alpha override from bindView, so a strokeColor changed after binding still
        // sets shadowAlpha.
        if (alpha != 255) {
            this.shadowAlpha = alpha / 255.0f;
        }
        View view = this.targetView;
        if (view != null) {
            view.setPadding((int) this.paddingLeft, (int) this.paddingTop, (int) this.paddingRight, (int) this.paddingBottom);
        }
        // The list always has four entries, so the non-empty branch is the one taken; paddings 4,
        // 8, 6 and 10 give a maxPadding of 10.
        Iterable paddings = kotlin.collections.CollectionsKt.listOf(new Float[]{this.paddingLeft, this.paddingRight, this.paddingTop, this.paddingBottom});
        Iterator iterator = paddings.iterator();
        Float max;
        if (!iterator.hasNext()) {
            max = null;
        } else {
            float value = ((Number) iterator.next()).floatValue();
            while (iterator.hasNext()) {
                value = Math.max(value, ((Number) iterator.next()).floatValue());
            }
            max = value;
        }
        this.maxPadding = max != null ? max.floatValue() : 0.0f;
        // Half the height left after vertical padding: a height of 100 with 10 top and 10 bottom
        // gives 40, the radius of a fully round end.
        this.maxRadius = ((this.height - this.paddingTop) - this.paddingBottom) / 2;
        float radiusLimit = this.maxRadius;
        // A positive shared radius is capped at maxRadius and replaces all four corners; otherwise
        // each corner is capped on its own. The capped values are written back into the fields, so
        // a later call starts from them.
        if (radiusLimit > 0.0f) {
            float min = Math.min(this.radius, radiusLimit);
            this.radius = min;
            if (min > 0.0f) {
                this.topLeftRadius = min;
                this.bottomLeftRadius = min;
                this.topRightRadius = min;
                this.bottomRightRadius = min;
            } else {
                this.topLeftRadius = Math.min(this.topLeftRadius, this.maxRadius);
                this.bottomLeftRadius = Math.min(this.bottomLeftRadius, this.maxRadius);
                this.topRightRadius = Math.min(this.topRightRadius, this.maxRadius);
                this.bottomRightRadius = Math.min(this.bottomRightRadius, this.maxRadius);
            }
        } else if (this.radius > 0.0f) {
            this.topLeftRadius = this.radius;
            this.bottomLeftRadius = this.radius;
            this.topRightRadius = this.radius;
            this.bottomRightRadius = this.radius;
        }
        // Cleared so that a corner whose radius is now 0 drops out; a corner path is built only
        // for a positive radius.
        this.cornerPaths.clear();
        this.arcRect.setEmpty();
        if (this.topLeftRadius > 0) {
            this.topLeftPath.reset();
            this.topLeftPath.moveTo(this.paddingLeft, this.paddingTop);
            // arcRect is one shared rectangle that arcTo reads at call time, so refilling it for
            // the next corner does not change this path.
            RectF topLeftArc = this.arcRect;
            float left = this.paddingLeft;
            topLeftArc.left = left;
            topLeftArc.top = this.paddingTop;
            topLeftArc.right = (this.topLeftRadius * 2) + left;
            topLeftArc.bottom = (this.topLeftRadius * 2) + this.paddingTop;
            // Angles run clockwise from 3 o'clock. Starting at 270 (top) and sweeping -90 ends at
            // 180 (left). arcTo first draws a line from the corner to the arc's start, so the
            // filled path is the wedge outside the arc.
            this.topLeftPath.arcTo(topLeftArc, 270.0f, -90.0f);
            this.cornerPaths.add(this.topLeftPath);
        }
        if (this.bottomLeftRadius > 0) {
            this.bottomLeftPath.reset();
            this.bottomLeftPath.moveTo(this.paddingLeft, this.height - this.paddingBottom);
            RectF bottomLeftArc = this.arcRect;
            bottomLeftArc.left = this.paddingLeft;
            bottomLeftArc.top = (this.height - this.paddingBottom) - (this.bottomLeftRadius * 2);
            bottomLeftArc.right = this.paddingLeft + (this.bottomLeftRadius * 2);
            bottomLeftArc.bottom = this.height - this.paddingBottom;
            // From 180 back to 90 traces the bottom-left quarter, from the left side down to the
            // bottom.
            this.bottomLeftPath.arcTo(bottomLeftArc, 180.0f, -90.0f);
            this.cornerPaths.add(this.bottomLeftPath);
        }
        if (this.topRightRadius > 0) {
            this.topRightPath.reset();
            this.topRightPath.moveTo(this.width - this.paddingRight, this.paddingTop);
            RectF topRightArc = this.arcRect;
            topRightArc.left = (this.width - this.paddingRight) - (this.topRightRadius * 2);
            topRightArc.top = this.paddingTop;
            topRightArc.right = this.width - this.paddingRight;
            topRightArc.bottom = this.paddingTop + (this.topRightRadius * 2);
            // From 0 back to 270 traces the top-right quarter.
            this.topRightPath.arcTo(topRightArc, 0.0f, -90.0f);
            this.cornerPaths.add(this.topRightPath);
        }
        if (this.bottomRightRadius > 0) {
            this.bottomRightPath.reset();
            this.bottomRightPath.moveTo(this.width - this.paddingRight, this.height - this.paddingBottom);
            RectF bottomRightArc = this.arcRect;
            bottomRightArc.left = (this.width - this.paddingRight) - (this.bottomRightRadius * 2);
            bottomRightArc.top = (this.height - this.paddingBottom) - (this.bottomRightRadius * 2);
            bottomRightArc.right = this.width - this.paddingRight;
            bottomRightArc.bottom = this.height - this.paddingBottom;
            // From 90 back to 0 traces the bottom-right quarter.
            this.bottomRightPath.arcTo(bottomRightArc, 90.0f, -90.0f);
            this.cornerPaths.add(this.bottomRightPath);
        }
        this.clipPath.reset();
        this.boundsRect.left = this.halfStrokeWidth;
        this.boundsRect.top = this.halfStrokeWidth;
        this.boundsRect.right = this.width - this.halfStrokeWidth;
        this.boundsRect.bottom = this.height - this.halfStrokeWidth;
        // Outer edge of the clip, inset by half the stroke.
        this.clipPath.addRect(this.boundsRect, Path.Direction.CW);
        this.contentRect.left = this.paddingLeft + this.halfStrokeWidth;
        this.contentRect.top = this.paddingTop + this.halfStrokeWidth;
        this.contentRect.right = (this.width - this.paddingRight) - this.halfStrokeWidth;
        this.contentRect.bottom = (this.height - this.paddingBottom) - this.halfStrokeWidth;
        float topLeft = this.topLeftRadius;
        float topRight = this.topRightRadius;
        float bottomRight = this.bottomRightRadius;
        float bottomLeft = this.bottomLeftRadius;
        this.radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        // Wound opposite to the outer rectangle, so this rounded area becomes the hole in the
        // clip.
        this.clipPath.addRoundRect(this.contentRect, this.radii, Path.Direction.CCW);
        this.shadowPaths.clear();
        this.shadowAlphas.clear();
        // One stroked ring per unit of inset; its alpha grows with the inset
        for (int inset = (int) this.maxPadding; inset >= 0; inset--) {
            // The loop runs from the innermost ring outward. maxPadding is truncated, so 10.7
            // gives insets 10 down to 0. Each ring uses one inset on every side, so on a side with
            // less padding the inner rings fall inside the content hole and are clipped away.
            Path path = new Path();
            this.shadowBounds.left = inset + this.halfStrokeWidth;
            this.shadowBounds.top = inset + this.halfStrokeWidth;
            this.shadowBounds.right = (this.width - inset) - this.halfStrokeWidth;
            this.shadowBounds.bottom = (this.height - inset) - this.halfStrokeWidth;
            path.addRoundRect(this.shadowBounds, this.radii, Path.Direction.CW);
            this.shadowPaths.add(path);
            // With shadowAlpha 0.5 and maxPadding 10, inset 10 gives 127, inset 5 gives 63 and the
            // view edge gives 0. If maxPadding is 0, the single ring computes 0/0, a float NaN,
            // which the int cast turns into 0.
            this.shadowAlphas.add(Integer.valueOf((int) ((this.shadowAlpha * 255 * inset) / this.maxPadding)));
        }
    }
}
