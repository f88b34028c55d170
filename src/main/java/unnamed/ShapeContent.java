/*
 * Describes either a rectangle (kind 0) or a repeater (kind 1); the constructor used sets kind.
 * createContent builds the matching runtime content from the same fields.
 */
package unnamed;

public final class ShapeContent implements ViewFactory {
    public final int kind;
    public final String name;
    public final AnimatablePosition position;
    /**
     * For kind 0 this holds a MultiKeyframeAnimator; for kind 1 it holds the ShapeFillContent that
     * RepeaterContent uses for its transform.
     */
    public final Object size;
    /**
     * For a repeater, RepeaterContent animates this as the copy count and position as the offset.
     */
    public final ListSourceImpl shapeData;
    public final boolean hidden;

    public ShapeContent(String str, AnimatablePosition animatablePosition, MultiKeyframeAnimator multiKeyframeAnimator, ListSourceImpl shapeData, boolean hidden) {
        super();
        this.kind = 0;
        this.name = str;
        this.position = animatablePosition;
        this.size = multiKeyframeAnimator;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    public ShapeContent(String str, ListSourceImpl ds, ListSourceImpl position, ShapeFillContent fillContent, boolean hidden) {
        super();
        this.kind = 1;
        this.name = str;
        this.shapeData = ds;
        this.position = position;
        this.size = fillContent;
        this.hidden = hidden;
    }

    @Override  // unnamed.ViewFactory
    public final NamedMerger createContent(com.airbnb.lottie.tDy drawable, AnimationComposition animationComposition, AnimationLayer layer) {
        switch(this.kind) {
            case 0: {
                return new RectangleContent(drawable, layer, this);
            }
            // Every kind other than 0 builds a RepeaterContent, which casts position to
            // ListSourceImpl and size to ShapeFillContent.
            default: {
                return new RepeaterContent(drawable, layer, this);
            }
        }
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 0: {
                return "RectangleShape{position=" + this.position + ", size=" + ((AnimatablePosition)this.size) + '}';
            }
            default: {
                return super.toString();
            }
        }
    }
}
