// Stand-in for com.haibin:calendarview's CalendarView (jcenter-only library, not served): a month, today's
// first (joda's clock), drawn by the MonthView class named in app:month_view, else as a grid of day texts (the
// scheme mark under the day). Tapping a day selects it and reports it to the OnCalendarSelectListener; a
// sideways swipe moves to the next month (to the left) or the previous (to the right) and reports it to the
// OnMonthChangeListener.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    /**
     * Only the picked day is passed here. The library's listener also takes whether a click chose
     * it, and has a separate callback for days outside the range.
     */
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
    private OnMonthChangeListener monthListener;
    private Map<String, Calendar> schemes = new HashMap<>();
    private int year, month; // the month shown
    private float downX;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected = day(getCurYear(), getCurMonth(), today.getDayOfMonth(), true);
        month(getCurYear(), getCurMonth());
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

    /** The weeks (Sunday first) that hold the days of the month. */
    private void month(int year, int month) {
        this.year = year;
        this.month = month;
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DATE, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        do {
            for (int i = 0; i < 7; i++, c.add(java.util.Calendar.DATE, 1)) {
                items.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                        c.get(java.util.Calendar.DAY_OF_MONTH), c.get(java.util.Calendar.MONTH) + 1 == month));
            }
        } while (c.get(java.util.Calendar.MONTH) + 1 == month);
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

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthListener = listener; }

    /** The months go on both ways. */
    @Override
    public boolean canScrollHorizontally(int direction) { return true; }

    /** A finger that moves sideways past the touch slop is a swipe, no longer a tap on a day. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downX = e.getX();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(e.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downX = e.getX();
        float dx = e.getX() - downX;
        // In this stub the month switches at once on lift, without the library's paging slide, and
        // it has no minimum or maximum year where the months stop.
        if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(year, month - 1 + (dx < 0 ? 1 : -1), 1);
            month(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1);
            refresh();
            if (monthListener != null) monthListener.onMonthChange(year, month);
        }
        return true;
    }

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
            monthView.onSizeChanged(monthView.getWidth(), monthView.getHeight(), monthView.getWidth(), monthView.getHeight()); // a month of 5 or 6 weeks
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
