/*
 * Layout resource ID constants for the web utility, held in non-final static ints.
 */
package com.ralterix.android.tools.webutil;

public final class R$layout {
    public static int layout_webview_sg_lib = 2131428039;

    public static int activity_web_util = 2131427518;
    private R$layout() {
    }
}
