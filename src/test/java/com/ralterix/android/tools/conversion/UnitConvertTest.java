/*
 * Checks the unit converter's live updates, where typing into one input rewrites the others in its
 * group. Each case focuses the input before typing, as a user would. The results are read back as
 * text, so the expected strings fix the formatting as well as the arithmetic: 100 °C gives a bare
 * 212, while 212 °F gives 100.00.
 */
package com.ralterix.android.tools.conversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitConvertTest {
    @Test
    public void timeTemperatureAndLength() {
        UnitConvertActivity a = Robolectric.buildActivity(UnitConvertActivity.class).setup().get();
        a.minuteInput.requestFocus();
        a.minuteInput.setText("2");
        assertEquals("120", a.secondInput.getText().toString());
        assertEquals("120000", a.millisecondInput.getText().toString());
        // A lone minus sign is not a number, so the dependent fields drop to 0 rather than keeping
        // 120.
        a.minuteInput.setText("-");
        assertEquals("0", a.secondInput.getText().toString());
        a.celsiusInput.requestFocus();
        a.celsiusInput.setText("100");
        // 100 × 9/5 + 32 = 212, and 100 + 273.15 = 373.15.
        assertEquals("212|373.15", a.fahrenheitInput.getText() + "|" + a.kelvinInput.getText());
        a.meterInput.requestFocus();
        a.meterInput.setText("1500");
        // 1500 m / 1000 = 1.5 km, and 1500 × 3 = 4500 尺.
        assertEquals("1.5|4500", a.kilometerInput.getText() + "|" + a.chiInput.getText());
    }

    @Test
    public void millisecondsToMinutesAndHours() {
        UnitConvertActivity a = Robolectric.buildActivity(UnitConvertActivity.class).setup().get();
        a.millisecondInput.requestFocus();
        a.millisecondInput.setText("3600000");
        // 3 600 000 / 1000 = 3600 s, / 60 = 60 min, / 60 = 1 h.
        assertEquals("3600|60|1", a.secondInput.getText() + "|" + a.minuteInput.getText() + "|" + a.hourInput.getText());
    }

    @Test
    public void fahrenheitToCelsius() {
        UnitConvertActivity a = Robolectric.buildActivity(UnitConvertActivity.class).setup().get();
        a.fahrenheitInput.requestFocus();
        a.fahrenheitInput.setText("212");
        assertEquals("100.00", a.celsiusInput.getText().toString());
    }

    @Test
    public void temperaturesFromCelsiusFahrenheitKelvinAndRankine() {
        UnitConvertActivity a = Robolectric.buildActivity(UnitConvertActivity.class).setup().get();
        a.celsiusInput.requestFocus();
        a.celsiusInput.setText("0");
        assertEquals("32|273.15|0", a.fahrenheitInput.getText() + "|" + a.kelvinInput.getText() + "|" + a.reaumurInput.getText());
        a.celsiusInput.setText("36.6");
        // 36.6 × 1.8 + 32 = 97.88.
        assertEquals("97.88", a.fahrenheitInput.getText().toString());
        a.fahrenheitInput.requestFocus();
        a.fahrenheitInput.setText("50");
        // 50 °F is 10 °C, and 10 × 0.8 gives 8.00 in the Réaumur field.
        assertEquals("8.00", a.reaumurInput.getText().toString());
        a.kelvinInput.requestFocus();
        a.kelvinInput.setText("300");
        // 300 − 273.15 = 26.85, and 26.85 × 1.8 + 32 = 80.33.
        assertEquals("26.85|80.33", a.celsiusInput.getText() + "|" + a.fahrenheitInput.getText());
        a.rankineInput.requestFocus();
        a.rankineInput.setText("500");
        // 500 − 459.67 = 40.33 °F, and (40.33 − 32) × 5/9 ≈ 4.63.
        assertEquals("4.63", a.celsiusInput.getText().toString());
    }
}
