/*
 * Pairs each custom view's attribute identifier array with index constants into that array. A view
 * passes the array to obtainStyledAttributes, then fetches each value from the returned TypedArray
 * by position using the matching index constant. Every array entry equals the R$attr field of the
 * same name, and the entries appear in the same order as their index constants.
 */
package com.ralterix.android.tools.widget;

public final class R$styleable {
    public static int BaseRatingBar_srb_clearRatingEnabled = 0;
    public static int BaseRatingBar_srb_clickable = 1;
    public static int BaseRatingBar_srb_drawableEmpty = 2;
    public static int BaseRatingBar_srb_drawableFilled = 3;
    public static int BaseRatingBar_srb_isIndicator = 4;
    public static int BaseRatingBar_srb_minimumStars = 5;
    public static int BaseRatingBar_srb_numStars = 6;
    public static int BaseRatingBar_srb_rating = 7;
    public static int BaseRatingBar_srb_scrollable = 8;
    public static int BaseRatingBar_srb_starHeight = 9;
    public static int BaseRatingBar_srb_starPadding = 10;
    public static int BaseRatingBar_srb_starWidth = 11;
    public static int BaseRatingBar_srb_stepSize = 12;
    /**
     * The index constants and this array must stay in step. BaseRatingBar_srb_starWidth is 11, and
     * BaseRatingBar[11] is 2130905273, the value of R$attr.srb_starWidth. Reordering the array
     * without renumbering the constants would make reads return the wrong attribute.
     */
    public static int[] BaseRatingBar = new int[]{
            2130905262,
            2130905263,
            2130905264,
            2130905265,
            2130905266,
            2130905267,
            2130905268,
            2130905269,
            2130905270,
            2130905271,
            2130905272,
            2130905273,
            2130905274
    };
    public static int SmoothCheckBox_color_checked = 0;
    public static int SmoothCheckBox_color_tick = 1;
    public static int SmoothCheckBox_color_unchecked = 2;
    public static int SmoothCheckBox_color_unchecked_stroke = 3;
    public static int SmoothCheckBox_duration = 4;
    public static int SmoothCheckBox_stroke_width = 5;
    /**
     * The SmoothCheckBox entries are not one consecutive run. The four color attributes are
     * 2130904026 to 2130904029, followed by duration at 2130904193 and stroke_width at 2130905367,
     * still ascending to match indexes 0 to 5.
     */
    public static int[] SmoothCheckBox = new int[]{
            2130904026,
            2130904027,
            2130904028,
            2130904029,
            2130904193,
            2130905367
    };

    /**
     * The private constructor blocks instances, so the class serves only as a holder of static
     * tables.
     */
    private R$styleable() {
    }
}
