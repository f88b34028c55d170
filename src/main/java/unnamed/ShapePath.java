/*
 * Immutable description of a named, indexed shape path with a MultiKeyframeAnimator and a hidden
 * flag. createContent builds its drawable content by passing the drawable, the base layer and this
 * object to m8qRzsti; the composition is not passed on. toString shows only name and index.
 */
package unnamed;

public final class ShapePath implements ViewFactory {
    public final String name;
    public final int index;
    public final MultiKeyframeAnimator modifier;
    public final boolean hidden;

    public ShapePath(String name, int index, MultiKeyframeAnimator modifier, boolean hidden) {
        this.name = name;
        this.index = index;
        this.modifier = modifier;
        this.hidden = hidden;
    }

    @Override
    public final NamedMerger createContent(com.airbnb.lottie.tDy lottieDrawable, AnimationComposition composition, DrawingLayer baseLayer) {
        return new m8qRzsti(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        return LogStringUtils.appendAndClose(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }
}
