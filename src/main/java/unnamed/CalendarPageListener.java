/*
 * Forwards ViewPager page events to a calendar: a selected page is handed to the calendar's
 * message queue, and the start of a drag sets the calendar's Xv7 to PAGE.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

public final class CalendarPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final BaseCalendar calendar;

    public CalendarPageListener(BaseCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onPageSelected(final int position) {
        // Posting runs DispatchRunnable3 (kind 3, with the position) later on the view's thread
        // instead of inside the pager callback.
        calendar.post(new DispatchRunnable3(position, 3, this));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            calendar.Xv7 = DateChangeBehavior.PAGE;
        }
    }
}
