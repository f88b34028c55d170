/*
 * Holds one shared AnimationJsonParser instance, built with the argument 7.
 */
package unnamed;

public abstract class SizeConstants {
    public static final AnimationJsonParser ANIMATION_JSON_PARSER = new AnimationJsonParser(7);
}
