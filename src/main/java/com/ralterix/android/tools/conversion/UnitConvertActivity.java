/*
 * Converts between temperature, time and length units, each in its own EditText with its own
 * UnitConvertWatcher. Each watcher gets the activity and a mode, which is the field's index in the
 * fields array. The static helpers take the activity: isValidInput tests whether text parses as a
 * BigDecimal, and calculate (also reachable as convertValue) divides or multiplies by a factor,
 * using the activity's op strings.
 */
package com.ralterix.android.tools.conversion;

import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alrafen.news.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import unnamed.UnitConvertWatcher;

/** Temperature, time and length conversion; the fields are filled by unnamed.UnitConvertWatcher. */
public class UnitConvertActivity extends AppCompatActivity {
    /**
     * calculate compares op against this string by equals, and any other op multiplies.
     */
    public final String divideOp = "/";
    public final String multiplyOp = "*";
    /**
     * These fields are assigned in onCreate and are null before it runs.
     */
    public EditText celsiusInput, fahrenheitInput, kelvinInput, rankineInput, reaumurInput;
    public EditText secondInput, minuteInput, hourInput, dayInput, weekInput, yearInput, millisecondInput, microsecondInput, nanosecondInput;
    public EditText meterInput, kilometerInput, megameterInput, hectometerInput, decameterInput, thousandKilometerInput, yinInput, zhangInput, chiInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding returned here is not kept, so the views are found with findViewById.
        DataBindingUtil.setContentView(this, R.layout.activity_unit_convert);
        ((TextView) findViewById(R.id.must_title_tv)).setText("单位换算");
        findViewById(R.id.must_back_any).setOnClickListener(v -> finish());
        // The order of this array sets each field's mode: 0–4 are temperatures, 5–9 run from
        // second to week, 10 is meter, 11 is year, 12–14 run from millisecond to nanosecond, and
        // 15–22 are the other lengths. Time and length are interleaved, so inserting or moving an
        // entry renumbers every mode after it.
        EditText[] fields = {
                celsiusInput = findViewById(R.id.et_celsius), fahrenheitInput = findViewById(R.id.et_fahrenheit),
                kelvinInput = findViewById(R.id.et_kelvin), rankineInput = findViewById(R.id.et_rankine),
                reaumurInput = findViewById(R.id.et_reaumur), secondInput = findViewById(R.id.et_second),
                minuteInput = findViewById(R.id.et_minute), hourInput = findViewById(R.id.et_hour),
                dayInput = findViewById(R.id.et_day), weekInput = findViewById(R.id.et_week),
                meterInput = findViewById(R.id.et_meter), yearInput = findViewById(R.id.et_year),
                millisecondInput = findViewById(R.id.et_millisecond), microsecondInput = findViewById(R.id.et_microsecond),
                nanosecondInput = findViewById(R.id.et_nanosecond), kilometerInput = findViewById(R.id.et_kilometer),
                megameterInput = findViewById(R.id.et_megameter), hectometerInput = findViewById(R.id.et_hectometer),
                decameterInput = findViewById(R.id.et_decameter), thousandKilometerInput = findViewById(R.id.et_thousand_kilometer),
                yinInput = findViewById(R.id.et_yin), zhangInput = findViewById(R.id.et_zhang), chiInput = findViewById(R.id.et_chi)};
        for (int mode = 0; mode < fields.length; mode++) {
            fields[mode].addTextChangedListener(new UnitConvertWatcher(this, mode));
        }
    }

    /** A number the conversions can read; empty text or a lone sign/point is refused. */
    public static boolean isValidInput(UnitConvertActivity activity, Editable editable) {
        try {
            // BigDecimal accepts forms such as "+5", ".5" and "1e3", and rejects "", "-" and ".".
            // A null Editable becomes the text "null", which fails as well.
            new BigDecimal(String.valueOf(editable));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** value divided by or multiplied with factor, as op says. */
    public static String calculate(UnitConvertActivity activity, String value, String factor, String op) {
        // A value or factor that isn't numeric throws NumberFormatException to the caller.
        BigDecimal a = new BigDecimal(value), b = new BigDecimal(factor);
        // Division keeps 10 decimal places rounded half-up, so 1 / 3 gives 0.3333333333, and a
        // zero factor throws ArithmeticException. Multiplication is exact.
        BigDecimal result = activity.divideOp.equals(op) ? a.divide(b, 10, RoundingMode.HALF_UP) : a.multiply(b);
        // A zero of any scale prints as "0". Any other result loses its trailing zeros and avoids
        // exponent form, so 2.5000000000 prints as "2.5" and 1E+3 prints as "1000".
        return (result.signum() == 0 ? BigDecimal.ZERO : result.stripTrailingZeros()).toPlainString();
    }

    /**
     * Returns the same result as calculate under a second name.
     */
    public static String convertValue(UnitConvertActivity activity, String value, String factor, String op) {
        return calculate(activity, value, factor, op);
    }
}
