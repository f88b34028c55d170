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
                calendar.V0ra(calendar2, defaultText);
            }
        }
    }

    public final Calendar createCurrentDate() {
        Calendar calendar = new Calendar();
        calendar.QHUb6mGte(currentYear);
        calendar.IO3ingNn(currentMonth);
        calendar.XuE6(currentDay);
        // PnV receives whether this date equals maxCalendar.
        calendar.PnV(calendar.equals(maxCalendar));
        d2SYwvQVU1.I5(calendar);
        return calendar;
    }

    /**
     * Unlike applyScheme, a null or empty map calls RANI2zTy on selectedCalendar. selectedCalendar
     * must be non-null in both branches.
     */
    public final void updateSelectedScheme() {
        Map map = schemeMap;
        if (map != null && map.size() > 0) {
            String string = selectedCalendar.toString();
            if (schemeMap.containsKey(string)) {
                Calendar calendar = (Calendar) schemeMap.get(string);
                selectedCalendar.V0ra(calendar, defaultText);
            }
        } else {
            selectedCalendar.RANI2zTy();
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
                        Object scheme = calendar2.PaLFc();
                        // Empty or null scheme text falls back to defaultText.
                        if (TextUtils.isEmpty((String) scheme)) {
                            scheme = defaultText;
                        }
                        calendar.Sqx((String) scheme);
                        calendar.RLfjmO3hR(calendar2.QIyHVVD9N());
                        calendar.ofhw1VCP8(calendar2.X3utnJzBtc());
                    }
                } else {
                    calendar.Sqx("");
                    calendar.RLfjmO3hR(0);
                    calendar.ofhw1VCP8(null);
                }
            }
        }
    }

    /**
     * Copies the fields of maxCalendar, which must be non-null; PnV is always true here.
     */
    public final Calendar createMaxDate() {
        Calendar calendar = new Calendar();
        calendar.QHUb6mGte(maxCalendar.MFA1Nj());
        calendar.xpViGC4m9x(maxCalendar.OClwxoWS());
        calendar.IO3ingNn(maxCalendar.DbXmLKN());
        calendar.XuE6(maxCalendar.I5());
        calendar.PnV(true);
        d2SYwvQVU1.I5(calendar);
        return calendar;
    }

    /**
     * Same steps as createCurrentDate, using the selected year, month and day.
     */
    public final Calendar createSelectedDate() {
        Calendar calendar = new Calendar();
        calendar.QHUb6mGte(selectedYear);
        calendar.IO3ingNn(selectedMonth);
        calendar.XuE6(selectedDay);
        calendar.PnV(calendar.equals(maxCalendar));
        d2SYwvQVU1.I5(calendar);
        return calendar;
    }
}
