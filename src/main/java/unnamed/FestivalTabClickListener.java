/*
 * Handles clicks on the festival and solar term screen. One listener class serves several views,
 * each built with an action code that picks back navigation or one of three tabs. Tab actions mark
 * the tab selected and then move the activity's pager to the matching page, so the header and the
 * pager show the same page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.tools.calendar.FestivalAndSolarTermActivity;

public final class FestivalTabClickListener implements View.OnClickListener {
    public final int action;
    public final FestivalAndSolarTermActivity activity;

    public FestivalTabClickListener(FestivalAndSolarTermActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FestivalAndSolarTermActivity festivalAndSolarTermActivity = this.activity;

        // Action 0 goes back, 1 and 2 open pages 0 and 1, and any other value, not only 3, opens
        // page 2.
        switch (action) {
            case 0:
                festivalAndSolarTermActivity.onBackPressed();
                break;
            case 1: {
                festivalAndSolarTermActivity.selectTab(0);
                ViewPager2 viewPager2 = festivalAndSolarTermActivity.viewPager2;
                viewPager2.setCurrentItem(0);
                break;
            }
            case 2: {
                festivalAndSolarTermActivity.selectTab(1);
                ViewPager2 viewPager2 = festivalAndSolarTermActivity.viewPager2;
                viewPager2.setCurrentItem(1);
                break;
            }
            default: {
                festivalAndSolarTermActivity.selectTab(2);
                ViewPager2 viewPager2 = festivalAndSolarTermActivity.viewPager2;
                viewPager2.setCurrentItem(2);
            }
        }
    }
}
