/*
 * Holds a named, possibly hidden list of shapes and turns it into a ShapeGroupElement for a
 * drawable and layer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroupContent implements ViewFactory {
    public final String name;
    public final List shapes;
    public final boolean hidden;

    public ShapeGroupContent(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final NamedMerger create(com.airbnb.lottie.tDy lottieDrawable, AnimationComposition layer, BaseLayer input) {
        // The element receives input before this content, and layer last.
        return new ShapeGroupElement(lottieDrawable, input, this, layer);
    }

    @Override
    public final String toString() {
        // A null shapes list throws here.
        return "ShapeGroup{name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) + '}';
    }
}
