/*
 * Handles a day being chosen on a CalendarView that is held as a plain ViewGroup. It writes the
 * day into the view's shared wYTmP4pU config, then refreshes the PaLFc and DbXmLKN pagers.
 * onCalendarSelect updates in place, while scrollToCalendar also computes a month page index and
 * jumps DbXmLKN to it, so the selection rules of both methods act on the same config object.
 */
package unnamed;

import android.view.ViewGroup;

import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.WeekBar;
import com.haibin.calendarview.WeekViewPager;

public final class CalendarSelectHandler implements OnCalendarSelectListener {
    /**
     * Must be a CalendarView at runtime, because every method casts it and any other ViewGroup
     * throws ClassCastException.
     */
    public final ViewGroup viewGroup;

    public CalendarSelectHandler(ViewGroup cardView) {
        this.viewGroup = cardView;
    }

    public final void onCalendarSelect(Calendar calendar, boolean isClick) {
        // A day in the same year and month as maxCalendar is ignored unless DbXmLKN is already
        // showing page pagerIndex, and in that case the config is left untouched.
        if (calendar.getYear() == ((CalendarView) this.viewGroup).wYTmP4pU.maxCalendar.getYear() && calendar.getMonth() == ((CalendarView) this.viewGroup).wYTmP4pU.maxCalendar.getMonth() && ((CalendarView) this.viewGroup).DbXmLKN.getCurrentItem() != ((CalendarView) this.viewGroup).wYTmP4pU.pagerIndex) {
            return;
        }
        CalendarConfig calendarConfig = ((CalendarView) this.viewGroup).wYTmP4pU;
        calendarConfig.schemeCalendar = calendar;
        // With minYearValue 0 every callback moves selectedCalendar; otherwise only a click does,
        // and only schemeCalendar follows the day.
        if (calendarConfig.minYearValue == 0 || isClick) {
            ((CalendarView) this.viewGroup).wYTmP4pU.selectedCalendar = calendar;
        }
        ((CalendarView) this.viewGroup).PaLFc.RANI2zTy(calendar);
        ((CalendarView) this.viewGroup).DbXmLKN.tDy();
        WeekBar weekBar = ((CalendarView) this.viewGroup).Px14inA;
        if (weekBar != null) {
            CalendarConfig calendarConfig2 = ((CalendarView) this.viewGroup).wYTmP4pU;
            if (calendarConfig2.minYearValue == 0 || isClick) {
                int offset = calendarConfig2.monthOffset;
                weekBar.getClass();
            }
        }
    }

    public final void scrollToCalendar(Calendar calendar, boolean isClick) {
        CalendarConfig calendarConfig = ((CalendarView) this.viewGroup).wYTmP4pU;
        calendarConfig.schemeCalendar = calendar;
        // Besides the click and minYearValue cases, choosing the day that is already selected
        // keeps it selected.
        if (calendarConfig.minYearValue == 0 || isClick || calendar.equals(((CalendarView) this.viewGroup).wYTmP4pU.selectedCalendar)) {
            ((CalendarView) this.viewGroup).wYTmP4pU.selectedCalendar = calendar;
        }
        // Month page index counted from the configured start year and month
        int year = ((calendar.getYear() - ((CalendarView) this.viewGroup).wYTmP4pU.selectedYear) * 12) + ((CalendarView) this.viewGroup).wYTmP4pU.schemeCalendar.getMonth() + (-((CalendarView) this.viewGroup).wYTmP4pU.selectedMonth);
        // The page index above reads schemeCalendar, which was just set to calendar, so start
        // month 3 of year Y and a day in month 5 of year Y+1 give 12 + 5 − 3 = 14, the item
        // DbXmLKN jumps to without animation.
        WeekViewPager weekViewPager = ((CalendarView) this.viewGroup).PaLFc;
        // When minYearValue is non-zero, each week page whose r9stbM0DZa lacks the selected day
        // gets Xv7 set to -1 and is redrawn. This happens before the month pager moves.
        if (weekViewPager.PaLFc.minYearValue != 0) {
            int i = 0;
            while (true) {
                int childCount = weekViewPager.getChildCount();
                if (i >= childCount) {
                    break;
                }
                BaseWeekView baseWeekView = (BaseWeekView) weekViewPager.getChildAt(i);
                if (!baseWeekView.r9stbM0DZa.contains(baseWeekView.wYTmP4pU.selectedCalendar)) {
                    baseWeekView.Xv7 = -1;
                    baseWeekView.invalidate();
                }
                i++;
            }
        }
        ((CalendarView) this.viewGroup).DbXmLKN.setCurrentItem(year, false);
        ((CalendarView) this.viewGroup).DbXmLKN.tDy();
        if (((CalendarView) this.viewGroup).Px14inA != null) {
            CalendarConfig calendarConfig2 = ((CalendarView) this.viewGroup).wYTmP4pU;
            if (calendarConfig2.minYearValue == 0 || isClick || calendarConfig2.schemeCalendar.equals(calendarConfig2.selectedCalendar)) {
                WeekBar weekBar = ((CalendarView) this.viewGroup).Px14inA;
                int offset = ((CalendarView) this.viewGroup).wYTmP4pU.monthOffset;
                weekBar.getClass();
            }
        }
    }
}
