/*
 * Deferred call that forwards one stored int to a handler chosen by kind, casting the stored
 * target to the type that handler takes. A target that does not match its kind fails with
 * ClassCastException only when run, not at construction.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.alrafen.callshow.ui.video.ui.TikTokFragment;
import com.alrafen.callshow.ui.video.ui.TikTokFragment$initViewPager$1;
import com.necer.calendar.BaseCalendar;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    public DispatchRunnable3(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int argument = this.argument;
        Object target = this.target;
        // Kinds 0 to 2 pick fixed handlers; any other value falls to the calendar case.
        switch (kind) {
            case 0:
                ResourcesCompat.FontCallback.tDy((ResourcesCompat.FontCallback) target, argument);
                return;
            case 1:
                SideSheetBehavior.tDy((SideSheetBehavior) target, argument);
                return;
            case 2:
                TikTokFragment$initViewPager$1.handlePageSelected((TikTokFragment) target, argument);
                return;
            default:
                // The listener's calendar receives the int through onPageSelected.
                CalendarPageListener pageListener = (CalendarPageListener) target;
                int calendarState = BaseCalendar.TiSCKXw;
                pageListener.calendar.onPageSelected(argument);
                return;
        }
    }
}
