/*
 * Reacts to a picked date by writing it into the activity's shared state and result views. The
 * picked month is 1-based; it is copied into the today entity and, minus one, into the activity's
 * calendar, which later steps measure against maxDateCalendar. From that calendar it derives the
 * completed years, the zodiac animal, a nominal age from lunar dates, and the year, month and day
 * spans. Each text view is skipped when null, but the day count is computed regardless.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;


import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.ralterix.android.tools.date.DurationCalculationActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * The date picker's listener of DurationCalculationActivity. The target must be that activity,
 * or a ClassCastException follows.
 */
public final class DurationDateListener implements OnDatePickedListener {

    public final Object target;

    public DurationDateListener(Object target) {
        this.target = target;
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        DurationCalculationActivity activity = (DurationCalculationActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView selectView = activity.selectDurationTv;
        if (selectView != null) {
            selectView.setText(year + "年" + month + "月" + day + "日");
        }
        DateEntity dateEntity = activity.today;
        // Writing into activity.today changes the entity the activity itself holds, so the pick
        // persists beyond this call.
        dateEntity.setDay(day);
        dateEntity.setMonth(month);
        dateEntity.setYear(year);
        Calendar calendar = activity.calendar;
        calendar.set(year, month - 1, day);
        TextView fullYearsView = activity.oneFullYearTv;
        Calendar maxDateCalendar = activity.maxDateCalendar;
        if (fullYearsView != null) {
            int fullYears = maxDateCalendar.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
            if (fullYears > 0) {
                int maxMonth = maxDateCalendar.get(Calendar.MONTH);
                int maxDay = maxDateCalendar.get(Calendar.DAY_OF_MONTH);
                int pickedMonth = calendar.get(Calendar.MONTH);
                int pickedDay = calendar.get(Calendar.DAY_OF_MONTH);
                // A year is not complete until the day after the anniversary: picked 2000-06-15
                // with max 2024-03-01 gives 24, and March before June drops it to 23.
                if (maxMonth < pickedMonth || (maxMonth == pickedMonth && maxDay <= pickedDay)) {
                    fullYears--;
                }
                if (fullYears < 0) {
                    fullYears = 0;
                }
            } else {
                fullYears = 0;
            }
            fullYearsView.setText(String.valueOf(fullYears));
        }
        TextView animalSignView = activity.animalSignTv;
        if (animalSignView != null) {
            // Years before 1900 show a fixed placeholder; otherwise the index counts from 1900,
            // e.g. 2000 gives 100 % 12 = 4, the fifth animal.
            animalSignView.setText(year < 1900 ? "未知" : new String[]{"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"}[(year - 1900) % 12]);
        }
        TextView nominalAgeView = activity.nominalAgeTv;
        if (nominalAgeView != null) {
            // Today here comes from the device clock, not from maxDateCalendar, and both dates are
            // turned into lunar year, month and day before comparing.
            Calendar lunarToday = Calendar.getInstance();
            int todayYear = lunarToday.get(Calendar.YEAR);
            int todayMonth = lunarToday.get(Calendar.MONTH) + 1;
            int todayDay = lunarToday.get(Calendar.DAY_OF_MONTH);
            Lunar todayLunar = Solar.fromYmd(todayYear, todayMonth, todayDay).getLunar();
            // lunar months are 1-based, negative for a leap month; Calendar's are 0-based
            lunarToday.set(todayLunar.getYear(), Math.abs(todayLunar.getMonth()) - 1, todayLunar.getDay());
            Lunar pickedLunar = Solar.fromYmd(year, month, day).getLunar();
            Calendar lunarPicked = Calendar.getInstance();
            lunarPicked.set(pickedLunar.getYear(), Math.abs(pickedLunar.getMonth()) - 1, pickedLunar.getDay());
            int nominalAge = lunarToday.get(Calendar.YEAR) - lunarPicked.get(Calendar.YEAR);
            if (nominalAge > 0) {
                int lunarTodayMonth = lunarToday.get(Calendar.MONTH);
                int lunarTodayDay = lunarToday.get(Calendar.DAY_OF_MONTH);
                int lunarPickedMonth = lunarPicked.get(Calendar.MONTH);
                int lunarPickedDay = lunarPicked.get(Calendar.DAY_OF_MONTH);
                // Same completed-year rule as above, applied to the lunar dates.
                if (lunarTodayMonth < lunarPickedMonth || (lunarTodayMonth == lunarPickedMonth && lunarTodayDay <= lunarPickedDay)) {
                    nominalAge--;
                }
                if (nominalAge < 0) {
                    nominalAge = 0;
                }
            } else {
                nominalAge = 0;
            }
            nominalAgeView.setText(String.valueOf(nominalAge));
        }
        Date maxDate = maxDateCalendar.getTime();
        Date pickedDate = calendar.getTime();
        Intrinsics.checkNotNull(pickedDate);
        Intrinsics.checkNotNull(maxDate);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(pickedDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(maxDate);
        // The day of year and the year of both dates, compared against the max date.
        int startDayOfYear = startCalendar.get(Calendar.DAY_OF_YEAR);
        int days = endCalendar.get(Calendar.DAY_OF_YEAR);
        int startYear = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);
        int daysInYears = 0;
        // days between the two dates, adding whole years with leap years counted
        if (startYear == endYear) {
            days -= startDayOfYear;
        } else {
            while (startYear < endYear) {
                // Gregorian leap rule: 2000 and 2024 add 366, while 1900 and 2023 add 365.
                daysInYears += startYear % 4 == 0 && startYear % 100 != 0 || startYear % 400 == 0 ? 366 : 365;
                startYear++;
            }
            // E.g. 2023-12-31 (day 365) to 2024-01-01 (day 1) gives 1 - 365 + 365 = 1. If the
            // picked year is later than the max year, the loop adds nothing and only the
            // day-of-year difference remains.
            days = (days - startDayOfYear) + daysInYears;
        }
        // Plain calendar-year difference without the month check used for the completed years,
        // floored at zero.
        int years = Math.max(maxDateCalendar.get(Calendar.YEAR) - year, 0);
        TextView yearsView = activity.durationYearTv;
        if (yearsView != null) {
            yearsView.setText(String.valueOf(years));
        }
        TextView monthsView = activity.durationMonthTv;
        if (monthsView != null) {
            // Months count from the picked month to the max month across the whole years: max
            // March 2024 (index 2) and picked June 2000 give 2 + 288 + 1 - 6 = 285.
            monthsView.setText(String.valueOf(Math.max((maxDateCalendar.get(Calendar.MONTH) + (years * 12) + 1) - month, 0)));
        }
        TextView daysView = activity.durationDayTv;
        if (daysView != null) {
            daysView.setText(String.valueOf(days));
        }
    }
}
