/*
 * Listens to a ViewPager on behalf of a CalendarView. The scroll and scroll-state callbacks are
 * empty, and page selection only reads the visibility of one of the calendar's views.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;

public final class CalendarPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CalendarView calendarView;

    public CalendarPageChangeListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public final void onPageSelected(int i) {
        if (calendarView.PaLFc.getVisibility() == View.VISIBLE)
            return;
    }
}
