// Stand-in for necer ncalendar's com.necer.calendar.BaseCalendar (jcenter-only library, not served):
// a plain month grid (weeks from Sunday, 7 columns) of the selected month whose day views come from
// the CalendarAdapter; a tap selects the day and reports it to the OnCalendarChangedListener.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class BaseCalendar extends LinearLayout {
    private CalendarAdapter adapter;
    private OnCalendarChangedListener listener;
    private LocalDate selected = new LocalDate();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        adapter = calendarAdapter;
        notifyCalendar();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        listener = onCalendarChangedListener;
        dispatch(DateChangeBehavior.INITIALIZE);
    }

    /**
     * There is no paging here. The grid shows only the selected day's month and is rebuilt from
     * scratch on each call, whereas the library swipes between months.
     */
    public void notifyCalendar() {
        removeAllViews();
        if (adapter == null) return;
        LocalDate first = selected.withDayOfMonth(1);
        LocalDate day = first.minusDays(first.getDayOfWeek() % 7);
        LocalDate today = new LocalDate();
        List<LocalDate> selectedList = new ArrayList<>();
        selectedList.add(selected);
        while (day.isBefore(first.plusMonths(1))) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                View item = adapter.getCalendarItemView(getContext());
                if (day.equals(today)) {
                    adapter.onBindToadyView(item, day, selectedList);
                } else if (day.getMonthOfYear() == first.getMonthOfYear()) {
                    adapter.onBindCurrentMonthOrWeekView(item, day, selectedList);
                } else {
                    adapter.onBindLastOrNextMonthView(item, day, selectedList);
                }
                final LocalDate date = day;
                item.setOnClickListener(v -> {
                    selected = date;
                    notifyCalendar();
                    dispatch(DateChangeBehavior.CLICK);
                });
                row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void dispatch(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, selected.getYear(), selected.getMonthOfYear(), selected, behavior);
        }
    }
}
