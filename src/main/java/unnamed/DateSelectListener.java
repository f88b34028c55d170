/*
 * Handles a date picked in a wheel picker. It shows the Gregorian date as 年/月/日 text, writes the
 * same date into the activity's today entity and calendar, then converts it to a lunar date with
 * the Solar/Lunar library and shows that in the second view. After each call, the activity's today
 * and calendar fields both hold the last picked date.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.ralterix.android.tools.calendar.GregorianToDataActivity;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectListener implements OnDatePickedListener {

    public final TextView dateView;
    public final GregorianToDataActivity activity;

    public final TextView lunarDateView;

    public DateSelectListener(TextView textView, TextView textView2, GregorianToDataActivity gregorianToDataActivity) {
        this.dateView = textView;
        this.activity = gregorianToDataActivity;
        this.lunarDateView = textView2;
    }

    @Override // unnamed.OnDatePickedListener
    public final void onDatePicked(int year, int month, int day) {
        StringBuffer stringBuffer;

        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        String str = year + "年" + month + "月" + day + "日";
        this.dateView.setText(str);
        DateEntity dateEntity = this.activity.today;
        dateEntity.setDay(day);
        dateEntity.setMonth(month);
        dateEntity.setYear(year);
        // Calendar months are zero-based, so a picked month of 3 is stored as 2.
        this.activity.calendar.set(year, month - 1, day);

        // These values are read back from the entity just written, so they equal year, month and
        // day.
        int solarYear = dateEntity.getYear();
        int solarMonth = dateEntity.getMonth();
        int solarDay = dateEntity.getDay();
        try {
            Lunar lunarDate = Solar.fromYmd(solarYear, solarMonth, solarDay).getLunar();
            stringBuffer = new StringBuffer();
            stringBuffer.append(" 农历");
            // The lunar fields in the order year, month, day; a leap month (negative) reads 闰二月.
            stringBuffer.append(lunarDate.getYear());
            stringBuffer.append("年");
            stringBuffer.append(lunarDate.getMonth() < 0 ? lunarDate.getMonthInChinese() : String.valueOf(lunarDate.getMonth()));
            stringBuffer.append("月");
            stringBuffer.append(lunarDate.getDay());
            stringBuffer.append("日");
        } catch (Exception unused) {
            // Any exception from the lunar conversion shows a short toast and sets stringBuffer to
            // null, so the lunar view is given null and shows empty text.
            Toast.makeText(this.activity, "日期转换错误", Toast.LENGTH_SHORT).show();
            stringBuffer = null;
        }
        this.lunarDateView.setText(stringBuffer);
    }
}
