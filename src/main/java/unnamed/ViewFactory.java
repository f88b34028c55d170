/*
 * Single-method factory producing a NamedMerger from an animation object, its composition and a
 * layer.
 */
package unnamed;

public interface ViewFactory {
    NamedMerger create(com.airbnb.lottie.tDy animation, AnimationComposition composition, AnimationLayer layer);
}
