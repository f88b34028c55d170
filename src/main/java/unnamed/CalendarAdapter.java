/*
 * Supplies prebuilt day views to a CalendarView2 grid, sizing each to an equal share of the
 * parent's height and filling it with day, lunar, holiday, switch-day and selection state. getView
 * reads the date at the same position from the parent's dates list, so views and dates must line
 * up index for index. Each cell is bound through the parent's holder, cast to CalendarDayHolder,
 * in a fixed order; out-of-month dates skip selection binding and are dimmed instead.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralterix.android.tools.calendar.R;
import com.ralterix.android.tools.network.model.SwitchAfterHoliday;
import com.necer.entity.CalendarDate;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Adapter over a fixed list of views; positions carry no item objects, so getItem returns null and
 * every id is 0.
 */
public final class CalendarAdapter extends BaseAdapter {
    /**
     * Prebuilt cell views, seven per row; the count sets both getCount and the number of rows used
     * in getView.
     */
    public List views;

    @Override
    public final int getCount() {
        return this.views.size();
    }

    @Override
    public final Object getItem(int it) {
        return null;
    }

    @Override
    public final long getItemId(int it) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The view is taken from the list as is, not inflated or recycled from convertView, so
        // each position returns the same View object every time.
        View itemView = (View) this.views.get(position);
        // Example: measured height 620 with 10 px top and bottom padding gives 600; 42 views make
        // 6 rows of 100 px each. The row count uses integer division, so fewer than seven views
        // give 0 rows and the height division throws ArithmeticException.
        int availableHeight = parent.getMeasuredHeight() - parent.getPaddingBottom() - parent.getPaddingTop();
        // Rows share the available height evenly, seven days per row.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(-1, availableHeight / (this.views.size() / 7));
        itemView.setLayoutParams(lp);
        // The parent must be a CalendarView2, or the cast throws ClassCastException; its dates,
        // attributes and holder feed all the binding below.
        CalendarView2 calendarView = (CalendarView2) parent;
        LocalDate date = (LocalDate) calendarView.dates.get(position);
        CalendarAttributes attributes = calendarView.attributes;
        BaseHolder2 holder = calendarView.holder;

        {
            // Dates in the shown month are bound fully, including selection; all others are
            // dimmed.
            if (attributes.isInMonth(date)) {

                // new LocalDate() is the current date in the default time zone; the today branch
                // runs the same binding steps as the other in-month branch.
                if (new LocalDate().equals(date)) {
                    CalendarDayHolder dayHolder = (CalendarDayHolder) holder;
                    View dateLayout = itemView.findViewById(R.id.cl_date);
                    TextView dayText = (TextView) itemView.findViewById(R.id.tv_day);
                    TextView lunarText = (TextView) itemView.findViewById(R.id.tv_lunar_day);
                    TextView workStatusText = (TextView) itemView.findViewById(R.id.iv_work_status);
                    CalendarDate calendarDate = LunarCalendar.toCalendarDate(date);
                    String holidayLabel;
                    // Label priority: solar holiday, then lunar holiday, then solar term, else
                    // empty. A date with both a solar holiday and a solar term shows the solar
                    // holiday.
                    if (calendarDate.solarHoliday != null && calendarDate.solarHoliday.length() != 0) {
                        holidayLabel = calendarDate.solarHoliday;
                    } else if (calendarDate.lunarHoliday != null && calendarDate.lunarHoliday.length() != 0) {
                        holidayLabel = calendarDate.lunarHoliday;
                    } else if (calendarDate.solarTerm != null && calendarDate.solarTerm.length() != 0) {
                        holidayLabel = calendarDate.solarTerm;
                    } else {
                        holidayLabel = "";
                    }
                    // A date inside any switch period of the loaded holiday data is a switched day.
                    boolean isSwitchDay = false;
                    HolidaySwitchData holidayData = dayHolder.holidayData;
                    // Switch periods apply only when the loaded data's key equals
                    // date.JmLrxx70x(); otherwise the date is never a switched day.
                    if (holidayData != null && date.JmLrxx70x() == holidayData.key) {
                        for (SwitchAfterHoliday holiday : (List<SwitchAfterHoliday>) holidayData.switches) {
                            // toDate() gives the start of the date in the default zone, here as
                            // milliseconds; both bounds are inclusive, and the loop keeps going
                            // after a match without changing the result.
                            long time = date.toDate().getTime();
                            if (time >= holiday.getStartTime() && time <= holiday.getEndTime()) {
                                isSwitchDay = true;
                            }
                        }
                    }
                    // Binding order: day number, lunar text, holiday status, then selection last
                    // with the selected dates and the chosen label.
                    dayHolder.bindDayText(dayText, date);
                    dayHolder.bindLunarText(lunarText, date);
                    dayHolder.bindHolidayStatus(dateLayout, lunarText, workStatusText, date, holidayLabel, isSwitchDay);
                    dayHolder.bindSelection(dateLayout, lunarText, dayText, date, attributes.selectedDates, holidayLabel);
                    // Alpha stays on the View object, so in-month dates put it back to 1.0 in case
                    // this view was dimmed for an out-of-month date earlier.
                    if (dateLayout != null) {
                        dateLayout.setAlpha(1.0F);
                    }
                } else {
                    CalendarDayHolder dayHolder = (CalendarDayHolder) holder;
                    View dateLayout = itemView.findViewById(R.id.cl_date);
                    TextView dayText = (TextView) itemView.findViewById(R.id.tv_day);
                    TextView lunarText = (TextView) itemView.findViewById(R.id.tv_lunar_day);
                    TextView workStatusText = (TextView) itemView.findViewById(R.id.iv_work_status);
                    CalendarDate calendarDate = LunarCalendar.toCalendarDate(date);
                    String holidayLabel;
                    if (calendarDate.solarHoliday != null && calendarDate.solarHoliday.length() != 0) {
                        holidayLabel = calendarDate.solarHoliday;
                    } else if (calendarDate.lunarHoliday != null && calendarDate.lunarHoliday.length() != 0) {
                        holidayLabel = calendarDate.lunarHoliday;
                    } else if (calendarDate.solarTerm != null && calendarDate.solarTerm.length() != 0) {
                        holidayLabel = calendarDate.solarTerm;
                    } else {
                        holidayLabel = "";
                    }
                    boolean isSwitchDay = false;
                    HolidaySwitchData holidayData = dayHolder.holidayData;
                    if (holidayData != null && date.JmLrxx70x() == holidayData.key) {
                        for (SwitchAfterHoliday holiday : (List<SwitchAfterHoliday>) holidayData.switches) {
                            long time = date.toDate().getTime();
                            if (time >= holiday.getStartTime() && time <= holiday.getEndTime()) {
                                isSwitchDay = true;
                            }
                        }
                    }
                    dayHolder.bindDayText(dayText, date);
                    dayHolder.bindLunarText(lunarText, date);
                    dayHolder.bindHolidayStatus(dateLayout, lunarText, workStatusText, date, holidayLabel, isSwitchDay);
                    dayHolder.bindSelection(dateLayout, lunarText, dayText, date, attributes.selectedDates, holidayLabel);
                    if (dateLayout != null) {
                        dateLayout.setAlpha(1.0F);
                    }
                }

            } else {
                CalendarDayHolder dayHolder = (CalendarDayHolder) holder;
                View dateLayout = itemView.findViewById(R.id.cl_date);
                TextView dayText = (TextView) itemView.findViewById(R.id.tv_day);
                TextView lunarText = (TextView) itemView.findViewById(R.id.tv_lunar_day);
                TextView workStatusText = (TextView) itemView.findViewById(R.id.iv_work_status);
                CalendarDate calendarDate = LunarCalendar.toCalendarDate(date);
                // Same label priority as the in-month branches, with the empty default set up
                // front.
                String holidayLabel = "";
                if (calendarDate.solarHoliday != null && calendarDate.solarHoliday.length() != 0) {
                    holidayLabel = calendarDate.solarHoliday;
                } else if (calendarDate.lunarHoliday != null && calendarDate.lunarHoliday.length() != 0) {
                    holidayLabel = calendarDate.lunarHoliday;
                } else if (calendarDate.solarTerm != null && calendarDate.solarTerm.length() != 0) {
                    holidayLabel = calendarDate.solarTerm;
                }
                boolean isSwitchDay = false;
                HolidaySwitchData holidayData = dayHolder.holidayData;
                if (holidayData != null && date.JmLrxx70x() == holidayData.key) {
                    for (SwitchAfterHoliday holiday : (List<SwitchAfterHoliday>) holidayData.switches) {
                        long time = date.toDate().getTime();
                        if (time >= holiday.getStartTime() && time <= holiday.getEndTime()) {
                            isSwitchDay = true;
                        }
                    }
                }
                dayHolder.bindDayText(dayText, date);
                dayHolder.bindLunarText(lunarText, date);
                // Holiday status still binds here, but selection binding is skipped for
                // out-of-month dates.
                dayHolder.bindHolidayStatus(dateLayout, lunarText, workStatusText, date, holidayLabel, isSwitchDay);
                // Dates outside the shown month get a plain background and are dimmed.
                if (dateLayout != null) {
                    dateLayout.setBackgroundResource(R.drawable.bg_calendar_line_white);
                }
                if (dateLayout != null) {
                    // An alpha of 0.4 draws the cell at 40% opacity.
                    dateLayout.setAlpha(0.4F);
                }
            }
        }

        return itemView;
    }

}
