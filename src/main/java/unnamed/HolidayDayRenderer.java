/*
 * The calendar library inflates each cell through getCalendarItemView and then calls one bind
 * callback by the day's place. Each callback first runs bind for the texts, the 休 mark and the
 * holiday background, then sets its own background or alpha over that. bucket is read at bind
 * time, so a new bucket shows only once cells bind again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.necer.painter.CalendarAdapter;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.ralterix.android.tools.calendar.R;
import com.ralterix.android.tools.network.model.SwitchAfterHoliday;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Day renderer of the calendar tab's month view: the day number, under it the day's solar holiday,
 * lunar holiday or solar term (in that order), else the lunar day; 休 on days inside a holiday of
 * [bucket]'s year. Today and the selected day are highlighted, days of other months dimmed.
 */
public final class HolidayDayRenderer extends CalendarAdapter {
    /**
     * Null, or a bucket of another year, marks no day as off.
     */
    public ItemBucket bucket;

    @Override
    public View getCalendarItemView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_calendar_date_new, null);
    }

    @Override
    public void onBindToadyView(View view, LocalDate localDate, List<LocalDate> selectedDateList) {
        bind(view, localDate);
        // This background replaces bind's, so a today inside a holiday shows the today or selected
        // background while 休 still shows.
        view.findViewById(R.id.cl_date).setBackgroundResource(selectedDateList.contains(localDate) ? R.drawable.bg_calendar_selected : R.drawable.bg_calendar_today);
    }

    @Override
    public void onBindCurrentMonthOrWeekView(View view, LocalDate localDate, List<LocalDate> selectedDateList) {
        bind(view, localDate);
        // Unselected days keep bind's holiday or plain background.
        if (selectedDateList.contains(localDate)) {
            view.findViewById(R.id.cl_date).setBackgroundResource(R.drawable.bg_calendar_selected);
        }
    }

    @Override
    public void onBindLastOrNextMonthView(View view, LocalDate localDate, List<LocalDate> selectedDateList) {
        bind(view, localDate);
        // Other-month days lose any holiday background and are dimmed to 40%.
        view.findViewById(R.id.cl_date).setBackgroundResource(R.drawable.bg_calendar_line_white);
        view.findViewById(R.id.cl_date).setAlpha(0.4F);
    }

    private void bind(View view, LocalDate date) {
        Solar solar = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        Lunar lunar = solar.getLunar();
        // Order is the first solar festival, then the first lunar festival, then the solar term;
        // an empty result makes the label fall back to the lunar day's name.
        String label = !solar.getFestivals().isEmpty() ? solar.getFestivals().get(0)
                : !lunar.getFestivals().isEmpty() ? lunar.getFestivals().get(0) : lunar.getJieQi();
        boolean isSwitchDay = false;
        if (bucket != null && date.getYear() == bucket.year) {
            // The day's local midnight in epoch milliseconds, checked inclusively; with a holiday
            // ending at Oct 7 00:00, Oct 7 still counts as off.
            long time = date.toDate().getTime();
            // The loop runs through all holidays, so overlapping ones give the same result.
            for (SwitchAfterHoliday holiday : bucket.items) {
                if (time >= holiday.getStartTime() && time <= holiday.getEndTime()) {
                    isSwitchDay = true;
                }
            }
        }
        ((TextView) view.findViewById(R.id.tv_day)).setText(String.valueOf(date.getDayOfMonth()));
        ((TextView) view.findViewById(R.id.tv_lunar_day)).setText(label.length() != 0 ? label : lunar.getDayInChinese());
        TextView workStatus = view.findViewById(R.id.iv_work_status);
        workStatus.setText(isSwitchDay ? "休" : "");
        // INVISIBLE rather than GONE keeps the mark's space, so cells stay aligned.
        workStatus.setVisibility(isSwitchDay ? View.VISIBLE : View.INVISIBLE);
        if (isSwitchDay) {
            view.findViewById(R.id.cl_date).setBackgroundResource(R.drawable.bg_calendar_holiday);
        } else {
            view.findViewById(R.id.cl_date).setBackgroundResource(R.drawable.bg_calendar_line_white);
        }
        // Alpha goes back to full because a recycled cell may have been dimmed as another month's
        // day.
        view.findViewById(R.id.cl_date).setAlpha(1F);
    }
}
