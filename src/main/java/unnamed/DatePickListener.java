/*
 * Moves the shared calendar and date entity of a DateCountActivity to a date picked in the picker,
 * then shows the picked date and that date plus the activity's stored offset in two text views,
 * using the activity's formatter for both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.ralterix.android.tools.date.DateCountActivity;

import java.text.Format;

import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;

public final class DatePickListener implements OnDatePickedListener {
    public final DateCountActivity activity;
    public final TextView startText;
    public final TextView endText;

    public DatePickListener(DateCountActivity activity, TextView textView, TextView textView2) {
        this.activity = activity;
        this.startText = textView;
        this.endText = textView2;
    }

    @Override // unnamed.OnDatePickedListener
    public final void onDatePicked(int year, int month, int day) {
        // The check throws before any activity field is read, so a null activity leaves every view
        // unchanged.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Calendar calendar = this.activity.calendar;
        // Calendar months are 0-based while month is 1-based, so a picked March (3) is stored as 2.
        // Time-of-day fields keep their previous values and so carry into currentTimeMillis.
        calendar.set(year, month - 1, day);
        // The date entity is updated in place and keeps the 1-based month, unlike the calendar.
        DateEntity selectedDate = this.activity.today;
        selectedDate.setYear(year);
        selectedDate.setMonth(month);
        selectedDate.setDay(day);
        long time = this.activity.currentTimeMillis = calendar.getTime().getTime();
        Format format = this.activity.dateFormat;
        String startDate = format.format(Long.valueOf(time));
        this.startText.setText(startDate);
        // The end date is the start plus the activity's offset; an offset of 86,400,000 ms (one
        // day) shows the day after the picked date.
        String endDate = format.format(Long.valueOf(this.activity.currentTimeMillis + this.activity.timeMillis));
        this.endText.setText(endDate);
    }
}
