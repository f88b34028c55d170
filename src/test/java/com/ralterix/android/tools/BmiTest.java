/*
 * Drives the BMI screen under Robolectric with a plain Application. A tap on start with both
 * fields empty must raise the height toast. After 170 and 65 are typed, the next tap must fill in
 * the result and show the result layout.
 */
package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralterix.android.tools.bmi.BMILibActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** BMI calculator (job 1): an empty height is refused, then 170 cm / 65 kg gives 22.5. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BmiTest {

    @Test
    public void bmiRefusesEmptyHeightThenComputes() {
        BMILibActivity a = Robolectric.buildActivity(BMILibActivity.class).setup().get();
        // Both fields are still empty here, so the toast read next through ShadowToast is the one
        // this tap raised.
        a.findViewById(com.ralterix.android.tools.bmi.R.id.must_start_bmi_any).performClick();
        assertEquals("请输入身高！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(com.ralterix.android.tools.bmi.R.id.must_height_et)).setText("170");
        ((EditText) a.findViewById(com.ralterix.android.tools.bmi.R.id.must_weight_et)).setText("65");
        a.findViewById(com.ralterix.android.tools.bmi.R.id.must_start_bmi_any).performClick();
        // 65 / 1.70² = 65 / 2.89 ≈ 22.49, and the screen shows it with one decimal as "22.5".
        assertEquals("22.5", ((TextView) a.findViewById(com.ralterix.android.tools.bmi.R.id.must_bmi_data_tv)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(com.ralterix.android.tools.bmi.R.id.ll_bmi_result).getVisibility());
    }
}
