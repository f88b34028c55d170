/*
 * Names the IDs of six view attributes. The same six values, in this order, make up
 * R$styleable.ArcProgressView, so the two classes must change together.
 */
package com.ralterix.android.tools.netlib;

public final class R$attr {
    public static int background_bg = 2130903671;
    public static int desc = 2130904149;
    public static int desc_font_size = 2130904150;
    public static int indicator_bg = 2130904380;
    public static int percent_font_size = 2130904902;
    /**
     * The only camelCase name among the six; lookups must use startAngle exactly as written.
     */
    public static int startAngle = 2130905336;

    private R$attr() {
    }
}
