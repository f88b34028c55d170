// Stand-in for com.haibin:calendarview's CalendarView (jcenter-only library, not served): today's
// month (joda's clock), drawn by the MonthView class named in app:month_view, else as a grid of day texts (the
// scheme mark under the day). Tapping a day selects it and reports it to the OnCalendarSelectListener.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final org.joda.time.LocalDate today = new org.joda.time.LocalDate();
    private final List<Calendar> items = new ArrayList<>();
    private final MonthView monthView;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private Map<String, Calendar> schemes = new HashMap<>();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected = day(getCurYear(), getCurMonth(), today.getDayOfMonth(), true);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(getCurYear(), getCurMonth() - 1, 1);
        c.add(java.util.Calendar.DATE, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        do {
            for (int i = 0; i < 7; i++, c.add(java.util.Calendar.DATE, 1)) {
                items.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                        c.get(java.util.Calendar.DAY_OF_MONTH), c.get(java.util.Calendar.MONTH) + 1 == getCurMonth()));
            }
        } while (c.get(java.util.Calendar.MONTH) + 1 == getCurMonth());
        String name = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "month_view");
        MonthView view = null;
        if (name != null) {
            try {
                view = (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            view.items = items;
            view.parent = this;
            addView(view);
        }
        monthView = view;
        refresh();
    }

    private static Calendar day(int year, int month, int day, boolean currentMonth) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        c.setCurrentMonth(currentMonth);
        return c;
    }

    public int getCurYear() { return today.getYear(); }

    public int getCurMonth() { return today.getMonthOfYear(); }

    public Calendar getSelectedCalendar() { return selected; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }

    /** Only today's month is shown: the month never changes, so the listener is never called. */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) { }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate;
        refresh();
    }

    void select(Calendar calendar) {
        selected = calendar;
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(calendar);
    }

    private void refresh() {
        for (Calendar c : items) {
            Calendar mark = schemes.get(c.toString());
            c.setScheme(mark == null ? null : mark.getScheme());
        }
        if (monthView != null) {
            monthView.invalidate();
            return;
        }
        removeAllViews();
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(7);
        for (Calendar c : items) {
            TextView cell = new TextView(getContext());
            cell.setText(c.getDay() + (c.hasScheme() ? "\n" + c.getScheme() : ""));
            cell.setSelected(c.equals(selected));
            cell.setAlpha(c.isCurrentMonth() ? 1f : 0.4f);
            cell.setOnClickListener(v -> select(c));
            grid.addView(cell, new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f)));
        }
        addView(grid);
    }
}
