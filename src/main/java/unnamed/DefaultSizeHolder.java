/*
 * Holds one shared AnimationJsonParser built with the value 0x6.
 */
package unnamed;

public abstract class DefaultSizeHolder {
    public final static AnimationJsonParser DEFAULT_PARSER = new AnimationJsonParser(0x6);
}
