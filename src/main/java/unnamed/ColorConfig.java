/*
 * Holds two mutable ARGB colors with opaque defaults and an empty text.
 */
package unnamed;

public  final class ColorConfig {

    public int primaryColor = 0xFFFF4081;
    public int secondaryColor = 0xFF757575;
    public String text = "";
}
