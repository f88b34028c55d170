/*
 * Holds the IDs of string resources for getString or setText. The numbered fields go from ping_1
 * to ping_3, and their values are consecutive, so ping_1 (2131493540) plus one is ping_3
 * (2131493541).
 */
package com.ralterix.android.tools.netlib;

public final class R$string {
    public static int app_name = 2131493205;
    public static int ping_1 = 2131493540;
    public static int ping_3 = 2131493541;
    public static int ping_4 = 2131493542;
    public static int ping_5 = 2131493543;
    public static int string_dialog_location = 2131493595;

    private R$string() {
    }
}
