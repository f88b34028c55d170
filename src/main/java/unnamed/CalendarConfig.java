package unnamed;

import android.text.TextUtils;

import com.haibin.calendarview.Calendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Settings and state for a calendar view; schemeMap is keyed by Calendar.toString().
 */
public final class CalendarConfig {
    public l2 adapter;
    public XiwclTj viewDelegate;

    public boolean enableDrag;

    public String defaultText;
    public int padding;
    public int selectedColor;
    public int schemeColor;
    public int schemeTextColor;
    public int weekdayColor;
    public int weekendTextColor;
    public int textColor;
    public int textSize;
    public int secondaryTextSize;
    public int lunarTextSize;
    public int schemeTextPadding;
    public int schemeRadius;
    public int schemeMode;
    public int indicatorSize;
    public int startYear;
    public int yearCount;
    public int yearBoundary;
    public int currentYear;
    public int currentMonth;
    public int currentDay;
    public int scrollOffset;
    public int scrollDuration;
    public int valueFlag;
    public int minYear;
    public int minYearValue;
    public int maxYear;
    public int maxMonthValue;
    public int minMonth;
    public int maxMonth;
    public int minDay;
    public int cellWidth;
    public int dayHeight;
    public int monthStartDay;
    public int cornerRadius;
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public int selectedTop;
    public int yearViewTop;
    public int monthViewWidth;
    public int yearViewWidth;
    public int weekBarWidth;
    public int dayPadding;
    public int headerHeight;
    public int weekBarHeight;
    public int monthHeight;
    public int rowHeight;
    public Class weekViewClass;
    public int weekStart;
    public int weekStartOffset;
    public int itemHeight;
    public int yearViewHeight;
    public Class yearViewClass;
    public int monthOffset;
    public int pagerIndex;
    public int dayPaddingTop;
    public int extraOffset;
    public int yearTextSize;
    public int monthTextSize;

    public boolean hasSchemeDot;
    public boolean showLunar;
    public boolean showWeekBar;

    public String lunarFestivalText;

    public Calendar todayCalendar;
    public Calendar schemeCalendar;
    public Calendar minDate;

    public HashMap schemeCache;

    public Calendar maxCalendar;

    public Map schemeMap;

    public Class schemeClass;
    public Class monthViewClass;

    public Calendar selectedCalendar;

    public kt1hbF calendarSelectListener;

    public final void applyScheme(Calendar calendar) {
        Map map = schemeMap;
        // A null or empty map leaves the calendar unchanged.
        if (map != null && map.size() != 0) {
            String string = calendar.toString();
            if (schemeMap.containsKey(string)) {
                Calendar calendar2 = (Calendar) schemeMap.get(string);
                calendar.mergeScheme(calendar2, defaultText);
            }
        }
    }

    public final Calendar createCurrentDate() {
        Calendar calendar = new Calendar();
        calendar.setYear(currentYear);
        calendar.setMonth(currentMonth);
        calendar.setDay(currentDay);
        // setCurrentDay receives whether this date equals maxCalendar.
        calendar.setCurrentDay(calendar.equals(maxCalendar));
        LunarCalendar.setupLunarCalendar(calendar);
        return calendar;
    }

    /**
     * Unlike applyScheme, a null or empty map calls clearScheme on selectedCalendar. selectedCalendar
     * must be non-null in both branches.
     */
    public final void updateSelectedScheme() {
        Map map = schemeMap;
        if (map != null && map.size() > 0) {
            String string = selectedCalendar.toString();
            if (schemeMap.containsKey(string)) {
                Calendar calendar = (Calendar) schemeMap.get(string);
                selectedCalendar.mergeScheme(calendar, defaultText);
            }
        } else {
            selectedCalendar.clearScheme();
        }
    }

    public final void applySchemesToList(ArrayList arrayList) {
        Map map = schemeMap;
        if (map != null && map.size() != 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                Calendar calendar = (Calendar) arrayList.get(i);
                // Calendars missing from the map are reset to empty text, 0 and null. A key mapped
                // to null leaves its calendar untouched.
                if (schemeMap.containsKey(calendar.toString())) {
                    Calendar calendar2 = (Calendar) schemeMap.get(calendar.toString());
                    if (calendar2 != null) {
                        Object scheme = calendar2.getScheme();
                        // Empty or null scheme text falls back to defaultText.
                        if (TextUtils.isEmpty((String) scheme)) {
                            scheme = defaultText;
                        }
                        calendar.setScheme((String) scheme);
                        calendar.setSchemeColor(calendar2.getSchemeColor());
                        calendar.setSchemes(calendar2.getSchemes());
                    }
                } else {
                    calendar.setScheme("");
                    calendar.setSchemeColor(0);
                    calendar.setSchemes(null);
                }
            }
        }
    }

    /**
     * Copies the fields of maxCalendar, which must be non-null; setCurrentDay is always true here.
     */
    public final Calendar createMaxDate() {
        Calendar calendar = new Calendar();
        calendar.setYear(maxCalendar.getYear());
        calendar.setWeek(maxCalendar.getWeek());
        calendar.setMonth(maxCalendar.getMonth());
        calendar.setDay(maxCalendar.getDay());
        calendar.setCurrentDay(true);
        LunarCalendar.setupLunarCalendar(calendar);
        return calendar;
    }

    /**
     * Same steps as createCurrentDate, using the selected year, month and day.
     */
    public final Calendar createSelectedDate() {
        Calendar calendar = new Calendar();
        calendar.setYear(selectedYear);
        calendar.setMonth(selectedMonth);
        calendar.setDay(selectedDay);
        calendar.setCurrentDay(calendar.equals(maxCalendar));
        LunarCalendar.setupLunarCalendar(calendar);
        return calendar;
    }
}
