/*
 * Holds the integer resource identifier for one string, set at class initialization.
 */
package com.ralterix.android.tools.loan;

public final class R$string {
    public static int lc_tips1;

    static {
        R$string.lc_tips1 = 2131493382;
    }

    private R$string() {
        super();
    }
}
