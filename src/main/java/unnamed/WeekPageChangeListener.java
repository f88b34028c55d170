/*
 * Reacts to page selection in a WeekViewPager and ignores scroll progress and scroll state
 * changes. On each selection the pager's QIyHVVD9N flag is consumed: every path resets it to
 * false. A hidden pager or an already-set flag ends handling at once.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekViewPager;

public final class WeekPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WeekViewPager pager;

    public WeekPageChangeListener(WeekViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.pager.getVisibility() != View.VISIBLE) {
            this.pager.QIyHVVD9N = false;
            return;
        }
        if (this.pager.QIyHVVD9N) {
            this.pager.QIyHVVD9N = false;
            return;
        }
        // Pages are found by a tag equal to their position; when no view is found, the calendar
        // lookup is skipped.
        BaseWeekView view = this.pager.findViewWithTag(position);
        if (view != null) {
            CalendarConfig config = this.pager.PaLFc;
            Calendar calendar = config.minYearValue != 0 ? config.schemeCalendar : config.selectedCalendar;
            boolean scrolling = this.pager.QIyHVVD9N;
        }
        this.pager.QIyHVVD9N = false;
    }
}
