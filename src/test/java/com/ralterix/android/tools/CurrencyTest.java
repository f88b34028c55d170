/*
 * Tests the currency screen against the local server, which each test starts itself. The first
 * test puts the third list entry in the second slot through the activity's adapter listener. It
 * then polls the main looper until the rate text arrives, and checks that an amount typed in the
 * first field is converted into the second. The second test checks that a lone decimal point
 * leaves the second field empty.
 */
package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ralterix.android.tools.currency.CurrencyLibActivity;
import com.ralterix.android.tools.currency.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

/** Currency conversion (job 3): the rate of the picked pair from the tools API converts the amount. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {

    @Test
    public void pickEuroThenConvert() throws InterruptedException {
        LocalServer.start();
        CurrencyLibActivity a = Robolectric.buildActivity(CurrencyLibActivity.class).setup().get();
        a.findViewById(R.id.must_cr_cl_two_any).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The adapter's item listener is called directly with position 2, with the dialog's decor
        // view as the clicked view, instead of tapping a row.
        a.getAdapter().getOnItemClickListener().onItemClick(a.getAdapter(), picker.getWindow().getDecorView(), 2);
        assertEquals("欧元", ((TextView) a.findViewById(R.id.cr_tv_two)).getText().toString());
        TextView rate = a.findViewById(R.id.must_cr_rate_tv);
        // The rate arrives asynchronously. The loop idles the main looper so posted callbacks run,
        // sleeps 20 ms, and gives up after 60 s, leaving the assertion below to report the last
        // text.
        long end = System.currentTimeMillis() + 60_000;
        while (!"0.1275".contentEquals(rate.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("0.1275", rate.getText().toString());
        EditText one = a.findViewById(R.id.must_cr_one_et);
        // Both tests give this field focus before text is set on it.
        one.requestFocus();
        one.setText("100");
        // 100 × 0.1275 = 12.75.
        assertEquals("12.75", ((EditText) a.findViewById(R.id.must_cr_two_et)).getText().toString());
    }

    /** A lone "." (the start of ".5") is no amount yet: the other field stays empty, nothing crashes. */
    @Test
    public void loneDecimalPointIsIgnored() {
        LocalServer.start();
        CurrencyLibActivity a = Robolectric.buildActivity(CurrencyLibActivity.class).setup().get();
        EditText one = a.findViewById(R.id.must_cr_one_et);
        one.requestFocus();
        one.setText(".");
        assertEquals("", ((EditText) a.findViewById(R.id.must_cr_two_et)).getText().toString());
    }
}
