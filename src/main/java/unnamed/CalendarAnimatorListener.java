/*
 * An animator listener whose end action is chosen by the mode given at construction. Mode 0 makes
 * one child view of the calendar visible. Any other mode makes a different child visible and
 * clears its animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.haibin.calendarview.CalendarView;

public final class CalendarAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CalendarView calendarView;

    public CalendarAnimatorListener(CalendarView view, int i) {
        this.mode = i;
        this.calendarView = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        int mode = this.mode;
        CalendarView calendarView = this.calendarView;
        // Only 0 is a separate case. Every other value, for example 1 or -1, takes the default
        // branch.
        switch (mode) {
            case 0:
                super.onAnimationEnd(animation);
                // 0 is View.VISIBLE.
                calendarView.Px14inA.setVisibility(0);
                return;
            default:
                super.onAnimationEnd(animation);
                calendarView.wYTmP4pU.getClass();
                calendarView.DbXmLKN.setVisibility(0);
                // Clears the finished animation so it no longer stays attached to the view.
                calendarView.DbXmLKN.clearAnimation();
                return;
        }
    }
}
