/*
 * Holds identifiers of five string resources; a field yields text only after a lookup through the
 * app's Resources, which picks the entry for the current locale.
 */
package com.ralterix.android.tools.widget;

public final class R$string {
    private R$string() {
    }

    public static int fraud_guide = 2131493321;
    public static int fraud_guide_tips = 2131493322;
    public static int loading_txt = 2131493396;
    public static int null_data_network = 2131493516;
    public static int null_data_txt = 2131493517;
}
