/*
 * Holds one shared static AnimationJsonParser, built with the argument 5.
 */
package unnamed;

public abstract class SizedHolder {
    public static final AnimationJsonParser PARSER = new AnimationJsonParser(5);
}
