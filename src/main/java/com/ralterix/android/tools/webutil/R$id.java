/*
 * Resource ID constants for views used by the web utility. They are declared as non-final static
 * ints, so each one can be reassigned at run time, and the private constructor blocks
 * instantiation.
 */
package com.ralterix.android.tools.webutil;

public final class R$id {
    public static int fixedWebView = 2131231459;
    public static int iv_sgad_back = 2131231757;
    public static int iv_web_close = 2131231790;
    public static int ll_adpage = 2131232489;
    public static int must_back_any = 2131232800;
    public static int must_container_ll = 2131232842;
    public static int must_progress_bar = 2131233137;
    public static int must_title_tv = 2131233265;
    public static int must_top_any = 2131233274;
    public static int pb_sgad_progress = 2131233419;
    public static int rl_title = 2131233531;
    public static int tv_sgad_title = 2131234024;

    private R$id() {
    }
}
