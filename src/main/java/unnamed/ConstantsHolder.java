/*
 * Exposes one shared AnimationJsonParser, created once when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final AnimationJsonParser PARSER = new AnimationJsonParser(8);
}
