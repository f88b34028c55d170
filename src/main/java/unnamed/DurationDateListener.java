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

    public DurationDateListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        DurationCalculationActivity activity = (DurationCalculationActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView textView = activity.selectDurationTv;
        if (textView != null) {
            textView.setText(year + "年" + month + "月" + day + "日");
        }
        DateEntity dateEntity = activity.today;
        dateEntity.setDay(day);
        dateEntity.setMonth(month);
        dateEntity.setYear(year);
        Calendar calendar = activity.calendar;
        // Calendar months are 0-based, so May (5) is stored as 4.
        calendar.set(year, month - 1, day);
        TextView textView2 = activity.oneFullYearTv;
        Calendar calendar2 = activity.maxDateCalendar;
        if (textView2 != null) {
            int i2 = calendar2.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
            if (i2 > 0) {
                int i3 = calendar2.get(Calendar.MONTH);
                int i4 = calendar2.get(Calendar.DAY_OF_MONTH);
                int i5 = calendar.get(Calendar.MONTH);
                int i6 = calendar.get(Calendar.DAY_OF_MONTH);
                if (i3 < i5 || (i3 == i5 && i4 <= i6)) {
                    i2--;
                }
                if (i2 < 0) {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            textView2.setText(String.valueOf(i2));
        }
        TextView textView3 = activity.animalSignTv;
        if (textView3 != null) {
            // 1900 was a rat year, so 2024 gives 124 % 12 = 4, dragon. Years before 1900 show
            // unknown.
            textView3.setText(year < 1900 ? "未知" : new String[]{"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"}[(year - 1900) % 12]);
        }
        TextView textView4 = activity.nominalAgeTv;
        if (textView4 != null) {
            Calendar instance = Calendar.getInstance();
            int i7 = instance.get(Calendar.YEAR);
            int i8 = instance.get(Calendar.MONTH) + 1;
            int i9 = instance.get(Calendar.DAY_OF_MONTH);
            Lunar snapshot = Solar.fromYmd(i7, i8, i9).getLunar();
            // lunar months are 1-based, negative for a leap month; Calendar's are 0-based
            instance.set(snapshot.getYear(), Math.abs(snapshot.getMonth()) - 1, snapshot.getDay());
            Lunar snapshot2 = Solar.fromYmd(year, month, day).getLunar();
            Calendar instance2 = Calendar.getInstance();
            instance2.set(snapshot2.getYear(), Math.abs(snapshot2.getMonth()) - 1, snapshot2.getDay());
            int i10 = instance.get(Calendar.YEAR) - instance2.get(Calendar.YEAR);
            if (i10 > 0) {
                int i11 = instance.get(Calendar.MONTH);
                int i12 = instance.get(Calendar.DAY_OF_MONTH);
                int i13 = instance2.get(Calendar.MONTH);
                int i14 = instance2.get(Calendar.DAY_OF_MONTH);
                if (i11 < i13 || (i11 == i13 && i12 <= i14)) {
                    i10--;
                }
                if (i10 < 0) {
                    i10 = 0;
                }
            } else {
                i10 = 0;
            }
            textView4.setText(String.valueOf(i10));
        }
        Date time = calendar2.getTime();
        Date time2 = calendar.getTime();
        Intrinsics.checkNotNull(time2);
        Intrinsics.checkNotNull(time);
        Calendar instance3 = Calendar.getInstance();
        instance3.setTime(time2);
        Calendar instance4 = Calendar.getInstance();
        instance4.setTime(time);
        // The day of year and the year of both dates, compared against the max date.
        int i15 = instance3.get(Calendar.DAY_OF_YEAR);
        int i16 = instance4.get(Calendar.DAY_OF_YEAR);
        int i17 = instance3.get(Calendar.YEAR);
        int i18 = instance4.get(Calendar.YEAR);
        int i19 = 0;
        // days between the two dates, adding whole years with leap years counted
        if (i17 == i18) {
            i16 -= i15;
        } else {
            while (i17 < i18) {
                // Gregorian leap rule: 2000 counts 366 days, 1900 counts 365. Day 60 of 2023 to
                // day 10 of 2024 gives 365 + 10 - 60 = 315.
                i19 += i17 % 4 == 0 && i17 % 100 != 0 || i17 % 400 == 0 ? 366 : 365;
                i17++;
            }
            i16 = (i16 - i15) + i19;
        }
        // Plain year difference that ignores month and day, floored at zero.
        int max = Math.max(calendar2.get(Calendar.YEAR) - year, 0);
        TextView textView5 = activity.durationYearTv;
        if (textView5 != null) {
            textView5.setText(String.valueOf(max));
        }
        TextView textView6 = activity.durationMonthTv;
        if (textView6 != null) {
            // The max-date month made 1-based, plus 12 per year, minus the chosen month. May 2022
            // to March 2024 gives 2 + 24 + 1 - 5 = 22.
            textView6.setText(String.valueOf(Math.max((calendar2.get(Calendar.MONTH) + (max * 12) + 1) - month, 0)));
        }
        TextView textView7 = activity.durationDayTv;
        if (textView7 != null) {
            textView7.setText(String.valueOf(i16));
        }
    }
}
