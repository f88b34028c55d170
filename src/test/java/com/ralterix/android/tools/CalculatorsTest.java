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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Calculators and converters (jobs 1-7). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalculatorsTest {

    private static Fragment page(FragmentActivity a, int position) {
        ((ViewPager2) a.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Job 5: RMB capitals and Chinese numerals to digits; characters that are no numerals are refused. */
    @Test
    public void rmbCapitalsAndChineseNumerals() {
        FragmentActivity a = Robolectric.buildActivity(MonetaryUnitActivity.class).setup().get();
        Fragment money = page(a, 0);
        ((EditText) money.requireView().findViewById(R.id.must_input_et)).setText("1234.56");
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", ((TextView) money.requireView().findViewById(R.id.must_result_tv)).getText().toString());
        Fragment numbers = page(a, 1);
        TextView result = numbers.requireView().findViewById(R.id.must_result_tv);
        ((EditText) numbers.requireView().findViewById(R.id.must_input_et)).setText("一亿二千零五");
        assertEquals("100002005", result.getText().toString());
        ((EditText) numbers.requireView().findViewById(R.id.must_input_et)).setText("一百abc");
        assertEquals("100002005", result.getText().toString());
    }
}
