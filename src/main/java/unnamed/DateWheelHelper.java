/*
 * Reads the positions of six wheel views (year, month, day, hour, minute, second) and turns them
 * into a date-time string; it also rebuilds the day wheel's range for a given year and month.
 * Wheel positions are zero-based indices: year adds startYear, month and day normally add one, and
 * the time wheels are used as raw indices. In lunar mode the selection is converted to a solar
 * date through a per-year table before formatting. All six wheels must be assigned before any
 * method here is called.
 */
package unnamed;

import android.view.View;

import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.List;

public final class DateWheelHelper {
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public boolean[] enabledFlags;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public WheelView secondWheel;
    /**
     * Year shown at index 0 of the year wheel; getSelectedDate adds it to the year index.
     */
    public int startYear;
    public int pendingValue;
    /**
     * Added to the day index only when minYear equals startYear and month index 0 is selected.
     */
    public int dayOffset;
    public int yearCount;
    public boolean isLunar;
    public int textSize;
    public int minYear;
    public int maxYear;
    public View view;
    public int minDay;
    /**
     * Added to the month index instead of one when minYear equals startYear, so index 0 maps to
     * month monthOffset.
     */
    public int monthOffset;

    /**
     * Clamps newDay to the length of month in year and replaces the day wheel adapter with one
     * built from minDay and the clamped value. Months in longMonth cap at 31 and those in
     * shortMonth at 30; any other month is treated as February under the Gregorian leap rule.
     * Example: year 2023, month 2, newDay 31 gives 28, while year 2000 gives 29 because it is
     * divisible by 400.
     */
    public static void updateDayWheel(DateWheelHelper helper, int year, int month, int minDay, int newDay, List<String> longMonth, List<String> shortMonth) {
        int curDay = helper.dayWheel.getCurrentItem();
        // Month numbers are matched as strings, so the lists must hold unpadded values such as
        // "4", not "04".
        if (longMonth.contains(String.valueOf(month))) {
            if (newDay > 31)
                newDay = 31;
            helper.dayWheel.setAdapter(new BatteryStatusRange(minDay, newDay, 2));
        } else if (shortMonth.contains(String.valueOf(month))) {
            if (newDay > 30)
                newDay = 30;
            helper.dayWheel.setAdapter(new BatteryStatusRange(minDay, newDay, 2));
        } else {
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                if (newDay > 29)
                    newDay = 29;
                helper.dayWheel.setAdapter(new BatteryStatusRange(minDay, newDay, 2));
            } else {
                if (newDay > 28)
                    newDay = 28;
                helper.dayWheel.setAdapter(new BatteryStatusRange(minDay, newDay, 2));
            }
        }
        // If the old selection index lies past the new adapter's last item, it moves to that last
        // item; for example, index 30 with getItemsCount 28 becomes 27.
        if (curDay > helper.dayWheel.getAdapter().getItemsCount() - 1) {
            curDay = helper.dayWheel.getAdapter().getItemsCount() - 1;
            helper.dayWheel.setCurrentItem(curDay);
        }
    }

    /**
     * Any null wheel throws here, and the wheels after it in this order are then left unchanged.
     */
    public final void applyTextSize() {
        dayWheel.setTextSize(textSize);
        monthWheel.setTextSize(textSize);
        yearWheel.setTextSize(textSize);
        hourWheel.setTextSize(textSize);
        minuteWheel.setTextSize(textSize);
        secondWheel.setTextSize(textSize);
    }

    /**
     * Builds "year-month-day hour:minute:second" from the wheel indices with no zero padding. For
     * example, on the plain solar path, startYear 2020, year index 3, month index 1, day index 4
     * and time indices 9, 5, 0 give "2023-2-5 9:5:0".
     */
    public final String getSelectedDate() {
        StringBuilder sb = new StringBuilder();
        if (isLunar) {
            // converts the selected lunar date to a solar date
            int month = 0;
            boolean leap = false;
            int year = yearWheel.getCurrentItem() + startYear;
            // If the year has a nonzero leap month L, the month wheel holds one extra entry: index
            // L is the leap month L itself, and later indices shift down by one. Example with L =
            // 4: index 4 gives month 4 with leap set, index 5 gives month 5, and index 2 gives
            // month 3.
            if (LunarCalendar.getLeapMonth(year) == 0) month = monthWheel.getCurrentItem() + 1;
            else if (monthWheel.getCurrentItem() + 1 - LunarCalendar.getLeapMonth(year) > 0) {
                if (monthWheel.getCurrentItem() + 1 - LunarCalendar.getLeapMonth(year) == 1) {
                    month = monthWheel.getCurrentItem();
                    leap = (boolean) true;
                } else month = monthWheel.getCurrentItem();
            } else month = monthWheel.getCurrentItem() + 1;

            int day = dayWheel.getCurrentItem() + 1;
            // Keeps year - 1900 within 0..199 and month and day in range for the table lookups
            // below.
            if (year < 1900 || year > 2099 || month < 1 || month > 12 || day < 1 || day > 30)
                throw new IllegalArgumentException("Illegal lunar date, must be like that:\n\tyear : 1900~2099\n\tmonth : 1~12\n\tday : 1~30");
            int[] yearInfo = CoroutineUtils.LUNAR_INFO;
            int mKalendar = year - 1900;
            // days starts from the entry's low five bits minus one and gains 31 when bits 5-6
            // equal 2. It then adds 29 or 30 for each earlier month, chosen by one bit per month
            // counted down from bit 19, and finally adds the day itself.
            int days = (yearInfo[mKalendar] & 0x1F) - 1;
            if (((yearInfo[mKalendar]) & (0x60)) >> 5 == 2) days += 31;
            for (int i = 1; i < month; i++) {
                days += (yearInfo[mKalendar] & (0x80000 >> (i - 1))) == 0 ? 29 : 30;
            }
            days += day;
            // When bits 20-23 hold a nonzero month number M, one more 29- or 30-day month is added
            // if the selected month comes after M, or equals M with leap set.
            if (((yearInfo[mKalendar]) & (0xf00000)) >> 20 != 0) {
                if (month > ((yearInfo[mKalendar]) & (0xf00000)) >> 20 || (month == ((yearInfo[mKalendar]) & (0xf00000)) >> 20 && leap)) {
                    days += (yearInfo[mKalendar] & (0x80000 >> (month - 1))) == 0 ? 29 : 30;
                }
            }
            // A total past the year's length rolls into the next year, subtracting 366 when the
            // previous year is a multiple of four and 365 otherwise.
            if (days > 366 || (year % 4 != 0 && days > 365)) {
                year += 1;
                days = (year % 4 == 1) ? (days - 366) : (days - 365);
            }
            int[] t = new int[3];
            // MONTH_DAYS is read as cumulative counts: the first month whose total is at least
            // days is chosen, and the day is days minus the previous total. In multiple-of-four
            // years, totals past month 2 gain one.
            for (int i = 1; i < 13; i++) {
                int mdays = CoroutineUtils.MONTH_DAYS[i];
                if (year % 4 == 0 && i > 2) mdays++;
                // In a multiple-of-four year, a count exactly one past month 2's unadjusted total
                // stays in month 2, and the day is found by subtracting 31.
                if (year % 4 == 0 && i == 2 && mdays + 1 == days) {
                    t[1] = i;
                    days -= 31;
                    t[2] = days;
                    break;
                } else if (mdays < days) continue;
                else {
                    t[1] = i;
                    mdays = CoroutineUtils.MONTH_DAYS[i - 1];
                    if (year % 4 == 0 && i > 2) mdays++;

                    if (days > mdays) t[2] = days - mdays;
                    else if (days == mdays) {
                        if (year % 4 == 0 && i == 2)
                            t[2] = CoroutineUtils.MONTH_DAYS[i] - CoroutineUtils.MONTH_DAYS[i - 1] + 1;
                        else t[2] = CoroutineUtils.MONTH_DAYS[i] - CoroutineUtils.MONTH_DAYS[i - 1];
                    } else t[2] = days;
                    break;
                }
            }
            t[0] = year;
            sb.append(t[0]).append("-").append(t[1]).append("-").append(t[2])
                    .append(" ").append(hourWheel.getCurrentItem())
                    .append(":").append(minuteWheel.getCurrentItem())
                    .append(":").append(secondWheel.getCurrentItem());
        } else {
            // When minYear equals startYear, the month adds monthOffset, and the day adds
            // dayOffset only while month index 0 is selected, since the test below reduces to that
            // index being 0; otherwise the day adds one.
            if (minYear == startYear) {
                if ((monthWheel.getCurrentItem() + monthOffset) == monthOffset) {
                    sb.append(yearWheel.getCurrentItem() + startYear)
                            .append("-")
                            .append(monthWheel.getCurrentItem() + monthOffset)
                            .append("-")
                            .append(dayWheel.getCurrentItem() + dayOffset)
                            .append(" ")
                            .append(hourWheel.getCurrentItem())
                            .append(":")
                            .append(minuteWheel.getCurrentItem())
                            .append(":")
                            .append(secondWheel.getCurrentItem());
                } else {
                    sb.append(yearWheel.getCurrentItem() + startYear)
                            .append("-")
                            .append(monthWheel.getCurrentItem() + monthOffset)
                            .append("-")
                            .append(dayWheel.getCurrentItem() + 1)
                            .append(" ")
                            .append(hourWheel.getCurrentItem())
                            .append(":")
                            .append(minuteWheel.getCurrentItem())
                            .append(":")
                            .append(secondWheel.getCurrentItem());
                }
            } else {
                // Year starts elsewhere, so month and day indices simply add one.
                sb.append(yearWheel.getCurrentItem() + startYear)
                        .append("-")
                        .append(monthWheel.getCurrentItem() + 1)
                        .append("-")
                        .append(dayWheel.getCurrentItem() + 1)
                        .append(" ")
                        .append(hourWheel.getCurrentItem())
                        .append(":")
                        .append(minuteWheel.getCurrentItem())
                        .append(":")
                        .append(secondWheel.getCurrentItem());
            }
        }
        return sb.toString();
    }
}
