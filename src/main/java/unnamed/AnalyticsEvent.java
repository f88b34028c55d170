/*
 * Packages one analytics callback's arguments so a ListenerSet can replay them to each registered
 * listener. invoke casts the listener and forwards the stored event time, label and two long
 * values to one of two AnalyticsCollector helpers.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event {

    public final int type;

    public final AnalyticsListener.EventTime eventTime;

    public final String label;

    public final long firstValue;

    public final long secondValue;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, String label, long firstValue, long secondValue, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.label = label;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void invoke(Object listener) {
        // Type 0 selects the first helper; every other type value, not only 1, falls through to
        // the second.
        switch (this.type) {
            case 0:
                AnalyticsCollector.dc5GftzU(
                        eventTime, label, firstValue, secondValue, (AnalyticsListener) listener);
                break;
            default:
                AnalyticsCollector.sLYY3j1GR8(
                        eventTime, label, firstValue, secondValue, (AnalyticsListener) listener);
                break;
        }
    }
}
