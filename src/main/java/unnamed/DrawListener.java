/*
 * Forwards each ViewTreeObserver draw pass to DrawMonitor.handleDraw with the monitor given at
 * construction.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawMonitor monitor;

    public DrawListener(DrawMonitor drawMonitor) {
        this.monitor = drawMonitor;
    }

    @Override
    public final void onDraw() {
        DrawMonitor.handleDraw(this.monitor);
    }
}
