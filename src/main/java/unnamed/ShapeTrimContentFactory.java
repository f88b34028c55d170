/*
 * Holds a name, a position, a keyframe animator and two flags. From them it creates a
 * ContentDrawableImpl for a given drawable, composition and layer.
 */
package unnamed;

public final class ShapeTrimContentFactory implements ViewFactory {
    public final String name;
    public final AnimatablePosition contentFactory;
    public final MultiKeyframeAnimator trimRange;
    public final boolean hidden;
    public final boolean mergePaths;

    public ShapeTrimContentFactory(String name, AnimatablePosition contentFactory, MultiKeyframeAnimator trimRange, boolean hidden, boolean mergePaths) {
        this.name = name;
        this.contentFactory = contentFactory;
        this.trimRange = trimRange;
        this.hidden = hidden;
        this.mergePaths = mergePaths;
    }

    @Override
    public final NamedMerger create(com.airbnb.lottie.tDy drawable, AnimationComposition composition, DrawingLayer layer) {
        // The composition argument is not passed on; the new content receives this factory itself
        // instead of copies of its fields.
        return new ContentDrawableImpl(drawable, layer, this);
    }
}
