/*
 * Maps the names of views used by the loan tool's layouts to integer resource identifiers, kept in
 * public static int fields that the static block fills once, when the class is first initialized.
 * Any read of a field triggers that initialization, so callers read the assigned values. Fields
 * are declared alphabetically while the block assigns them in its own order; since each field gets
 * its own constant, that order has no effect on the result.
 */
package com.ralterix.android.tools.loan;

public final class R$id {
    /**
     * Each field must keep a value distinct from every other id, otherwise lookups by two names
     * could not be told apart; these three hold the consecutive values 2131231742, 2131231743 and
     * 2131231744.
     */
    public static int iv_right;
    public static int iv_right2;
    public static int iv_right3;
    public static int la_tv5;
    public static int la_tv6;
    public static int la_view;
    public static int lc_cl;
    public static int lc_tv1;
    public static int lc_tv2;
    public static int lc_tv3;
    public static int lc_tv4;
    public static int lc_tv5;
    public static int lc_tv6;
    public static int lc_tv7;
    public static int lc_view;
    public static int ll_lr1;
    public static int must_back_any;
    public static int must_back_iv;
    public static int must_bg_any;
    public static int must_dialog_cancle_any;
    public static int must_dialog_confirm_any;
    public static int must_dialog_title_tv;
    public static int must_il_bg_any;
    public static int must_il_str1_tv;
    public static int must_il_str2_tv;
    public static int must_il_str3_tv;
    public static int must_il_str4_tv;
    public static int must_il_str5_tv;
    public static int must_interest_tv;
    public static int must_la1_any;
    public static int must_la2_any;
    public static int must_la3_any;
    public static int must_la4_any;
    public static int must_la_bus_num_et;
    public static int must_la_bus_rate_et;
    public static int must_la_fund_num_et;
    public static int must_la_fund_rate_et;
    public static int must_la_loan_year_et;
    public static int must_la_rate_any;
    public static int must_la_start_any;
    public static int must_la_tab;
    public static int must_lc_all_return_tv;
    public static int must_lc_bus_any;
    public static int must_lc_bus_num_tv;
    public static int must_lc_bus_rate_tv;
    public static int must_lc_bus_year_tv;
    public static int must_lc_fund_any;
    public static int must_lc_fund_num_tv;
    public static int must_lc_fund_rate_tv;
    public static int must_lc_fund_year_tv;
    public static int must_lc_interest_tv;
    public static int must_lc_month_return_tv;
    public static int must_lc_rv;
    public static int must_lc_tab;
    public static int must_lc_tips_tv;
    public static int must_loan_all_tv;
    public static int must_loan_every_month_tv;
    public static int must_loan_interest_all_tv;
    public static int must_loan_num_et;
    public static int must_lr_rv;
    public static int must_number_tv;
    public static int must_principal_tv;
    public static int must_recycler_view;
    public static int must_start_loan_any;
    public static int must_str1_tv;
    public static int must_str2_tv;
    public static int must_str3_tv;
    public static int must_title_tv;
    public static int must_tool_loan_rate_title_tv;
    public static int must_tool_loan_rate_tv;
    public static int must_tool_loan_time_title_tv;
    public static int must_tool_loan_time_tv;
    public static int must_tool_loan_type_title_tv;
    public static int must_tool_loan_type_tv;
    public static int must_total_tv;
    public static int must_wheel_view;
    public static int rl_top;
    public static int tv_title;

    static {
        // The fields are not final, so their values are read at run time instead of being inlined,
        // and they cannot be used as switch case labels.
        R$id.iv_right = 2131231742;
        R$id.iv_right2 = 2131231743;
        R$id.iv_right3 = 2131231744;
        R$id.ll_lr1 = 2131232544;
        // Values often run in consecutive blocks: lc_tv1 to lc_tv3 get 2131232457 to 2131232459,
        // and lc_view, assigned right after them, gets 2131232464 because lc_tv4 to lc_tv7 take
        // 2131232460 to 2131232463.
        R$id.lc_cl = 2131232456;
        R$id.lc_tv1 = 2131232457;
        R$id.lc_tv2 = 2131232458;
        R$id.lc_tv3 = 2131232459;
        R$id.lc_view = 2131232464;
        R$id.lc_tv4 = 2131232460;
        R$id.lc_tv5 = 2131232461;
        R$id.lc_tv6 = 2131232462;
        R$id.lc_tv7 = 2131232463;
        // la_view is assigned 2131232420, one above la_tv6 at 2131232419, though it is set before
        // both la_tv fields.
        R$id.la_view = 2131232420;
        R$id.la_tv5 = 2131232418;
        R$id.la_tv6 = 2131232419;
        R$id.must_back_any = 2131232800;
        R$id.must_back_iv = 2131232801;
        R$id.must_bg_any = 2131232806;
        // Neighbouring values are not guaranteed: must_dialog_cancle_any gets 2131232905 and
        // must_dialog_confirm_any 2131232907, leaving 2131232906 unused by this class.
        R$id.must_dialog_cancle_any = 2131232905;
        R$id.must_dialog_confirm_any = 2131232907;
        R$id.must_dialog_title_tv = 2131232911;
        R$id.must_il_bg_any = 2131232970;
        // must_il_str1_tv through must_il_str5_tv take 2131232971 to 2131232975, directly after
        // must_il_bg_any at 2131232970.
        R$id.must_il_str1_tv = 2131232971;
        R$id.must_il_str2_tv = 2131232972;
        R$id.must_il_str3_tv = 2131232973;
        R$id.must_il_str4_tv = 2131232974;
        R$id.must_il_str5_tv = 2131232975;
        R$id.must_interest_tv = 2131232987;
        // From must_la1_any at 2131233016 to must_la_tab at 2131233027 the twelve values are
        // consecutive, in the same order as the field names.
        R$id.must_la1_any = 2131233016;
        R$id.must_la2_any = 2131233017;
        R$id.must_la3_any = 2131233018;
        R$id.must_la4_any = 2131233019;
        R$id.must_la_bus_num_et = 2131233020;
        R$id.must_la_bus_rate_et = 2131233021;
        R$id.must_la_fund_num_et = 2131233022;
        R$id.must_la_fund_rate_et = 2131233023;
        R$id.must_la_loan_year_et = 2131233024;
        R$id.must_la_rate_any = 2131233025;
        R$id.must_la_start_any = 2131233026;
        R$id.must_la_tab = 2131233027;
        // The fourteen must_lc fields from must_lc_all_return_tv to must_lc_tips_tv likewise take
        // 2131233036 through 2131233049 without gaps.
        R$id.must_lc_all_return_tv = 2131233036;
        R$id.must_lc_bus_any = 2131233037;
        R$id.must_lc_bus_num_tv = 2131233038;
        R$id.must_lc_bus_rate_tv = 2131233039;
        R$id.must_lc_bus_year_tv = 2131233040;
        R$id.must_lc_fund_any = 2131233041;
        R$id.must_lc_fund_num_tv = 2131233042;
        R$id.must_lc_fund_rate_tv = 2131233043;
        R$id.must_lc_fund_year_tv = 2131233044;
        R$id.must_lc_interest_tv = 2131233045;
        R$id.must_lc_month_return_tv = 2131233046;
        R$id.must_lc_rv = 2131233047;
        R$id.must_lc_tab = 2131233048;
        R$id.must_lc_tips_tv = 2131233049;
        R$id.must_loan_all_tv = 2131233057;
        R$id.must_loan_every_month_tv = 2131233058;
        R$id.must_loan_interest_all_tv = 2131233059;
        R$id.must_loan_num_et = 2131233060;
        R$id.must_lr_rv = 2131233063;
        R$id.must_number_tv = 2131233100;
        R$id.must_principal_tv = 2131233135;
        R$id.must_recycler_view = 2131233157;
        R$id.must_start_loan_any = 2131233214;
        // must_str1_tv to must_str3_tv, at 2131233222 to 2131233224, carry the same names as the
        // three text views that each row of the rate list fills.
        R$id.must_str1_tv = 2131233222;
        R$id.must_str2_tv = 2131233223;
        R$id.must_str3_tv = 2131233224;
        R$id.must_title_tv = 2131233265;
        // The six must_tool_loan fields run from 2131233268 to 2131233273, alternating a _title_tv
        // name and the matching plain _tv name.
        R$id.must_tool_loan_rate_title_tv = 2131233268;
        R$id.must_tool_loan_rate_tv = 2131233269;
        R$id.must_tool_loan_time_title_tv = 2131233270;
        R$id.must_tool_loan_time_tv = 2131233271;
        R$id.must_tool_loan_type_title_tv = 2131233272;
        R$id.must_tool_loan_type_tv = 2131233273;
        R$id.must_total_tv = 2131233278;
        R$id.must_wheel_view = 2131233318;
        R$id.rl_top = 2131233532;
        R$id.tv_title = 2131234066;
    }

    /**
     * Private so the class is never instantiated; it only carries static fields.
     */
    private R$id() {
        super();
    }
}
