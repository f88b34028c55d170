/*
 * Drawable resource ID constants for the web utility, held in non-final static ints.
 */
package com.ralterix.android.tools.webutil;

public final class R$drawable {
    public static int icon_web_close = 2131166236;
    public static int sg_back = 2131166670;

    private R$drawable() {
    }
}
