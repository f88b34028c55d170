/*
 * Reacts to each finished edit of an input field by writing a derived value into a second
 * TextView, with the behaviour picked by the mode fixed at construction. Mode 0 parses a decimal
 * amount and spells it with the digit and unit tables of the MonetaryUnitFragment target. Mode 1
 * checks every character against fixed numeral and unit sets before asking
 * NumberTransitionFragment to convert the text. Any other mode treats the input as a day count
 * added to the DateCountActivity target's start time. Only afterTextChanged does work; the other
 * two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ralterix.android.tools.base.BaseFragment;
import com.ralterix.android.tools.conversion.MonetaryUnitFragment;
import com.ralterix.android.tools.conversion.NumberTransitionFragment;
import com.ralterix.android.tools.date.DateCountActivity;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class AmountTextWatcher implements TextWatcher {
    public final int mode;
    public final TextView view;
    /**
     * Holds either a BaseFragment or a DateCountActivity; afterTextChanged casts it according to
     * mode, so the mode and the target type must agree.
     */
    public final Object target;

    /**
     * Mode 0 needs the fragment to be a MonetaryUnitFragment; mode 1 never reads the target.
     */
    public AmountTextWatcher(final TextView view, final BaseFragment fragment, final int mode) {
        super();
        this.mode = mode;
        this.view = view;
        this.target = fragment;
    }

    /**
     * Fixes mode 2, which is handled by the default branch of afterTextChanged.
     */
    public AmountTextWatcher(final DateCountActivity target, final TextView view) {
        super();
        this.mode = 2;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final Object target = this.target;
        final int mode = this.mode;
        int n = 0;
        final TextView view = this.view;
        switch (mode) {
            case 0: {
                // Writes the entered amount out in Chinese monetary words.
                if (editable == null) {
                    return;
                }
                final MonetaryUnitFragment monetaryUnitFragment = (MonetaryUnitFragment)target;
                if (editable.length() == 0) {
                    if (view != null) {
                        view.setText("");
                    }
                }
                else if (view != null) {
                    final String string = editable.toString();
                    // Grouping commas are stripped, so "1,234.5" is read as "1234.5". This
                    // stripped text is also what the view shows when the amount can't be spelled.
                    String text = new Regex(",").replace(string, "");
                    String integerPart;
                    String decimalPart;
                    // Splits at the first dot: ".5" gives an empty integer part, and input without
                    // a dot has no decimal part.
                    if (text.indexOf(".") > 0) {
                        integerPart = text.substring(0, text.indexOf("."));
                        decimalPart = text.substring(text.indexOf(".") + 1);
                    }
                    else if (text.indexOf(".") == 0) {
                        decimalPart = text.substring(1);
                        integerPart = "";
                    }
                    else {
                        integerPart = text;
                        decimalPart = "";
                    }
                    if (!Intrinsics.areEqual(integerPart, "")) {
                        try {
                            // parseLong drops leading zeros, so "007" becomes "7". A part holding
                            // a non-digit, or too large for a long, makes the view echo the
                            // stripped text instead.
                            integerPart = String.valueOf(Long.parseLong(integerPart));
                        }
                        catch (NumberFormatException e) {
                            view.setText(text);
                            return;
                        }
                        // A zero integer part is cleared so that only the decimal digits are
                        // spelled.
                        if (Intrinsics.areEqual(integerPart, "0")) {
                            integerPart = "";
                        }
                    }
                    // Only amounts with no more integer digits than there are integer units are
                    // spelled; longer ones skip this block and show the stripped text.
                    if (integerPart.length() <= monetaryUnitFragment.integerUnits.length) {
                        final int[] integerDigits = MonetaryUnitFragment.toDigits(integerPart);
                        final int length = integerPart.length();
                        // Whether the ten-thousands group holds a non-zero value.
                        boolean b = false;
                        // For 100000 the checked group is "10", so b becomes true. For 100000000
                        // it is the four digits "0000" below the top digit, so b stays false.
                        if (length > 4) {
                            String s;
                            if (length > 8) {
                                s = integerPart.substring(length - 8, length - 4);
                            }
                            else {
                                s = integerPart.substring(0, length - 4);
                            }
                            if (Integer.parseInt(s) > 0) {
                                b = true;
                            }
                        }
                        final int[] decimalDigits = MonetaryUnitFragment.toDigits(decimalPart);
                        final StringBuilder sb = new StringBuilder();
                        final StringBuffer sb2 = new StringBuffer("");
                        for (int length2 = integerDigits.length, i = 0; i < length2; ++i) {
                            String s2;
                            // A zero spells nothing of its own except a group unit at key places.
                            // A run of zeros adds digitNames[0] only once, from its last zero,
                            // because only a zero followed by a non-zero digit appends it. Tracing
                            // 10005: 1 takes integerUnits[4], the zeros at places 4 and 3 add
                            // nothing, the zero at place 2 adds digitNames[0], and 5 takes
                            // integerUnits[0].
                            if (integerDigits[i] == 0) {
                                final int n2 = length2 - i;
                                if (n2 == 13) {
                                    s2 = monetaryUnitFragment.integerUnits[4];
                                }
                                else if (n2 == 9) {
                                    s2 = monetaryUnitFragment.integerUnits[8];
                                }
                                else if (n2 == 5 && b) {
                                    s2 = monetaryUnitFragment.integerUnits[4];
                                }
                                else if (n2 == 1) {
                                    s2 = monetaryUnitFragment.integerUnits[0];
                                }
                                else {
                                    s2 = "";
                                }
                                // n2 > 1 means the digit is not the last one, so i + 1 stays in
                                // range.
                                if (n2 > 1 && integerDigits[i + 1] != 0) {
                                    s2 = new StringBuilder(s2).append(monetaryUnitFragment.digitNames[0]).toString();
                                }
                            }
                            else {
                                s2 = "";
                            }
                            // A non-zero digit writes its name followed by the unit for its place
                            // counted from the right, where index 0 is the units place.
                            sb2.append((integerDigits[i] == 0) ? s2 : (monetaryUnitFragment.digitNames[integerDigits[i]] + monetaryUnitFragment.integerUnits[length2 - i - 1]));
                        }
                        sb.append(sb2.toString());
                        final StringBuffer sb3 = new StringBuffer("");
                        for (int length3 = decimalDigits.length, j = 0; j < length3; ++j) {
                            // Only the first three decimal digits are spelled, each with the unit
                            // of its position, and zero decimal digits add nothing. So 0.05 gives
                            // only digitNames[5] plus decimalUnits[1].
                            if (j == 3) {
                                break;
                            }
                            sb3.append((decimalDigits[j] == 0) ? "" : (monetaryUnitFragment.digitNames[decimalDigits[j]] + monetaryUnitFragment.decimalUnits[j]));
                        }
                        text = sb.append(sb3.toString()).toString();
                    }
                    view.setText(text);
                    return;
                }
                break;
            }
            case 1: {
                // Rejects characters that are neither Chinese numerals nor Chinese unit words.
                final ArrayList list = new ArrayList();
                final String[] array = { "\u5146", "\u4ebf", "\u4e07", "\u5343", "\u767e", "\u5341" };
                final String[] array2 = { "\u5146", "\u4ebf", "\u842c", "\u4edf", "\u4f70", "\u62fe" };
                final String[] array3 = { "\u96f6", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d" };
                final String[] array4 = { "\u3007", "\u58f9", "\u8d30", "\u53c1", "\u8086", "\u4f0d", "\u9646", "\u67d2", "\u634c", "\u7396" };
                if (editable != null) {
                    if (editable.length() == 0) {
                        if (view != null) {
                            view.setText("");
                        }
                    }
                    else {
                        // Every unaccepted character is recorded, repeats included, so the message
                        // lists each occurrence.
                        for (int k = 0; k < editable.length(); ++k) {
                            final char char1 = editable.charAt(k);
                            if (!ArraysKt.contains(array, String.valueOf(char1)) && !ArraysKt.contains(array2, String.valueOf(char1)) && !ArraysKt.contains(array3, String.valueOf(char1)) && !ArraysKt.contains(array4, String.valueOf(char1))) {
                                list.add(String.valueOf(char1));
                            }
                        }
                    }
                }
                // Any rejected character shows a message and leaves the view unchanged. The
                // message is a fixed prefix, then the rejected characters joined by a fixed
                // separator, then a fixed closing character.
                if (list.size() > 0) {
                    String message = "\u5b58\u5728\u4e0d\u652f\u6301\u6587\u5b57\uff08";
                    for (Object next : list) {
                        final int nextIndex = n + 1;
                        // n turns negative only once the index passes Integer.MAX_VALUE, and this
                        // guard reports that case as an overflow.
                        if (n < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final String s3 = (String)next;
                        if (n != 0) {
                            message += "\u3001";
                        }
                        message = message + s3;
                        n = nextIndex;
                    }
                    ToastUtils3.show(message + "\uff09");
                    return;
                }
                if (view == null) {
                    return;
                }
                // Reached with only accepted characters or an empty field; the converter's result
                // is shown as a string.
                view.setText(String.valueOf(NumberTransitionFragment.convert(String.valueOf(editable))));
                return;
            }
            default: {
                // Shows the date that lies the entered number of days after the start date.
                final DateCountActivity dateCountActivity = (DateCountActivity)target;
                long timeMillis;
                // An empty field counts as zero days, so the view shows the start date itself.
                if (editable != null && editable.length() > 0) {
                    try {
                        // For the input 3, timeMillis becomes 3 times millisPerDay, and the view
                        // shows currentTimeMillis plus that offset, formatted by the activity's
                        // dateFormat.
                        timeMillis = Integer.parseInt(editable.toString()) * dateCountActivity.millisPerDay;
                    }
                    catch (NumberFormatException e) {
                        return;
                    }
                }
                else {
                    timeMillis = 0L;
                }
                dateCountActivity.timeMillis = timeMillis;
                view.setText(dateCountActivity.dateFormat.format(Long.valueOf(dateCountActivity.currentTimeMillis + timeMillis)));
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
