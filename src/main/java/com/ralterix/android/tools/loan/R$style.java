/*
 * Holds the integer resource identifier for one style, set at class initialization.
 */
package com.ralterix.android.tools.loan;

public final class R$style {
    public static int NewADDialogStyle;

    static {
        R$style.NewADDialogStyle = 2131559265;
    }

    private R$style() {
        super();
    }
}
