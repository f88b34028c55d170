/*
 * Turns the number typed into a day-count field into a date label. Only afterTextChanged does
 * work: it parses the text, gives it a sign from direction, adds it to the current time and
 * formats the result with the fragment's timePattern.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ralterix.android.tools.date.DateCountFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * DateCountFragment's day-count fields: the entered number of days before (direction 0) or after
 * (direction 1) today, shown in the label in the fragment's timePattern. Empty input shows today.
 */
public final class DateTextWatcher implements TextWatcher {
    private final TextView label;
    private final DateCountFragment fragment;
    private final TextView edit;
    private final int direction;

    public DateTextWatcher(TextView label, DateCountFragment fragment, TextView edit, int direction) {
        this.label = label;
        this.fragment = fragment;
        this.edit = edit;
        this.direction = direction;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (label == null) {
            return;
        }
        // Text that is not a whole number, such as a lone "-", returns before the label is
        // touched, so the label keeps its last date.
        long days;
        try {
            days = editable == null || editable.length() == 0 ? 0L : Long.parseLong(editable.toString());
        }
        catch (NumberFormatException e) {
            return;
        }
        // Whole days become signed milliseconds, and any direction other than 0 counts forward;
        // for example, 3 days with direction 0 gives -259200000 ms.
        long offset = days * 86400000L * (direction == 0 ? -1 : 1);
        // The formatter is built on each change, so a new timePattern is used from the next edit.
        label.setText(new SimpleDateFormat(fragment.timePattern, Locale.getDefault()).format(System.currentTimeMillis() + offset));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
