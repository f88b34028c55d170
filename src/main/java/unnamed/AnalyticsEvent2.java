/*
 * A ListenerSet.Event that carries an event time, a boolean and an int. Each time ListenerSet
 * invokes it for a listener, it passes those three values and that listener to one of two static
 * AnalyticsCollector methods, chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int index;

    /**
     * The kind is the last argument and the index the third, which is not the field order;
     * swapping them sends events to the wrong collector method.
     */
    public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, boolean z, int i, int i2) {
        this.kind = i2;
        this.eventTime = eventTime;
        this.flag = z;
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        boolean z = this.flag;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int i2 = this.index;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 goes to wYTmP4pU and any other kind to MFA1Nj; both get the same four arguments
        // in the same order.
        switch (i) {
            case 0:
                AnalyticsCollector.wYTmP4pU(eventTime, z, i2, analyticsListener);
                return;
            default:
                AnalyticsCollector.MFA1Nj(eventTime, z, i2, analyticsListener);
                return;
        }
    }
}
