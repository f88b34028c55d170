/*
 * Wraps an event time and event name as a ListenerSet.Event, so a listener set can hand it each
 * AnalyticsListener in turn. invoke casts the listener and passes all three values to one of two
 * static AnalyticsCollector methods, chosen by the type code.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final String eventName;
    public final int type;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.type = i;
        this.eventTime = eventTime;
        this.eventName = str;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        String str = this.eventName;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Type 0 goes to Goo4U6; every other value, negatives included, falls through to Og0.
        switch (i) {
            case 0:
                AnalyticsCollector.Goo4U6(eventTime, str, analyticsListener);
                return;
            default:
                AnalyticsCollector.Og0(eventTime, str, analyticsListener);
                return;
        }
    }
}
