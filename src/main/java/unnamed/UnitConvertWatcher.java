/*
 * Keeps a group of unit-converter input fields in step: when the text of one field changes,
 * afterTextChanged reads it and writes converted text into every other non-null field of the same
 * group, which is temperature, time, or length with metric and yin, zhang and chi units. The int
 * mode picks the source field and its table of factors. Each branch first checks that the source
 * field is null or focused, then asks UnitConvertActivity.isValidInput about the text; valid text
 * is converted, and anything else sets each target to "0". Temperature is computed here with
 * double and BigDecimal formulas, while time and length pass a factor string and the activity's
 * multiplyOp or divideOp to ConvertHelper.setConvertedText or UnitConvertActivity.calculate. The
 * activity's fields are the shared state, read and written on every change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralterix.android.tools.conversion.UnitConvertActivity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * All work happens in afterTextChanged. One instance serves one source field, the one its mode
 * names, because each branch checks the focus of that single field.
 */
public final class UnitConvertWatcher implements TextWatcher {

    /**
     * The activity owns every input field and the multiplyOp and divideOp values; the watcher
     * keeps no state of its own and reads and writes those fields directly on each change.
     */
    public final UnitConvertActivity activity;
    /**
     * Selects the switch branch: 0 to 4 are temperature sources, 5 to 9 and 11 to 14 are time
     * sources, and 10 and 15 to 21 are length sources. It is fixed at construction, so a watcher
     * never changes which field it converts from.
     */
    public final int mode;

    /**
     * Only stores the two values. Nothing is attached to a field here, so the watcher acts only
     * once it is added to the field that its mode names.
     */
    public UnitConvertWatcher(UnitConvertActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Left empty, because the conversion needs the finished text, and only afterTextChanged
     * receives it as an Editable.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Also empty. Keeping the work in afterTextChanged means each edit runs one conversion pass
     * rather than several.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    // Each mode converts from its own input field, and only while that field has focus.
    @Override
    public void afterTextChanged(Editable editable) {
        // Local copy of the final field, used by the inline branches from 12 down to default. The
        // delegated time and length methods make the same copy, and the temperature methods read
        // the field directly.
        final UnitConvertActivity activity = this.activity;
        // Each case names one source field. Its targets are the other fields of the same unit
        // group, and each branch touches only that group.
        switch (mode) {
            // Modes 0 to 4 delegate temperature. Each of those methods returns early unless its
            // source field is null or has focus.
            case 0: updateTemperatureFromCelsius(editable); break;
            case 1: updateTemperatureFromFahrenheit(editable); break;
            case 2: updateTemperatureFromKelvin(editable); break;
            case 3: updateTemperatureFromRankine(editable); break;
            case 4: updateTemperatureFromReaumur(editable); break;
            // Modes 5 to 9 delegate the second, minute, hour, day and week sources. The year
            // source is mode 11, after the meter source, so the numbers are not grouped by unit
            // kind.
            case 5: updateTimeFromSecond(editable); break;
            case 6: updateTimeFromMinute(editable); break;
            case 7: updateTimeFromHour(editable); break;
            case 8: updateTimeFromDay(editable); break;
            case 9: updateTimeFromWeek(editable); break;
            // Mode 10 is the meter source, placed between the week and year time modes. The other
            // length sources begin at 15.
            case 10: updateLengthFromMeter(editable); break;
            case 11: updateTimeFromYear(editable); break;
            case 12: {
                // Focus guard. Calling setText on a target runs any TextWatcher attached to that
                // target; that target lacks focus, so its own guard fails and no conversion runs
                // back into this field. If millisecondInput is null, the guard passes and the
                // conversion runs without any focus check.
                if (activity.millisecondInput == null || activity.millisecondInput.hasFocus()) {
                    // isValidInput chooses between converting and zeroing. No branch writes to its
                    // own source field, so the text the user typed stays exactly as typed.
                    if (UnitConvertActivity.isValidInput(activity, editable)) {
                        // The raw text is passed on with a factor string, and no double is parsed
                        // in this branch, so any precision limit comes from the helper rather than
                        // from double arithmetic.
                        String value = String.valueOf(editable);
                        // base and precise are reassigned before each block and carried forward,
                        // so each block uses the most recent assignment above it. Here divideOp
                        // stays in force from the second block through the year block.
                        String base = "1000";
                        String precise = activity.divideOp;
                        if (null != activity.secondInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.secondInput);
                        }

                        // 60000 is 60 times 1000 milliseconds per second. An input of 120000
                        // divides to 2 minutes.
                        base = "60000";
                        if (null != activity.minuteInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.minuteInput);
                        }

                        // 3600000 is 60 times 60000, so an input of 7200000 divides to 2 hours.
                        base = "3600000";
                        if (null != activity.hourInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.hourInput);
                        }

                        // 86400000 is 24 times 3600000 milliseconds per hour.
                        base = "86400000";
                        if (null != activity.dayInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.dayInput);
                        }

                        // 604800000 is 7 times the day factor 86400000.
                        base = "604800000";
                        if (null != activity.weekInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.weekInput);
                        }

                        // 31536000000 is 365 times 86400000, so the year counts 365 days. The
                        // factor is a string, so it is not bound by the Java int range here.
                        base = "31536000000";
                        if (null != activity.yearInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.yearInput);
                        }

                        // From here on precise holds multiplyOp. This switch must stay above the
                        // microsecond and nanosecond blocks, or those two would divide instead.
                        base = "1000";
                        precise = activity.multiplyOp;
                        if (null != activity.microsecondInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.microsecondInput);
                        }

                        // There are 1000000 nanoseconds per millisecond, so 3 milliseconds
                        // multiply to 3000000.
                        base = "1000000";
                        if (null != activity.nanosecondInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.nanosecondInput);
                        }
                    } else {
                        // Invalid text sets each existing target to "0", so no value from the
                        // previous text is left in any field. Only the eight targets are reset.
                        if (null != activity.secondInput) activity.secondInput.setText("0");
                        if (null != activity.minuteInput) activity.minuteInput.setText("0");
                        if (null != activity.hourInput) activity.hourInput.setText("0");
                        if (null != activity.dayInput) activity.dayInput.setText("0");
                        if (null != activity.weekInput) activity.weekInput.setText("0");
                        if (null != activity.yearInput) activity.yearInput.setText("0");
                        if (null != activity.microsecondInput) activity.microsecondInput.setText("0");
                        if (null != activity.nanosecondInput) activity.nanosecondInput.setText("0");
                    }
                }
            } break;
            case 13: {
                // The same focus guard, this time on the microsecond field; a null microsecond
                // field lets the conversion run without it.
                if (activity.microsecondInput == null || activity.microsecondInput.hasFocus()) {
                    if (UnitConvertActivity.isValidInput(activity, editable)) {
                        String value = String.valueOf(editable);
                        // Each factor through the year block is the millisecond factor times 1000,
                        // because 1 millisecond is 1000 microseconds. For example, 1000000
                        // microseconds divide to 1 second.
                        String base = "1000000";
                        String precise = activity.divideOp;
                        if (null != activity.secondInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.secondInput);
                        }

                        base = "60000000";
                        if (null != activity.minuteInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.minuteInput);
                        }

                        base = "3600000000";
                        if (null != activity.hourInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.hourInput);
                        }

                        base = "86400000000";
                        if (null != activity.dayInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.dayInput);
                        }

                        base = "604800000000";
                        if (null != activity.weekInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.weekInput);
                        }

                        // 31536000000000 is 365 times 86400 seconds times 1000000, which is the
                        // same 365-day year used by every time mode.
                        base = "31536000000000";
                        if (null != activity.yearInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.yearInput);
                        }

                        // The millisecond block still divides, because precise is still divideOp.
                        // An input of 5000 microseconds gives 5 milliseconds.
                        base = "1000";
                        if (null != activity.millisecondInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.millisecondInput);
                        }

                        base = "1000";
                        // Only the nanosecond block multiplies. A block added below this switch
                        // would multiply as well, unless precise is reassigned first.
                        precise = activity.multiplyOp;
                        if (null != activity.nanosecondInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.nanosecondInput);
                        }
                    } else {
                        // The zero list covers every time field except the microsecond source.
                        if (null != activity.secondInput) activity.secondInput.setText("0");
                        if (null != activity.minuteInput) activity.minuteInput.setText("0");
                        if (null != activity.hourInput) activity.hourInput.setText("0");
                        if (null != activity.dayInput) activity.dayInput.setText("0");
                        if (null != activity.weekInput) activity.weekInput.setText("0");
                        if (null != activity.yearInput) activity.yearInput.setText("0");
                        if (null != activity.millisecondInput) activity.millisecondInput.setText("0");
                        if (null != activity.nanosecondInput) activity.nanosecondInput.setText("0");
                    }
                }
            } break;

            case 14: {
                // Nanosecond field as source. Every target is a larger unit, so all eight divide.
                if (activity.nanosecondInput == null || activity.nanosecondInput.hasFocus()) {
                    if (UnitConvertActivity.isValidInput(activity, editable)) {
                        String value = String.valueOf(editable);
                        // There are 1000000000 nanoseconds per second. The larger factors grow to
                        // 31536000000000000 for the year, and they are passed as text.
                        String base = "1000000000";
                        String precise = activity.divideOp;
                        if (null != activity.secondInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.secondInput);
                        }

                        base = "60000000000";
                        if (null != activity.minuteInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.minuteInput);
                        }

                        base = "3600000000000";
                        if (null != activity.hourInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.hourInput);
                        }

                        base = "86400000000000";
                        if (null != activity.dayInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.dayInput);
                        }

                        base = "604800000000000";
                        if (null != activity.weekInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.weekInput);
                        }

                        // 31536000000000000 is the year factor 31536000 seconds times 10^9
                        // nanoseconds.
                        base = "31536000000000000";
                        if (null != activity.yearInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.yearInput);
                        }

                        // The millisecond and microsecond blocks divide as well.
                        base = "1000000";
                        precise = activity.divideOp;
                        // Worked case: 5000000 nanoseconds give 5 milliseconds here, and 5000
                        // microseconds in the block below.
                        if (null != activity.millisecondInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.millisecondInput);
                        }

                        base = "1000";
                        if (null != activity.microsecondInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.microsecondInput);
                        }
                    } else {
                        // The zero list covers every time field except the nanosecond source.
                        if (null != activity.secondInput) activity.secondInput.setText("0");
                        if (null != activity.minuteInput) activity.minuteInput.setText("0");
                        if (null != activity.hourInput) activity.hourInput.setText("0");
                        if (null != activity.dayInput) activity.dayInput.setText("0");
                        if (null != activity.weekInput) activity.weekInput.setText("0");
                        if (null != activity.yearInput) activity.yearInput.setText("0");
                        if (null != activity.millisecondInput) activity.millisecondInput.setText("0");
                        if (null != activity.microsecondInput) activity.microsecondInput.setText("0");
                    }
                }
            } break;
            case 15: {
                // The focus guard on the kilometer field.
                if (activity.kilometerInput == null || activity.kilometerInput.hasFocus()) {
                    if (UnitConvertActivity.isValidInput(activity, editable)) {
                        String value = String.valueOf(editable);
                        // base and precise feed only the meter block; each later block passes its
                        // factor and operation inline. Changing base here therefore affects
                        // meterInput alone.
                        String base = "1000";
                        String precise = activity.multiplyOp;
                        if (null != activity.meterInput) {
                            // Like the meter mode and unlike the other length modes, this branch
                            // puts String.valueOf of calculate's result straight onto each field
                            // instead of calling ConvertHelper.setConvertedText.
                            activity.meterInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, base, precise)));
                        }

                        // The megameter and thousand-kilometer fields both divide by "1000", so
                        // they show the same text. An input of 2 gives 0.002 in each.
                        if (null != activity.megameterInput) {
                            activity.megameterInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "1000", activity.divideOp)));
                        }

                        // The hectometer field multiplies by 10 and the decameter field by 100, so
                        // 2 kilometers show as 20 and 200.
                        if (null != activity.hectometerInput) {
                            activity.hectometerInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "10", activity.multiplyOp)));
                        }

                        if (null != activity.decameterInput) {
                            activity.decameterInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "100", activity.multiplyOp)));
                        }

                        if (null != activity.thousandKilometerInput) {
                            activity.thousandKilometerInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "1000", activity.divideOp)));
                        }

                        // Yin, zhang and chi multiply by 30, 300 and 3000, so an input of 2 gives
                        // 60, 600 and 6000.
                        if (null != activity.yinInput) {
                            activity.yinInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "30", activity.multiplyOp)));
                        }

                        if (null != activity.zhangInput) {
                            activity.zhangInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "300", activity.multiplyOp)));
                        }

                        if (null != activity.chiInput) {
                            activity.chiInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "3000", activity.multiplyOp)));
                        }
                    } else {
                        // The zero fallback covers the eight length targets and leaves the
                        // kilometer source alone.
                        if (null != activity.meterInput) activity.meterInput.setText("0");
                        if (null != activity.megameterInput) activity.megameterInput.setText("0");
                        if (null != activity.hectometerInput) activity.hectometerInput.setText("0");
                        if (null != activity.decameterInput) activity.decameterInput.setText("0");
                        if (null != activity.thousandKilometerInput) activity.thousandKilometerInput.setText("0");
                        if (null != activity.yinInput) activity.yinInput.setText("0");
                        if (null != activity.zhangInput) activity.zhangInput.setText("0");
                        if (null != activity.chiInput) activity.chiInput.setText("0");
                    }
                }
            } break;
            case 16: {
                // The focus guard on the megameter field.
                if (activity.megameterInput == null || activity.megameterInput.hasFocus()) {
                    if (UnitConvertActivity.isValidInput(activity, editable)) {
                        String value = String.valueOf(editable);
                        // precise is set once and never changes in this branch, so all eight
                        // blocks multiply.
                        String base = "1000000";
                        String precise = activity.multiplyOp;
                        if (null != activity.meterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.meterInput);
                        }

                        base = "1000";
                        if (null != activity.kilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.kilometerInput);
                        }

                        base = "10000";
                        if (null != activity.hectometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.hectometerInput);
                        }

                        base = "100000";
                        if (null != activity.decameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.decameterInput);
                        }

                        // The factor "1" passes the megameter value unchanged into the
                        // thousand-kilometer field, so the two fields match.
                        base = "1";
                        if (null != activity.thousandKilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.thousandKilometerInput);
                        }

                        // The yin, zhang and chi factors are the kilometer mode's factors times
                        // 1000, because 1 megameter is 1000 kilometers.
                        base = "30000";
                        if (null != activity.yinInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.yinInput);
                        }

                        base = "300000";
                        if (null != activity.zhangInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.zhangInput);
                        }

                        base = "3000000";
                        if (null != activity.chiInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.chiInput);
                        }
                    } else {
                        // Invalid text zeroes each length field except megameterInput.
                        if (null != activity.meterInput) activity.meterInput.setText("0");
                        if (null != activity.kilometerInput) activity.kilometerInput.setText("0");
                        if (null != activity.hectometerInput) activity.hectometerInput.setText("0");
                        if (null != activity.decameterInput) activity.decameterInput.setText("0");
                        if (null != activity.thousandKilometerInput) activity.thousandKilometerInput.setText("0");
                        if (null != activity.yinInput) activity.yinInput.setText("0");
                        if (null != activity.zhangInput) activity.zhangInput.setText("0");
                        if (null != activity.chiInput) activity.chiInput.setText("0");
                    }
                }
            } break;
            case 17: {
                // The focus guard on the hectometer field.
                if (activity.hectometerInput == null || activity.hectometerInput.hasFocus()) {
                    if (UnitConvertActivity.isValidInput(activity, editable)) {
                        String value = String.valueOf(editable);
                        // precise alternates in this branch. The meter block multiplies, kilometer
                        // and megameter divide, decameter multiplies, thousand-kilometer divides,
                        // and yin, zhang and chi multiply. An input of 5 gives 500, 0.5, 0.0005,
                        // 50, 0.0005, 15, 150 and 1500.
                        String base = "100";
                        String precise = activity.multiplyOp;
                        if (null != activity.meterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.meterInput);
                        }

                        // The switch to divideOp must come before the kilometer block; otherwise 5
                        // hectometers would show as 50 instead of 0.5 kilometers.
                        base = "10";
                        precise = activity.divideOp;
                        if (null != activity.kilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.kilometerInput);
                        }

                        base = "10000";
                        if (null != activity.megameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.megameterInput);
                        }

                        // Back to multiplyOp for the decameter field. Without this reassignment,
                        // decameter would divide by 10 as well.
                        base = "10";
                        precise = activity.multiplyOp;
                        if (null != activity.decameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.decameterInput);
                        }

                        // "10000" with divideOp again, the same as the megameter block, so the
                        // thousand-kilometer field shows the same text as the megameter field.
                        base = "10000";
                        precise = activity.divideOp;
                        if (null != activity.thousandKilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.thousandKilometerInput);
                        }

                        // multiplyOp stays in force for the three remaining blocks, whose factors
                        // are 3, 30 and 300.
                        base = "3";
                        precise = activity.multiplyOp;
                        if (null != activity.yinInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.yinInput);
                        }

                        base = "30";
                        if (null != activity.zhangInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.zhangInput);
                        }

                        base = "300";
                        if (null != activity.chiInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.chiInput);
                        }
                    } else {
                        // The zero fallback skips hectometerInput, the source.
                        if (null != activity.meterInput) activity.meterInput.setText("0");
                        if (null != activity.kilometerInput) activity.kilometerInput.setText("0");
                        if (null != activity.megameterInput) activity.megameterInput.setText("0");
                        if (null != activity.decameterInput) activity.decameterInput.setText("0");
                        if (null != activity.thousandKilometerInput) activity.thousandKilometerInput.setText("0");
                        if (null != activity.yinInput) activity.yinInput.setText("0");
                        if (null != activity.zhangInput) activity.zhangInput.setText("0");
                        if (null != activity.chiInput) activity.chiInput.setText("0");
                    }
                }
            } break;
            case 18: {
                // Decameter field as source. The meter block multiplies. After precise becomes
                // divideOp, the metric blocks divide; yin, zhang and chi multiply again.
                if (activity.decameterInput == null || activity.decameterInput.hasFocus()) {
                    if (UnitConvertActivity.isValidInput(activity, editable)) {
                        String value = String.valueOf(editable);
                        // Worked case: an input of 5 gives meter 50, kilometer 0.05, megameter
                        // 0.00005, hectometer 0.5, thousand-kilometer 0.00005, yin 1.5, zhang 15
                        // and chi 150.
                        String base = "10";
                        String precise = activity.multiplyOp;
                        if (null != activity.meterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.meterInput);
                        }

                        base = "100";
                        precise = activity.divideOp;
                        if (null != activity.kilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.kilometerInput);
                        }

                        base = "100000";
                        if (null != activity.megameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.megameterInput);
                        }

                        // "10" appears twice in this branch, once with multiplyOp for the meter
                        // field and once here with divideOp. The result depends only on which
                        // precise is current.
                        base = "10";
                        if (null != activity.hectometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.hectometerInput);
                        }

                        base = "100000";
                        if (null != activity.thousandKilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.thousandKilometerInput);
                        }

                        // "0.3" is a decimal string. A factor below 1 is still applied with
                        // multiplyOp, so 5 decameters give 1.5 yin.
                        base = "0.3";
                        precise = activity.multiplyOp;
                        if (null != activity.yinInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.yinInput);
                        }

                        base = "3";
                        if (null != activity.zhangInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.zhangInput);
                        }

                        base = "30";
                        if (null != activity.chiInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.chiInput);
                        }
                    } else {
                        // The zero fallback skips decameterInput, the source.
                        if (null != activity.meterInput) activity.meterInput.setText("0");
                        if (null != activity.kilometerInput) activity.kilometerInput.setText("0");
                        if (null != activity.megameterInput) activity.megameterInput.setText("0");
                        if (null != activity.hectometerInput) activity.hectometerInput.setText("0");
                        if (null != activity.thousandKilometerInput) activity.thousandKilometerInput.setText("0");
                        if (null != activity.yinInput) activity.yinInput.setText("0");
                        if (null != activity.zhangInput) activity.zhangInput.setText("0");
                        if (null != activity.chiInput) activity.chiInput.setText("0");
                    }
                }
            } break;
            case 19: {
                // The focus guard on the thousand-kilometer field.
                if (activity.thousandKilometerInput == null || activity.thousandKilometerInput.hasFocus()) {
                    if (UnitConvertActivity.isValidInput(activity, editable)) {
                        String value = String.valueOf(editable);
                        // Every block multiplies, and the factors are the same as in the megameter
                        // branch, with megameterInput taking the factor "1" that the megameter
                        // branch gives to the thousand-kilometer field.
                        String base = "1000000";
                        String precise = activity.multiplyOp;
                        if (null != activity.meterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.meterInput);
                        }

                        base = "1000";
                        if (null != activity.kilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.kilometerInput);
                        }

                        base = "10000";
                        if (null != activity.hectometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.hectometerInput);
                        }

                        base = "100000";
                        if (null != activity.decameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.decameterInput);
                        }

                        base = "1";
                        if (null != activity.megameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.megameterInput);
                        }

                        // Yin, zhang and chi use 30000, 300000 and 3000000, so an input of 2 gives
                        // 60000, 600000 and 6000000.
                        base = "30000";
                        if (null != activity.yinInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.yinInput);
                        }

                        base = "300000";
                        if (null != activity.zhangInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.zhangInput);
                        }

                        base = "3000000";
                        if (null != activity.chiInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.chiInput);
                        }
                    } else {
                        // The zero fallback skips thousandKilometerInput, the source.
                        if (null != activity.meterInput) activity.meterInput.setText("0");
                        if (null != activity.kilometerInput) activity.kilometerInput.setText("0");
                        if (null != activity.hectometerInput) activity.hectometerInput.setText("0");
                        if (null != activity.decameterInput) activity.decameterInput.setText("0");
                        if (null != activity.megameterInput) activity.megameterInput.setText("0");
                        if (null != activity.yinInput) activity.yinInput.setText("0");
                        if (null != activity.zhangInput) activity.zhangInput.setText("0");
                        if (null != activity.chiInput) activity.chiInput.setText("0");
                    }
                }
            } break;
            case 20: {
                // Yin field as source. Every block multiplies. thousandKilometerInput and
                // megameterInput share the factor "3.333E-5", so they show the same value; keep the
                // two strings equal.
                if (activity.yinInput == null || activity.yinInput.hasFocus()) {
                    if (UnitConvertActivity.isValidInput(activity, editable)) {
                        String value = String.valueOf(editable);
                        // The yin factors all come from 33.33 meters per yin scaled by powers of
                        // ten. An input of 3 gives meter 99.99 and kilometer 0.09999.
                        String base = "33.33";
                        String precise = activity.multiplyOp;
                        if (null != activity.meterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.meterInput);
                        }

                        base = "0.03333";
                        if (null != activity.kilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.kilometerInput);
                        }

                        // The hectometer factor 0.3333 and the decameter factor 3.333 are the
                        // meter factor divided by 100 and by 10.
                        base = "0.3333";
                        if (null != activity.hectometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.hectometerInput);
                        }

                        base = "3.333";
                        if (null != activity.decameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.decameterInput);
                        }

                        base = "3.333E-5";
                        if (null != activity.thousandKilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.thousandKilometerInput);
                        }

                        base = "3.333E-5";
                        if (null != activity.megameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.megameterInput);
                        }

                        // Zhang multiplies by 10 and chi by 100, so 3 yin give 30 zhang and 300
                        // chi.
                        base = "10";
                        if (null != activity.zhangInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.zhangInput);
                        }

                        base = "100";
                        if (null != activity.chiInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.chiInput);
                        }
                    } else {
                        // The zero fallback skips yinInput, the source.
                        if (null != activity.meterInput) activity.meterInput.setText("0");
                        if (null != activity.kilometerInput) activity.kilometerInput.setText("0");
                        if (null != activity.hectometerInput) activity.hectometerInput.setText("0");
                        if (null != activity.decameterInput) activity.decameterInput.setText("0");
                        if (null != activity.thousandKilometerInput) activity.thousandKilometerInput.setText("0");
                        if (null != activity.megameterInput) activity.megameterInput.setText("0");
                        if (null != activity.zhangInput) activity.zhangInput.setText("0");
                        if (null != activity.chiInput) activity.chiInput.setText("0");
                    }
                }
            } break;
            case 21: {
                // The focus guard on the zhang field.
                if (activity.zhangInput == null || activity.zhangInput.hasFocus()) {
                    if (UnitConvertActivity.isValidInput(activity, editable)) {
                        String value = String.valueOf(editable);
                        // The zhang factors are the yin factors divided by 10, so 10 zhang give
                        // 33.33 meters and 0.03333 kilometers.
                        String base = "3.333";
                        String precise = activity.multiplyOp;
                        if (null != activity.meterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.meterInput);
                        }

                        base = "0.003333";
                        if (null != activity.kilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.kilometerInput);
                        }

                        base = "0.03333";
                        if (null != activity.hectometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.hectometerInput);
                        }

                        base = "0.3333";
                        if (null != activity.decameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.decameterInput);
                        }

                        // The thousand-kilometer and megameter fields share "3.333E-6", so they
                        // show the same value; keep these two strings equal.
                        base = "3.333E-6";
                        if (null != activity.thousandKilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.thousandKilometerInput);
                        }

                        base = "3.333E-6";
                        if (null != activity.megameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.megameterInput);
                        }

                        // This is the only division in the branch: 10 zhang give 1 yin. The block
                        // below switches back so that chi multiplies.
                        base = "10";
                        precise = activity.divideOp;
                        if (null != activity.yinInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.yinInput);
                        }

                        // Chi multiplies by 10, so 10 zhang give 100 chi.
                        base = "10";
                        precise = activity.multiplyOp;
                        if (null != activity.chiInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.chiInput);
                        }
                    } else {
                        // The zero fallback skips zhangInput, the source.
                        if (null != activity.meterInput) activity.meterInput.setText("0");
                        if (null != activity.kilometerInput) activity.kilometerInput.setText("0");
                        if (null != activity.hectometerInput) activity.hectometerInput.setText("0");
                        if (null != activity.decameterInput) activity.decameterInput.setText("0");
                        if (null != activity.thousandKilometerInput) activity.thousandKilometerInput.setText("0");
                        if (null != activity.megameterInput) activity.megameterInput.setText("0");
                        if (null != activity.yinInput) activity.yinInput.setText("0");
                        if (null != activity.chiInput) activity.chiInput.setText("0");
                    }
                }
            } break;
            // Besides the chi field, this branch also runs for any mode not listed above. Every
            // block multiplies, and thousandKilometerInput and megameterInput share "3.333E-7".
            default: {
                // The focus guard on the chi field; a null chiInput lets every unlisted mode run
                // this conversion without it.
                if (activity.chiInput == null || activity.chiInput.hasFocus()) {
                    if (UnitConvertActivity.isValidInput(activity, editable)) {
                        String value = String.valueOf(editable);
                        // The chi factors are the zhang factors divided by 10. An input of 100
                        // gives 33.33 meters, 1 yin and 10 zhang.
                        String base = "0.3333";
                        String precise = activity.multiplyOp;
                        if (null != activity.meterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.meterInput);
                        }

                        base = "3.333E-4";
                        if (null != activity.kilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.kilometerInput);
                        }

                        base = "0.003333";
                        if (null != activity.hectometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.hectometerInput);
                        }

                        base = "0.03333";
                        if (null != activity.decameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.decameterInput);
                        }

                        base = "3.333E-7";
                        if (null != activity.thousandKilometerInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.thousandKilometerInput);
                        }

                        base = "3.333E-7";
                        if (null != activity.megameterInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.megameterInput);
                        }

                        base = "0.01";
                        if (null != activity.yinInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.yinInput);
                        }

                        base = "0.1";
                        if (null != activity.zhangInput) {
                            ConvertHelper.setConvertedText(activity, value, base, precise, activity.zhangInput);
                        }
                    } else {
                        // The zero fallback skips chiInput, the source.
                        if (null != activity.meterInput) activity.meterInput.setText("0");
                        if (null != activity.kilometerInput) activity.kilometerInput.setText("0");
                        if (null != activity.hectometerInput) activity.hectometerInput.setText("0");
                        if (null != activity.decameterInput) activity.decameterInput.setText("0");
                        if (null != activity.thousandKilometerInput) activity.thousandKilometerInput.setText("0");
                        if (null != activity.megameterInput) activity.megameterInput.setText("0");
                        if (null != activity.yinInput) activity.yinInput.setText("0");
                        if (null != activity.zhangInput) activity.zhangInput.setText("0");
                    }
                }
            } break;
        }
    }

    /**
     * Celsius field as source. Fahrenheit, Kelvin and Rankine start from the value less 1, with
     * the fraction kept, and add the result for 1 degree.
     */
    private void updateTemperatureFromCelsius(Editable editable) {
        // The same focus guard written as an early return: a non-null Celsius field without focus
        // stops here, and a null one lets the conversion run.
        if (null != activity.celsiusInput && !activity.celsiusInput.hasFocus()) {
            return;
        }
        // Valid text is parsed once, and every result below starts from that double rather than
        // from the text.
        if (UnitConvertActivity.isValidInput(activity, editable)) {
            // Double.parseDouble throws NumberFormatException on text it cannot read, so this step
            // relies on isValidInput having rejected such text.
            double value = Double.parseDouble(String.valueOf(editable));
            if (null != activity.fahrenheitInput) {
                // Value 0 gives -1 * 1.8 + 33.8 = 32 before rounding, and value 11 gives 10 * 1.8
                // + 33.8 = 51.8. new BigDecimal(double) keeps the double's exact binary value, and
                // RoundingMode.HALF_UP rounds it to the nearest hundredth.
                BigDecimal decimal = new BigDecimal((value - 1) * 1.8 + 33.8)
                        .setScale(2, RoundingMode.HALF_UP);
                // A zero result is replaced by an unscaled zero so it always prints "0". Non-zero
                // results lose trailing zeros and print in plain form, e.g. 900.00 as "900".
                activity.fahrenheitInput.setText((decimal.signum() == 0
                        ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros()).toPlainString());
            }

            // Worked case: an input of 100 gives 99 + 274.15 = 373.15.
            if (null != activity.kelvinInput) {
                // No zero or trailing-zero handling here, so the Kelvin text always carries two
                // decimals. Value 0 gives 273.15 before rounding.
                activity.kelvinInput.setText(String.valueOf(new BigDecimal((value - 1)
                        + 274.15).setScale(2, RoundingMode.HALF_UP)));
            }

            // At one decimal with HALF_UP, an input of 100 gives 99 × 1.8 + 493.47 = 671.67, which
            // shows as 671.7.
            if (null != activity.rankineInput) {
                // Rankine is rounded to one decimal, not two. Value 0 gives 491.67, shown as 491.7.
                activity.rankineInput.setText(String.valueOf(new BigDecimal((value - 1)
                        * 1.8 + 493.47).setScale(1, RoundingMode.HALF_UP)));
            }

            // Réaumur is 0.8 times Celsius, so an input of 100 becomes "100.0" with factor "0.8"
            // and multiplyOp, giving 80 in whatever form calculate returns.
            if (null != activity.reaumurInput) {
                // Réaumur goes through calculate with the Double.toString form of the input, so
                // "25" arrives as "25.0" and large or tiny values as text like "1.0E10".
                activity.reaumurInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, String.valueOf(value),
                        "0.8", activity.multiplyOp)));
            }
        } else {
            // Invalid text zeroes the four other temperature fields, and the Celsius field keeps
            // its text.
            if (null != activity.fahrenheitInput) activity.fahrenheitInput.setText("0");
            if (null != activity.kelvinInput) activity.kelvinInput.setText("0");
            if (null != activity.rankineInput) activity.rankineInput.setText("0");
            if (null != activity.reaumurInput) activity.reaumurInput.setText("0");
        }
    }

    /**
     * Fahrenheit field as source. Celsius, Kelvin and Réaumur start from the value less 32, the
     * freezing point; Rankine from the value less 1. Inputs beyond double range become infinite,
     * and new BigDecimal rejects an infinite double with NumberFormatException.
     */
    private void updateTemperatureFromFahrenheit(Editable editable) {
        // The focus guard on the Fahrenheit field, in early-return form.
        if (null != activity.fahrenheitInput && !activity.fahrenheitInput.hasFocus()) {
            return;
        }
        if (UnitConvertActivity.isValidInput(activity, editable)) {
            // This method never calls calculate. Each target is rounded here to two decimals and
            // printed by BigDecimal.toString, which at scale 2 always prints plain digits, for
            // example "0.00".
            double value = Double.parseDouble(String.valueOf(editable));

            if (null != activity.celsiusInput) {
                // Value 32 gives 0 and value 212 gives 180 / 1.8 = 100.
                activity.celsiusInput.setText(String.valueOf(new BigDecimal((value - 32)
                        / 1.8).setScale(2, RoundingMode.HALF_UP)));
            }

            // Worked case: an input of -40 gives -72 / 1.8 + 273.15 = 233.15.
            if (null != activity.kelvinInput) {
                // Value 32 gives 273.15; each step of 1 in the input adds 1 / 1.8.
                activity.kelvinInput.setText(String.valueOf(new BigDecimal((value - 32)
                        / 1.8 + 273.15).setScale(2, RoundingMode.HALF_UP)));
            }


            // Multiplying a double by a float literal widens the result to double, so 1.0F leaves
            // the value unchanged. An input of 32 gives 31 + 460.67 = 491.67, which is the value
            // plus 459.67.
            if (null != activity.rankineInput) {
                activity.rankineInput.setText(String.valueOf(new BigDecimal(1.0F * (value - 1)
                        + 460.67).setScale(2, RoundingMode.HALF_UP)));
            }


            // HALF_UP acts on the exact binary quotient: an input of 33 gives 1 / 2.25 = 0.444...,
            // which shows as 0.44.
            if (null != activity.reaumurInput) {
                // Value 32 gives 0 and value 212 gives 180 / 2.25 = 80.
                activity.reaumurInput.setText(String.valueOf(new BigDecimal((value - 32)
                        / 2.25).setScale(2, RoundingMode.HALF_UP)));
            }
        } else {
            // Invalid text zeroes the Celsius, Kelvin, Rankine and Réaumur fields.
            if (null != activity.celsiusInput) activity.celsiusInput.setText("0");
            if (null != activity.kelvinInput) activity.kelvinInput.setText("0");
            if (null != activity.rankineInput) activity.rankineInput.setText("0");
            if (null != activity.reaumurInput) activity.reaumurInput.setText("0");
        }
    }

    /**
     * Kelvin field as source. Like updateTemperatureFromCelsius it starts from the value less 1,
     * fraction kept. Every output goes through the same zero and trailing-zero handling, so a zero
     * prints "0" and round hundreds print in plain form.
     */
    private void updateTemperatureFromKelvin(Editable editable) {
        // The focus guard on the Kelvin field, in early-return form.
        if (null != activity.kelvinInput && !activity.kelvinInput.hasFocus()) {
            return;
        }
        if (UnitConvertActivity.isValidInput(activity, editable)) {
            double value = Double.parseDouble(String.valueOf(editable));

            // An input of 273.15 gives 272.15 - 272.15, about 0 in doubles. Any tiny leftover
            // rounds to 0.00 at scale 2, which then takes the zero path and prints "0".
            if (null != activity.celsiusInput) {
                // Value 1 gives -272.15 before rounding; each step adds 1.
                BigDecimal decimal = new BigDecimal((value - 1) + -272.15)
                        .setScale(2, RoundingMode.HALF_UP);
                activity.celsiusInput.setText((decimal.signum() == 0
                        ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros()).toPlainString());
            }

            // Worked case: an input of 0 gives -1.8 + 1.8 = 0, printed "0", and an input of 100
            // gives 180.
            if (null != activity.rankineInput) {
                // The formula reduces to 1.8 times the value.
                BigDecimal decimal = new BigDecimal((value - 1) * 1.8 + 1.8)
                        .setScale(2, RoundingMode.HALF_UP);
                activity.rankineInput.setText((decimal.signum() == 0
                        ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros()).toPlainString());
            }

            // An input of 273.15 gives 272.15 × 1.8 - 457.87 = 32, which prints "32" once the
            // trailing zeros are stripped.
            if (null != activity.fahrenheitInput) {
                // Value 1 gives -457.87 before rounding, and each step adds 1.8.
                BigDecimal decimal = new BigDecimal((value - 1) * 1.8 + -457.87)
                        .setScale(2, RoundingMode.HALF_UP);
                activity.fahrenheitInput.setText((decimal.signum() == 0
                        ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros()).toPlainString());
            }

            // (value - 1) × 0.8 - 217.72 equals 0.8 × (value - 273.15), so an input of 373.15
            // gives 80, printed "80", and an input of 273.15 prints "0".
            if (null != activity.reaumurInput) {
                BigDecimal decimal = new BigDecimal((value - 1) * 0.8 + -217.72)
                        .setScale(2, RoundingMode.HALF_UP);
                activity.reaumurInput.setText((decimal.signum() == 0
                        ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros()).toPlainString());
            }
        } else {
            // Invalid text zeroes the four other temperature fields, and the Kelvin field keeps
            // its text.
            if (null != activity.celsiusInput) activity.celsiusInput.setText("0");
            if (null != activity.rankineInput) activity.rankineInput.setText("0");
            if (null != activity.fahrenheitInput) activity.fahrenheitInput.setText("0");
            if (null != activity.reaumurInput) activity.reaumurInput.setText("0");
        }
    }

    /**
     * Rankine field as source. Celsius and Réaumur start from the value less 491.67, the freezing
     * point; Fahrenheit from the value less 1.
     */
    private void updateTemperatureFromRankine(Editable editable) {
        // The focus guard on the Rankine field, in early-return form.
        if (null != activity.rankineInput && !activity.rankineInput.hasFocus()) {
            return;
        }
        if (UnitConvertActivity.isValidInput(activity, editable)) {
            // The rest of this method has no zero handling, so each target keeps two decimals, and
            // a zero result shows as "0.00".
            double value = Double.parseDouble(String.valueOf(editable));

            if (null != activity.celsiusInput) {
                // Value 491.67 gives 0; each step adds 1 / 1.8.
                activity.celsiusInput.setText(String.valueOf(new BigDecimal((value - 491.67)
                        / 1.8).setScale(2, RoundingMode.HALF_UP)));
            }

            // Worked case: an input of 491.67 gives 273.15.
            if (null != activity.kelvinInput) {
                // The value divided by 1.8; input 0 gives 0.
                activity.kelvinInput.setText(String.valueOf(new BigDecimal(value
                        / 1.8).setScale(2, RoundingMode.HALF_UP)));
            }

            // (value - 1) - 458.67 is the value minus 459.67. An input of 491.67 gives 32, and an
            // input of 459.67 shows "0.00".
            if (null != activity.fahrenheitInput) {
                activity.fahrenheitInput.setText(String.valueOf(new BigDecimal((value - 1)
                        + -458.67).setScale(2, RoundingMode.HALF_UP)));
            }


            // Worked case: an input of 0 gives -491.67 / 2.25 = -218.52.
            if (null != activity.reaumurInput) {
                // Value 491.67 gives 0; each step adds 1 / 2.25.
                activity.reaumurInput.setText(String.valueOf(new BigDecimal((value - 491.67)
                        / 2.25).setScale(2, RoundingMode.HALF_UP)));
            }
        } else {
            // Invalid text zeroes the Celsius, Kelvin, Fahrenheit and Réaumur fields.
            if (null != activity.celsiusInput) activity.celsiusInput.setText("0");
            if (null != activity.kelvinInput) activity.kelvinInput.setText("0");
            if (null != activity.fahrenheitInput) activity.fahrenheitInput.setText("0");
            if (null != activity.reaumurInput) activity.reaumurInput.setText("0");
        }
    }

    /**
     * Réaumur field as source. Celsius goes through calculate with the Double.toString text. The
     * other three start from the value less 1, fraction kept, and add the result for 1 degree.
     */
    private void updateTemperatureFromReaumur(Editable editable) {
        // The focus guard on the Réaumur field, in early-return form.
        if (null != activity.reaumurInput && !activity.reaumurInput.hasFocus()) {
            return;
        }
        if (UnitConvertActivity.isValidInput(activity, editable)) {
            double value = Double.parseDouble(String.valueOf(editable));

            // Celsius is 1.25 times the Réaumur value. An input of 80 arrives at calculate as
            // "80.0" and gives 100.
            if (null != activity.celsiusInput) {
                activity.celsiusInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, String.valueOf(value),
                        "1.25", activity.multiplyOp)));
            }

            // Worked case: an input of 0 gives -1.25 + 274.4 = 273.15, and an input of 80 gives
            // 373.15.
            if (null != activity.kelvinInput) {
                activity.kelvinInput.setText(String.valueOf(new BigDecimal((value - 1)
                        * 1.25 + 274.4).setScale(2, RoundingMode.HALF_UP)));
            }

            // (value - 1) × 2.25 + 34.25 is 2.25 × value + 32, so an input of 0 gives 32 and an
            // input of 80 gives 212.
            if (null != activity.fahrenheitInput) {
                activity.fahrenheitInput.setText(String.valueOf(new BigDecimal((value - 1)
                        * 2.25 + 34.25).setScale(2, RoundingMode.HALF_UP)));
            }


            // This has the same slope, 2.25, as the Fahrenheit line and is offset by a further
            // 459.67, so an input of 0 gives 491.67.
            if (null != activity.rankineInput) {
                activity.rankineInput.setText(String.valueOf(new BigDecimal((value - 1)
                        * 2.25 + 493.92).setScale(2, RoundingMode.HALF_UP)));
            }
        } else {
            // Invalid text zeroes the Celsius, Kelvin, Fahrenheit and Rankine fields.
            if (null != activity.celsiusInput) activity.celsiusInput.setText("0");
            if (null != activity.kelvinInput) activity.kelvinInput.setText("0");
            if (null != activity.fahrenheitInput) activity.fahrenheitInput.setText("0");
            if (null != activity.rankineInput) activity.rankineInput.setText("0");
        }
    }

    /**
     * Second field as source. Larger units divide and sub-second units multiply, and the text is
     * passed on unparsed. An input of 3600 gives 60 minutes, 1 hour and 3600000 milliseconds.
     */
    private void updateTimeFromSecond(Editable editable) {
        final UnitConvertActivity activity = this.activity;
        // A null second field lets the conversion run; otherwise it runs only while the second
        // field has focus, so writes made by other modes do not trigger it.
        if (activity.secondInput == null || activity.secondInput.hasFocus()) {
            if (UnitConvertActivity.isValidInput(activity, editable)) {
                String value = String.valueOf(editable);
                if (null != activity.minuteInput) {
                    // 60 seconds per minute with divideOp, so 120 gives 2.
                    ConvertHelper.setConvertedText(activity, value, "60", activity.divideOp, activity.minuteInput);
                }

                if (null != activity.hourInput) {
                    ConvertHelper.setConvertedText(activity, value, "3600", activity.divideOp, activity.hourInput);
                }

                if (null != activity.dayInput) {
                    ConvertHelper.setConvertedText(activity, value, "86400", activity.divideOp, activity.dayInput);
                }

                if (null != activity.weekInput) {
                    ConvertHelper.setConvertedText(activity, value, "604800", activity.divideOp, activity.weekInput);
                }

                if (null != activity.yearInput) {
                    // 31536000 is 365 × 86400, so 31536000 seconds give 1 year.
                    ConvertHelper.setConvertedText(activity, value, "31536000", activity.divideOp, activity.yearInput);
                }

                // The sub-second units multiply by 1000, 1000000 and 1000000000, so 2 seconds give
                // 2000, 2000000 and 2000000000.
                if (null != activity.millisecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "1000", activity.multiplyOp, activity.millisecondInput);
                }

                if (null != activity.microsecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "1000000", activity.multiplyOp, activity.microsecondInput);
                }

                if (null != activity.nanosecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "1000000000", activity.multiplyOp, activity.nanosecondInput);
                }
            } else {
                // The zero fallback covers all eight targets. The sub-second resets are written in
                // block form, but they do the same as the one-line forms above them.
                if (null != activity.minuteInput) activity.minuteInput.setText("0");
                if (null != activity.hourInput) activity.hourInput.setText("0");
                if (null != activity.dayInput) activity.dayInput.setText("0");
                if (null != activity.weekInput) activity.weekInput.setText("0");
                if (null != activity.yearInput) activity.yearInput.setText("0");

                if (null != activity.millisecondInput) {
                    activity.millisecondInput.setText("0");
                }

                if (null != activity.microsecondInput) {
                    activity.microsecondInput.setText("0");
                }

                if (null != activity.nanosecondInput) {
                    activity.nanosecondInput.setText("0");
                }
            }
        }
    }

    /**
     * Minute field as source. Seconds and smaller units multiply; hours, days, weeks and years
     * divide by 60, 1440, 10080 and 525600. An input of 90 gives 5400 seconds and 1.5 hours.
     */
    private void updateTimeFromMinute(Editable editable) {
        final UnitConvertActivity activity = this.activity;
        if (activity.minuteInput == null || activity.minuteInput.hasFocus()) {
            if (UnitConvertActivity.isValidInput(activity, editable)) {
                String value = String.valueOf(editable);
                if (null != activity.secondInput) {
                    ConvertHelper.setConvertedText(activity, value, "60", activity.multiplyOp, activity.secondInput);
                }

                if (null != activity.hourInput) {
                    ConvertHelper.setConvertedText(activity, value, "60", activity.divideOp, activity.hourInput);
                }

                if (null != activity.dayInput) {
                    ConvertHelper.setConvertedText(activity, value, "1440", activity.divideOp, activity.dayInput);
                }

                if (null != activity.weekInput) {
                    ConvertHelper.setConvertedText(activity, value, "10080", activity.divideOp, activity.weekInput);
                }

                if (null != activity.yearInput) {
                    // 525600 is 365 × 1440 minutes, so the year here matches the 365-day year of
                    // the second mode.
                    ConvertHelper.setConvertedText(activity, value, "525600", activity.divideOp, activity.yearInput);
                }

                if (null != activity.millisecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "60000", activity.multiplyOp, activity.millisecondInput);
                }

                if (null != activity.microsecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "60000000", activity.multiplyOp, activity.microsecondInput);
                }

                if (null != activity.nanosecondInput) {
                    // 60000000000 is 60 × 10^9 nanoseconds per minute.
                    ConvertHelper.setConvertedText(activity, value, "60000000000", activity.multiplyOp, activity.nanosecondInput);
                }
            } else {
                if (null != activity.secondInput) activity.secondInput.setText("0");
                if (null != activity.hourInput) activity.hourInput.setText("0");
                if (null != activity.dayInput) activity.dayInput.setText("0");
                if (null != activity.weekInput) activity.weekInput.setText("0");
                if (null != activity.yearInput) activity.yearInput.setText("0");
                if (null != activity.millisecondInput) activity.millisecondInput.setText("0");
                if (null != activity.microsecondInput) activity.microsecondInput.setText("0");
                if (null != activity.nanosecondInput) activity.nanosecondInput.setText("0");
            }
        }
    }

    /**
     * Hour field as source. Seconds and minutes multiply by 3600 and 60; days, weeks and years
     * divide by 24, 168 and 8760, which is 365 × 24. An input of 48 gives 2 days.
     */
    private void updateTimeFromHour(Editable editable) {
        final UnitConvertActivity activity = this.activity;
        if (activity.hourInput == null || activity.hourInput.hasFocus()) {
            if (UnitConvertActivity.isValidInput(activity, editable)) {
                String value = String.valueOf(editable);
                if (null != activity.secondInput) {
                    ConvertHelper.setConvertedText(activity, value, "3600", activity.multiplyOp, activity.secondInput);
                }

                if (null != activity.minuteInput) {
                    ConvertHelper.setConvertedText(activity, value, "60", activity.multiplyOp, activity.minuteInput);
                }

                if (null != activity.dayInput) {
                    ConvertHelper.setConvertedText(activity, value, "24", activity.divideOp, activity.dayInput);
                }

                if (null != activity.weekInput) {
                    ConvertHelper.setConvertedText(activity, value, "168", activity.divideOp, activity.weekInput);
                }

                if (null != activity.yearInput) {
                    ConvertHelper.setConvertedText(activity, value, "8760", activity.divideOp, activity.yearInput);
                }

                if (null != activity.millisecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "3600000", activity.multiplyOp, activity.millisecondInput);
                }

                if (null != activity.microsecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "3600000000", activity.multiplyOp, activity.microsecondInput);
                }

                if (null != activity.nanosecondInput) {
                    // 3600000000000 is 3600 × 10^9 nanoseconds per hour.
                    ConvertHelper.setConvertedText(activity, value, "3600000000000", activity.multiplyOp, activity.nanosecondInput);
                }
            } else {
                if (null != activity.secondInput) activity.secondInput.setText("0");
                if (null != activity.minuteInput) activity.minuteInput.setText("0");
                if (null != activity.dayInput) activity.dayInput.setText("0");
                if (null != activity.weekInput) activity.weekInput.setText("0");
                if (null != activity.yearInput) activity.yearInput.setText("0");
                if (null != activity.millisecondInput) activity.millisecondInput.setText("0");
                if (null != activity.microsecondInput) activity.microsecondInput.setText("0");
                if (null != activity.nanosecondInput) activity.nanosecondInput.setText("0");
            }
        }
    }

    /**
     * Day field as source. Seconds, minutes and hours multiply by 86400, 1440 and 24; weeks divide
     * by 7 and years by 365. An input of 14 gives 2 weeks and 336 hours.
     */
    private void updateTimeFromDay(Editable editable) {
        final UnitConvertActivity activity = this.activity;
        if (activity.dayInput == null || activity.dayInput.hasFocus()) {
            if (UnitConvertActivity.isValidInput(activity, editable)) {
                String value = String.valueOf(editable);
                if (null != activity.secondInput) {
                    ConvertHelper.setConvertedText(activity, value, "86400", activity.multiplyOp, activity.secondInput);
                }

                if (null != activity.minuteInput) {
                    ConvertHelper.setConvertedText(activity, value, "1440", activity.multiplyOp, activity.minuteInput);
                }

                if (null != activity.hourInput) {
                    ConvertHelper.setConvertedText(activity, value, "24", activity.multiplyOp, activity.hourInput);
                }

                if (null != activity.weekInput) {
                    ConvertHelper.setConvertedText(activity, value, "7", activity.divideOp, activity.weekInput);
                }

                if (null != activity.yearInput) {
                    ConvertHelper.setConvertedText(activity, value, "365", activity.divideOp, activity.yearInput);
                }

                if (null != activity.millisecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "86400000", activity.multiplyOp, activity.millisecondInput);
                }

                if (null != activity.microsecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "86400000000", activity.multiplyOp, activity.microsecondInput);
                }

                if (null != activity.nanosecondInput) {
                    // 86400000000000 is 86400 × 10^9 nanoseconds per day.
                    ConvertHelper.setConvertedText(activity, value, "86400000000000", activity.multiplyOp, activity.nanosecondInput);
                }
            } else {
                if (null != activity.secondInput) activity.secondInput.setText("0");
                if (null != activity.minuteInput) activity.minuteInput.setText("0");
                if (null != activity.hourInput) activity.hourInput.setText("0");
                if (null != activity.weekInput) activity.weekInput.setText("0");
                if (null != activity.yearInput) activity.yearInput.setText("0");
                if (null != activity.millisecondInput) activity.millisecondInput.setText("0");
                if (null != activity.microsecondInput) activity.microsecondInput.setText("0");
                if (null != activity.nanosecondInput) activity.nanosecondInput.setText("0");
            }
        }
    }

    /**
     * Week field as source. Every smaller unit multiplies, from 604800 seconds down to
     * 604800000000000 nanoseconds, and the year divides. An input of 2 gives 14 days.
     */
    private void updateTimeFromWeek(Editable editable) {
        final UnitConvertActivity activity = this.activity;
        if (activity.weekInput == null || activity.weekInput.hasFocus()) {
            if (UnitConvertActivity.isValidInput(activity, editable)) {
                String value = String.valueOf(editable);
                if (null != activity.secondInput) {
                    ConvertHelper.setConvertedText(activity, value, "604800", activity.multiplyOp, activity.secondInput);
                }

                if (null != activity.minuteInput) {
                    ConvertHelper.setConvertedText(activity, value, "10080", activity.multiplyOp, activity.minuteInput);
                }

                if (null != activity.hourInput) {
                    ConvertHelper.setConvertedText(activity, value, "168", activity.multiplyOp, activity.hourInput);
                }

                if (null != activity.dayInput) {
                    ConvertHelper.setConvertedText(activity, value, "7", activity.multiplyOp, activity.dayInput);
                }

                if (null != activity.yearInput) {
                    // The year divides by 52.14, the same factor updateTimeFromYear multiplies by,
                    // so a week value and its year value convert back to each other. An input of
                    // 52.14 gives 1 year.
                    ConvertHelper.setConvertedText(activity, value, "52.14", activity.divideOp, activity.yearInput);
                }

                if (null != activity.millisecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "604800000", activity.multiplyOp, activity.millisecondInput);
                }

                if (null != activity.microsecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "604800000000", activity.multiplyOp, activity.microsecondInput);
                }

                if (null != activity.nanosecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "604800000000000", activity.multiplyOp, activity.nanosecondInput);
                }
            } else {
                if (null != activity.secondInput) activity.secondInput.setText("0");
                if (null != activity.minuteInput) activity.minuteInput.setText("0");
                if (null != activity.hourInput) activity.hourInput.setText("0");
                if (null != activity.dayInput) activity.dayInput.setText("0");
                if (null != activity.yearInput) activity.yearInput.setText("0");
                if (null != activity.millisecondInput) activity.millisecondInput.setText("0");
                if (null != activity.microsecondInput) activity.microsecondInput.setText("0");
                if (null != activity.nanosecondInput) activity.nanosecondInput.setText("0");
            }
        }
    }

    /**
     * Year field as source. Every other unit multiplies, based on a 365-day year. An input of 2
     * gives 730 days and 17520 hours.
     */
    private void updateTimeFromYear(Editable editable) {
        final UnitConvertActivity activity = this.activity;
        if (activity.yearInput == null || activity.yearInput.hasFocus()) {
            if (UnitConvertActivity.isValidInput(activity, editable)) {
                String value = String.valueOf(editable);
                if (null != activity.secondInput) {
                    ConvertHelper.setConvertedText(activity, value, "31536000", activity.multiplyOp, activity.secondInput);
                }

                if (null != activity.minuteInput) {
                    ConvertHelper.setConvertedText(activity, value, "525600", activity.multiplyOp, activity.minuteInput);
                }

                if (null != activity.hourInput) {
                    ConvertHelper.setConvertedText(activity, value, "8760", activity.multiplyOp, activity.hourInput);
                }

                if (null != activity.dayInput) {
                    ConvertHelper.setConvertedText(activity, value, "365", activity.multiplyOp, activity.dayInput);
                }

                if (null != activity.weekInput) {
                    // 52.14 weeks per year, matching the divisor used when the week field is the
                    // source. An input of 2 gives 104.28.
                    ConvertHelper.setConvertedText(activity, value, "52.14", activity.multiplyOp, activity.weekInput);
                }

                if (null != activity.millisecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "31536000000", activity.multiplyOp, activity.millisecondInput);
                }

                if (null != activity.microsecondInput) {
                    ConvertHelper.setConvertedText(activity, value, "31536000000000", activity.multiplyOp, activity.microsecondInput);
                }

                if (null != activity.nanosecondInput) {
                    // 31536000000000000 is 31536000 seconds × 10^9 nanoseconds per second.
                    ConvertHelper.setConvertedText(activity, value, "31536000000000000", activity.multiplyOp, activity.nanosecondInput);
                }
            } else {
                if (null != activity.secondInput) activity.secondInput.setText("0");
                if (null != activity.minuteInput) activity.minuteInput.setText("0");
                if (null != activity.hourInput) activity.hourInput.setText("0");
                if (null != activity.dayInput) activity.dayInput.setText("0");
                if (null != activity.weekInput) activity.weekInput.setText("0");
                if (null != activity.millisecondInput) activity.millisecondInput.setText("0");
                if (null != activity.microsecondInput) activity.microsecondInput.setText("0");
                if (null != activity.nanosecondInput) activity.nanosecondInput.setText("0");
            }
        }
    }

    /**
     * Meter field as source. Like the kilometer branch, it puts String.valueOf of calculate's
     * result straight onto each field. Metric units divide, and yin, zhang and chi multiply by
     * 0.03, 0.3 and 3. An input of 1500 gives 1.5 kilometers, 15 hectometers, 45 yin, 450 zhang
     * and 4500 chi.
     */
    private void updateLengthFromMeter(Editable editable) {
        final UnitConvertActivity activity = this.activity;
        // A null meter field lets the conversion run without a focus check; otherwise it runs only
        // while the meter field has focus.
        if (activity.meterInput == null || activity.meterInput.hasFocus()) {
            if (UnitConvertActivity.isValidInput(activity, editable)) {
                String value = String.valueOf(editable);
                if (null != activity.kilometerInput) {
                    activity.kilometerInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "1000", activity.divideOp)));
                }

                if (null != activity.megameterInput) {
                    // The megameter and thousand-kilometer fields both divide by "1000000", so
                    // they show the same text. An input of 1500 gives 0.0015 in each.
                    activity.megameterInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "1000000", activity.divideOp)));
                }

                if (null != activity.hectometerInput) {
                    activity.hectometerInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "100", activity.divideOp)));
                }

                if (null != activity.decameterInput) {
                    activity.decameterInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "10", activity.divideOp)));
                }

                if (null != activity.thousandKilometerInput) {
                    activity.thousandKilometerInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "1000000", activity.divideOp)));
                }

                if (null != activity.yinInput) {
                    // "0.03" is applied with multiplyOp, so a factor below 1 still multiplies. An
                    // input of 100 gives 3 yin.
                    activity.yinInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "0.03", activity.multiplyOp)));
                }

                if (null != activity.zhangInput) {
                    activity.zhangInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "0.3", activity.multiplyOp)));
                }

                if (null != activity.chiInput) {
                    activity.chiInput.setText(String.valueOf(UnitConvertActivity.calculate(activity, value, "3", activity.multiplyOp)));
                }
            } else {
                // The zero fallback covers the eight length targets, and the meter source keeps
                // its text.
                if (null != activity.kilometerInput) activity.kilometerInput.setText("0");
                if (null != activity.megameterInput) activity.megameterInput.setText("0");
                if (null != activity.hectometerInput) activity.hectometerInput.setText("0");
                if (null != activity.decameterInput) activity.decameterInput.setText("0");
                if (null != activity.thousandKilometerInput) activity.thousandKilometerInput.setText("0");
                if (null != activity.yinInput) activity.yinInput.setText("0");
                if (null != activity.zhangInput) activity.zhangInput.setText("0");
                if (null != activity.chiInput) activity.chiInput.setText("0");
            }
        }
    }

}
