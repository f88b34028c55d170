/*
 * Maps each custom view attribute name to its Android resource identifier; the same values
 * reappear, in matching order, inside the R$styleable arrays a view uses to read its XML
 * attributes.
 */
package com.ralterix.android.tools.widget;

public final class R$attr {
    private R$attr() {
    }

    /**
     * The fields are static but not final, so they are not compile-time constants: each read goes
     * to the field at run time, and none can serve as a switch case label.
     */
    public static int color_checked = 2130904026;
    public static int color_tick = 2130904027;
    public static int color_unchecked = 2130904028;
    public static int color_unchecked_stroke = 2130904029;
    public static int duration = 2130904193;
    /**
     * The thirteen srb_ entries run consecutively from 2130905262 to 2130905274 and are exactly
     * the entries of R$styleable.BaseRatingBar, in the same order.
     */
    public static int srb_clearRatingEnabled = 2130905262;
    public static int srb_clickable = 2130905263;
    public static int srb_drawableEmpty = 2130905264;
    public static int srb_drawableFilled = 2130905265;
    public static int srb_isIndicator = 2130905266;
    public static int srb_minimumStars = 2130905267;
    public static int srb_numStars = 2130905268;
    public static int srb_rating = 2130905269;
    public static int srb_scrollable = 2130905270;
    public static int srb_starHeight = 2130905271;
    public static int srb_starPadding = 2130905272;
    public static int srb_starWidth = 2130905273;
    public static int srb_stepSize = 2130905274;
    public static int stroke_width = 2130905367;
}
