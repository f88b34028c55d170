/*
 * Holds the IDs of two dimension resources. Resources.getDimension and getDimensionPixelSize scale
 * them to the screen's density.
 */
package com.ralterix.android.tools.netlib;

public final class R$dimen {
    public static int ping_item_hig = 2131101045;
    /**
     * Consecutive with ping_item_hig (2131101045 then 2131101046), yet a separate resource with
     * its own value.
     */
    public static int ping_item_hig_roundness = 2131101046;

    private R$dimen() {
    }
}
