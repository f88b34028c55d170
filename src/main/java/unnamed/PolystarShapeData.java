/*
 * Immutable description of a polystar shape: type, points, position, rotation, inner and outer
 * radius and roundedness, and hidden and reversed flags. create turns it into a PolystarContent
 * for a drawable and layer, ignoring the composition.
 */
package unnamed;

import com.airbnb.lottie.model.content.PolystarShape$Type;

public final class PolystarShapeData implements ViewFactory {

    public final String name;
    public final PolystarShape$Type type;
    public final ListSourceImpl points;
    public final AnimatablePosition position;
    public final ListSourceImpl rotation;
    public final ListSourceImpl outerRadius;
    public final ListSourceImpl outerRoundedness;
    public final ListSourceImpl innerRadius;
    public final ListSourceImpl innerRoundedness;
    public final boolean hidden;
    public final boolean reversed;

    /**
     * Arguments come in inner-then-outer order for radius and roundedness, unlike the field order;
     * each is stored by name, so callers must follow the parameter order.
     */
    public PolystarShapeData(
            String name,
            PolystarShape$Type type,
            ListSourceImpl points,
            AnimatablePosition position,
            ListSourceImpl rotation,
            ListSourceImpl innerRadius,
            ListSourceImpl outerRadius,
            ListSourceImpl innerRoundedness,
            ListSourceImpl outerRoundedness,
            boolean hidden,
            boolean reversed) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.outerRadius = outerRadius;
        this.outerRoundedness = outerRoundedness;
        this.innerRadius = innerRadius;
        this.innerRoundedness = innerRoundedness;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public final NamedMerger create(com.airbnb.lottie.tDy drawable, AnimationComposition composition, AnimationLayer layer) {
        // Each call builds a new content object holding this data object.
        return new PolystarContent(drawable, layer, this);
    }
}
