// Stand-in for AndroidPicker's (gzu-liyujiang, JitPack only) DateWheelLayout: three wheels
// (Android NumberPickers) for year, month and day, kept inside the range, with the setter names
// the callers use.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateWheelLayout extends LinearLayout {
    public final NumberPicker yearWheel;
    public final NumberPicker monthWheel;
    public final NumberPicker dayWheel;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private String[] labels = {"", "", ""};

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = wheel(context);
        monthWheel = wheel(context);
        dayWheel = wheel(context);
        NumberPicker.OnValueChangeListener bound = (picker, oldVal, newVal) -> clamp();
        yearWheel.setOnValueChangedListener(bound);
        monthWheel.setOnValueChangedListener(bound);
        setRange(start, end, DateEntity.today());
    }

    private NumberPicker wheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /**
     * This stub ignores the mode, so all three wheels always show. The library hides the wheels
     * that the mode leaves out.
     */
    public void setDateMode(int dateMode) {
        // Only year-month-day is used.
    }

    /**
     * Here the labels are appended to each wheel number. The library shows them as separate texts
     * beside the wheels.
     */
    public void setDateLabel(String year, String month, String day) {
        labels = new String[]{year, month, day};
        clamp();
    }

    /** Selectable from start to end, with def selected (clamped into the range). */
    public void setRange(DateEntity start, DateEntity end, DateEntity def) {
        this.start = start;
        this.end = end;
        yearWheel.setMinValue(start.getYear());
        yearWheel.setMaxValue(end.getYear());
        yearWheel.setValue(def.getYear());
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        monthWheel.setValue(def.getMonth());
        dayWheel.setMinValue(1);
        dayWheel.setMaxValue(31);
        dayWheel.setValue(def.getDay());
        clamp();
    }

    /**
     * This stub draws no curtain, whatever the flag. When the flag is on, the library draws a
     * highlight band behind the selected item.
     */
    public void setCurtainEnabled(boolean enabled) {
    }

    /** Selects a date (clamped into the range). */
    public void setSelected(DateEntity date) {
        yearWheel.setValue(date.getYear());
        monthWheel.setValue(date.getMonth());
        dayWheel.setValue(date.getDay());
        clamp();
    }

    public int getSelectedYear() { return yearWheel.getValue(); }
    public int getSelectedMonth() { return monthWheel.getValue(); }
    public int getSelectedDay() { return dayWheel.getValue(); }

    /** Keeps the months and days within the range and the month's length. */
    private void clamp() {
        int y = yearWheel.getValue();
        int minMonth = y == start.getYear() ? start.getMonth() : 1;
        int maxMonth = y == end.getYear() ? end.getMonth() : 12;
        int m = Math.max(minMonth, Math.min(maxMonth, monthWheel.getValue()));
        monthWheel.setDisplayedValues(null);
        monthWheel.setMinValue(minMonth);
        monthWheel.setMaxValue(maxMonth);
        monthWheel.setValue(m);
        int length = java.time.YearMonth.of(y, m).lengthOfMonth();
        int minDay = (y == start.getYear() && m == start.getMonth()) ? start.getDay() : 1;
        int maxDay = (y == end.getYear() && m == end.getMonth()) ? Math.min(end.getDay(), length) : length;
        int d = Math.max(minDay, Math.min(maxDay, dayWheel.getValue()));
        dayWheel.setDisplayedValues(null);
        dayWheel.setMinValue(minDay);
        dayWheel.setMaxValue(maxDay);
        dayWheel.setValue(d);
        yearWheel.setFormatter(v -> v + labels[0]);
        monthWheel.setFormatter(v -> v + labels[1]);
        dayWheel.setFormatter(v -> v + labels[2]);
    }
}
