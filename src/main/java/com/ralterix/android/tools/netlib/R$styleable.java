/*
 * Gives the attribute set for ArcProgressView, and each attribute's index in it, for reading
 * values from the TypedArray that obtainStyledAttributes returns.
 */
package com.ralterix.android.tools.netlib;

public final class R$styleable {
    public static int ArcProgressView_background_bg = 0;
    public static int ArcProgressView_desc = 1;
    public static int ArcProgressView_desc_font_size = 2;
    public static int ArcProgressView_indicator_bg = 3;
    public static int ArcProgressView_percent_font_size = 4;
    public static int ArcProgressView_startAngle = 5;
    /**
     * The entries equal the R$attr values in the order of the indexes above. For example, index 3
     * (ArcProgressView_indicator_bg) reads slot 3, which holds 2130904380, the value of
     * R$attr.indicator_bg.
     */
    public static int[] ArcProgressView = {2130903671, 2130904149, 2130904150, 2130904380, 2130904902, 2130905336};

    private R$styleable() {
    }
}
