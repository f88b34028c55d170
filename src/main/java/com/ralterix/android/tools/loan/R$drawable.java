/*
 * Holds integer resource identifiers for the loan tool's drawables in public static fields, each
 * given a fixed value by the static block when the class is first initialized.
 */
package com.ralterix.android.tools.loan;

public final class R$drawable {
    public static int bg_shape_tools_top;
    public static int ic_tool_loan;
    public static int icon_right;
    public static int lc_bg;
    public static int shape_eee_6;
    public static int shape_f7f8f9_10;
    public static int shape_f9_10_left;
    public static int shape_f9_10_right_stroke;
    public static int shape_fbb81c_20;
    public static int shape_loan_dialog_confirm;
    public static int shape_tool_loan;
    public static int tab_ind;

    static {
        // The fields are not final, so these values are read at run time rather than inlined, and
        // they cannot serve as switch case labels.
        R$drawable.bg_shape_tools_top = 2131165857;
        R$drawable.ic_tool_loan = 2131166139;
        R$drawable.icon_right = 2131166213;
        R$drawable.lc_bg = 2131166480;
        R$drawable.shape_eee_6 = 2131166695;
        R$drawable.shape_f7f8f9_10 = 2131166696;
        R$drawable.shape_f9_10_left = 2131166697;
        R$drawable.shape_f9_10_right_stroke = 2131166698;
        R$drawable.shape_fbb81c_20 = 2131166699;
        R$drawable.shape_loan_dialog_confirm = 2131166721;
        R$drawable.shape_tool_loan = 2131166738;
        R$drawable.tab_ind = 2131166777;
    }

    /**
     * Private so no instances are made.
     */
    private R$drawable() {
        super();
    }
}
