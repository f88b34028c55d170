/*
 * Sets a loading indicator's visibility when run. Mode 0 hides it with GONE, so it takes no layout
 * space, and any other mode makes it VISIBLE.
 */
package unnamed;

import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * mode is not a View constant: it is never passed to setVisibility.
 */
public final class VisibilityRunnable implements Runnable {
    public final int mode;
    public final AVLoadingIndicatorView indicatorView;

    /**
     * The view is stored as given and read on each run, so it must be non-null by the time the
     * runnable executes.
     */
    public VisibilityRunnable(AVLoadingIndicatorView view, int mode) {
        this.mode = mode;
        this.indicatorView = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AVLoadingIndicatorView view = this.indicatorView;
                view.setVisibility(View.GONE);
                break;
            }
            default: {
                AVLoadingIndicatorView view = this.indicatorView;
                System.currentTimeMillis();
                view.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
