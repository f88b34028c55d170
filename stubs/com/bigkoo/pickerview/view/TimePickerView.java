// Stand-in for Android-PickerView's (contrarywind, jcenter only) TimePickerView: a dialog of
// wheels (Android NumberPickers) for the shown fields of a date-time, kept inside the range, and a
// 确定 button that reports the picked time to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends Dialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    /** One wheel per field; null for fields not shown. Months are shown 1-12. */
    public final NumberPicker[] wheels = new NumberPicker[6];
    public final Button okButton;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar start, Calendar end) {
        super(context);
        this.start = start;
        this.end = end;
        Calendar selected = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setWrapSelectorWheel(false);
            final String label = LABELS[i];
            wheel.setFormatter(v -> v + label);
            int offset = i == 1 ? 1 : 0;
            wheel.setMinValue(selected.getActualMinimum(FIELDS[i]) + offset);
            wheel.setMaxValue(i == 0 ? 2100 : selected.getActualMaximum(FIELDS[i]) + offset);
            if (i == 0) wheel.setMinValue(1900);
            wheel.setValue(selected.get(FIELDS[i]) + offset);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        okButton = new Button(context);
        okButton.setText("确定");
        okButton.setOnClickListener(v -> {
            dismiss();
            listener.onTimeSelect(getTime().getTime(), v);
        });
        root.addView(okButton);
        setContentView(root);
    }

    /** The time on the wheels (fields not shown are 0), kept inside the range. */
    public Calendar getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int value = wheels[i].getValue() - (i == 1 ? 1 : 0);
            if (i == 2) value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(FIELDS[i], value);
        }
        if (start != null && c.before(start)) return (Calendar) start.clone();
        if (end != null && c.after(end)) return (Calendar) end.clone();
        return c;
    }
}
