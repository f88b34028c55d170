/*
 * Runnable that passes the monitor and listener captured at construction to one of two static
 * HeadsetStateMonitor methods, chosen by type: 0 calls RANI2zTy, and any other value calls I5.
 */
package unnamed;

import com.ss.ttvideoengine.log.HeadsetStateMonitor;

public final class HeadsetStateTask implements Runnable {
    public final int type;
    public final HeadsetStateMonitor.HeadsetStateChangedListener listener;
    public final HeadsetStateMonitor monitor;

    public HeadsetStateTask(HeadsetStateMonitor headsetStateMonitor, HeadsetStateMonitor.HeadsetStateChangedListener headsetStateChangedListener, int i) {
        this.type = i;
        this.monitor = headsetStateMonitor;
        this.listener = headsetStateChangedListener;
    }

    @Override
    public final void run() {
        int i = this.type;
        HeadsetStateMonitor.HeadsetStateChangedListener headsetStateChangedListener = this.listener;
        HeadsetStateMonitor headsetStateMonitor = this.monitor;
        // Fields are read into locals first, and both targets receive them in monitor, listener
        // order.
        switch (i) {
            case 0:
                HeadsetStateMonitor.RANI2zTy(headsetStateMonitor, headsetStateChangedListener);
                return;
            // Every nonzero type, not only 1, reaches this branch.
            default:
                HeadsetStateMonitor.I5(headsetStateMonitor, headsetStateChangedListener);
                return;
        }
    }
}
