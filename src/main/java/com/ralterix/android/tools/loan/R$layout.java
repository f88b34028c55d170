/*
 * Holds integer resource identifiers for the loan tool's layouts, assigned once by the static
 * block on first use of the class.
 */
package com.ralterix.android.tools.loan;

public final class R$layout {
    public static int activity_loan;
    public static int activity_loan_count;
    public static int activity_loan_rate;
    public static int activity_loan_result;
    public static int dialog_loan_type;
    public static int fragment_loan;
    public static int item_frag_loan;
    public static int item_loan;
    public static int item_rate;

    static {
        // The block sets the fields in its own order, not declaration order; for example
        // activity_loan gets 2131427463, while activity_loan_count, assigned fifth, gets
        // 2131427464.
        R$layout.activity_loan = 2131427463;
        R$layout.fragment_loan = 2131427746;
        R$layout.item_frag_loan = 2131427799;
        R$layout.activity_loan_rate = 2131427465;
        R$layout.activity_loan_count = 2131427464;
        R$layout.item_rate = 2131427821;
        R$layout.activity_loan_result = 2131427466;
        R$layout.item_loan = 2131427810;
        R$layout.dialog_loan_type = 2131427660;
    }

    private R$layout() {
        super();
    }
}
