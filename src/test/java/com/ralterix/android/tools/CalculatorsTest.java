/*
 * Exercises the money and number converters and the loan calculator under Robolectric with a plain
 * Application. Converter pages are reached through a helper that switches the ViewPager2 page,
 * drains the main looper and looks the page fragment up by tag. The text typed into a page's input
 * is then checked against its result field. The loan test hosts LoanFragment in a bare
 * FragmentActivity and builds the result activity from each intent the start tap fires. It also
 * switches the repayment type through the picker dialog between the two runs.
 */
package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.tools.conversion.MonetaryUnitActivity;
import com.ralterix.android.tools.conversion.R;
import com.ralterix.android.tools.loan.LoanFragment;
import com.ralterix.android.tools.loan.LoanResultLibActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Calculators and converters (jobs 1-7). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalculatorsTest {

    /**
     * Returns the fragment at a ViewPager2 position by the "f" + position tag that
     * FragmentStateAdapter gives pages with default item ids, e.g. "f1" for position 1; it is null
     * if the page was never attached.
     */
    private static Fragment page(FragmentActivity a, int position) {
        ((ViewPager2) a.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        // Idling runs the queued page transaction; without it the tag lookup below would not find
        // the new page.
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Job 5: RMB capitals and Chinese numerals to digits; characters that are no numerals are refused. */
    @Test
    public void rmbCapitalsAndChineseNumerals() {
        FragmentActivity a = Robolectric.buildActivity(MonetaryUnitActivity.class).setup().get();
        Fragment money = page(a, 0);
        ((EditText) money.requireView().findViewById(R.id.must_input_et)).setText("1234.56");
        // The result is asserted straight after setText with no looper idle, so the conversion has
        // to happen as the text changes.
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", ((TextView) money.requireView().findViewById(R.id.must_result_tv)).getText().toString());
        Fragment numbers = page(a, 1);
        TextView result = numbers.requireView().findViewById(R.id.must_result_tv);
        ((EditText) numbers.requireView().findViewById(R.id.must_input_et)).setText("一亿二千零五");
        // 一亿 is 100000000, 二千 is 2000, and 五 is 5, so the sum is 100002005.
        assertEquals("100002005", result.getText().toString());
        ((EditText) numbers.requireView().findViewById(R.id.must_input_et)).setText("一百abc");
        // The expected value is the previous result: input with non-numeral characters leaves the
        // field as it was.
        assertEquals("100002005", result.getText().toString());
    }

    /** Job 2: 10万元 over 5 years at 3.25%: equal instalments pay 1808.00 a month (interest 8480.01), equal principal 1937.50 the first month (interest 8260.42). */
    @Test
    public void loanRepayment() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoanFragment loan = new LoanFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, loan).commitNow();
        ((EditText) a.findViewById(R.id.must_loan_num_et)).setText("10");
        a.findViewById(R.id.must_start_loan_any).performClick();
        // getNextStartedActivity pops the intent the tap started, so each run builds its own
        // result activity.
        Activity equal = Robolectric.buildActivity(LoanResultLibActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // With monthly rate r = 0.0325/12 and n = 60, 100000·r·(1+r)^60 / ((1+r)^60 − 1) ≈
        // 1808.00, and total interest is about 1808 × 60 − 100000.
        assertEquals("每月月供：1808.00元", ((TextView) equal.findViewById(R.id.must_loan_every_month_tv)).getText().toString());
        assertEquals("利息总额：8480.01元", ((TextView) equal.findViewById(R.id.must_loan_interest_all_tv)).getText().toString());
        a.findViewById(R.id.must_tool_loan_type_tv).performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((android.widget.ListView) d.findViewById(R.id.must_wheel_view)).setSelection(1);
        d.findViewById(R.id.must_dialog_confirm_any).performClick();
        a.findViewById(R.id.must_start_loan_any).performClick();
        Activity principal = Robolectric.buildActivity(LoanResultLibActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // First month: 100000/60 = 1666.67 principal plus 100000 × 0.0325/12 = 270.83 interest,
        // giving 1937.50. Total interest is 100000 × r × (60+1)/2 ≈ 8260.42.
        assertEquals("首月月供：1937.50元", ((TextView) principal.findViewById(R.id.must_loan_every_month_tv)).getText().toString());
        assertEquals("利息总额：8260.42元", ((TextView) principal.findViewById(R.id.must_loan_interest_all_tv)).getText().toString());
    }
}
