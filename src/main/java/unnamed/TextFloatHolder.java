/*
 * Mutable holder pairing a text string with a float ratio, with no logic.
 */
package unnamed;

public final class TextFloatHolder {

    public String text;

    public float ratio;
}
