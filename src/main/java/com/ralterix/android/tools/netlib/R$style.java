/*
 * Holds one style resource ID, RatingBar. It is an int field, not the widget class that has the
 * same name.
 */
package com.ralterix.android.tools.netlib;

public final class R$style {
    public static int RatingBar = 2131559283;

    private R$style() {
    }
}
