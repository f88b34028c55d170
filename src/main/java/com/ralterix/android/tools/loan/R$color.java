/*
 * Holds integer resource identifiers for two colors, set once when the class is first initialized.
 */
package com.ralterix.android.tools.loan;

public final class R$color {
    public static int color_loan_item_bg;
    public static int colorPrimary;

    static {
        R$color.colorPrimary = 2131034428;
        R$color.color_loan_item_bg = 2131034453;
    }

    private R$color() {
        super();
    }
}
