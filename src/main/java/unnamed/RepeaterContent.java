/*
 * Repeats the shape contents listed before it in a group several times. Each copy is drawn through
 * a transform evaluated at its index plus an offset, with opacity blended across the copies. visit
 * must run first: it removes the preceding contents from the shared list and wraps them in a
 * ContentGroup, and draw, getPath, getBounds, merge and onEvent all read that group. The
 * constructor registers the copy-count, offset and transform animations with the layer and listens
 * to them, so any change invalidates the drawable and triggers a redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements DrawingContent, PathContent, ListIteratorVisitor, KeyPathElementContent, CombinedCallback {
    public final AnimationLayer callback;
    public ContentGroup content;
    /**
     * Float count of copies; draw and getPath truncate it, so 2.9 gives 2 copies and any value
     * below 1 gives none.
     */
    public final ListSource copies;
    public final com.airbnb.lottie.tDy drawable;
    public final ListSource offset;
    public final String name;
    public final boolean reversed;
    public final Path path = new Path();
    public final Matrix tempMatrix = new Matrix();
    public final TransformKeyframeAnimation transform;

    public RepeaterContent(com.airbnb.lottie.tDy drawable, AnimationLayer layer, ShapeContent repeater) {
        this.drawable = drawable;
        this.callback = layer;
        int kind = repeater.kind;
        this.name = repeater.name;
        // The descriptor's hidden flag is passed on as the group's boolean argument in visit.
        this.reversed = repeater.hidden;
        BaseKeyframeAnimation copiesAnimation = repeater.shapeData.createSource();
        this.copies = (ListSource) copiesAnimation;
        layer.addAnimation(copiesAnimation);
        copiesAnimation.addUpdateListener(this);
        BaseKeyframeAnimation offsetAnimation = ((ListSourceImpl) repeater.position).createSource();
        this.offset = (ListSource) offsetAnimation;
        layer.addAnimation(offsetAnimation);
        offsetAnimation.addUpdateListener(this);
        ShapeFillContent fillContent = (ShapeFillContent) repeater.size;
        this.transform = new TransformKeyframeAnimation(fillContent);
        this.transform.addAnimationsToLayer(layer);
        this.transform.addListener(this);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        float copyCount = (Float) this.copies.getData();
        float offsetValue = (Float) this.offset.getData();
        TransformKeyframeAnimation transformAnimation = this.transform;
        // Opacities are animated as percentages, so 100 becomes 1.0 before scaling the incoming
        // alpha.
        float startOpacity = (Float) transformAnimation.imageAssets.getData() / 100.0f;
        float endOpacity = (Float) transformAnimation.layerModels.getData() / 100.0f;
        // draw the copies from the last one to the first
        for (int index = (int) copyCount - 1; index >= 0; index--) {
            // Reset from the parent matrix on each pass, because preConcat would otherwise stack
            // one copy's transform onto the next.
            this.tempMatrix.set(matrix);
            float position = index;
            this.tempMatrix.preConcat(transformAnimation.createAnimation(position + offsetValue));
            // The fraction runs from 0 for the first copy toward 1; with 4 copies, copy 2 uses 0.5
            // of the way from start to end opacity.
            float copyAlpha = GeometryUtils.interpolate(startOpacity, endOpacity, position / copyCount) * alpha;
            this.content.draw(canvas, this.tempMatrix, (int) copyAlpha);
        }
    }

    @Override
    public final Path getPath() {
        Path contentPath = this.content.getPath();
        // The shared path is reused, so the returned object is overwritten by the next call.
        this.path.reset();
        float copyCount = (Float) this.copies.getData();
        float offsetValue = (Float) this.offset.getData();
        for (int index = (int) copyCount - 1; index >= 0; index--) {
            // No parent matrix here: copies are placed only by the repeater transform at index
            // plus offset.
            this.tempMatrix.set(this.transform.createAnimation(index + offsetValue));
            this.path.addPath(contentPath, this.tempMatrix);
        }
        return this.path;
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.content.getBounds(rectF, matrix, z);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void merge(List list, List list1) {
        this.content.merge(list, list1);
    }

    @Override
    public final void onEvent(ElementKeyPath keyPath, int depth, ArrayList accumulator, ElementKeyPath currentPartialKeyPath) {
        GeometryUtils.collectNamedPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
        // Also offers each repeated child that accepts callbacks, so key paths can reach contents
        // moved inside the group.
        for (int index = 0; index < this.content.contents.size(); index++) {
            Object element = this.content.contents.get(index);
            if (element instanceof CombinedCallback) {
                GeometryUtils.collectNamedPath(keyPath, depth, accumulator, currentPartialKeyPath, (CombinedCallback) element);
            }
        }
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onResult(PropertyValueCallback valueCallback, Object property) {
        // The transform handles its own properties first; only unclaimed properties fall through
        // to copies or offset.
        if (this.transform.applyValueCallback(valueCallback, property)) {
            return;
        }
        if (property == LottieProperty.REPEATER_COPIES) {
            this.copies.setListener(valueCallback);
        } else if (property == LottieProperty.FadeOutAbove) {
            this.offset.setListener(valueCallback);
        }
    }

    @Override
    public final void visit(ListIterator listIterator) {
        // Guards against rebuilding, since the elements were already removed from the list on the
        // first visit.
        if (this.content != null) {
            return;
        }
        // skip back to this element, everything before it gets repeated
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        ArrayList contents = new ArrayList();
        while (listIterator.hasPrevious()) {
            // Walking backwards collects elements in reverse and removes them from the shared
            // list, so the next line restores their order. If this element is not found, the
            // iterator is already at the start and the group is empty.
            contents.add((NamedMerger) listIterator.previous());
            listIterator.remove();
        }
        Collections.reverse(contents);
        this.content = new ContentGroup(this.drawable, this.callback, "Repeater", this.reversed, contents, null);
    }
}
