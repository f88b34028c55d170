/*
 * Wraps one of two static DmtTextView routines as a Runnable for the given view: kind 0 runs
 * runPostCheck and any other kind runs runOnDraw.
 */
package unnamed;

import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView;

public final class DmtTextViewRunnable implements Runnable {
    public final int kind;
    public final DmtTextView view;

    public DmtTextViewRunnable(DmtTextView dmtTextView, int kind) {
        this.kind = kind;
        this.view = dmtTextView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DmtTextView.runPostCheck(this.view);
                return;
            default:
                DmtTextView.runOnDraw(this.view);
                return;
        }
    }
}
