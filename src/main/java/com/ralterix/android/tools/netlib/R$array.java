/*
 * Holds the resource ID of the single array resource, ping_num, to pass to a Resources array
 * getter.
 */
package com.ralterix.android.tools.netlib;

public final class R$array {
    public static int ping_num = 2131623942;

    /**
     * Private and empty, so no code outside the class can make an instance; callers read the
     * static field directly.
     */
    private R$array() {
    }
}
