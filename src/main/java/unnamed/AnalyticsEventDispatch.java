/*
 * Holds an event time, a window index and a numeric event type, so a ListenerSet can later replay
 * one analytics callback on each registered listener. invoke uses the stored event type to pick
 * one of six static AnalyticsCollector methods. It passes that method the stored time, the stored
 * index and the listener cast to AnalyticsListener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatch implements ListenerSet.Event {

    /**
     * Chooses the method in invoke: values 0 to 4 each map to their own method, and any other
     * value, negatives included, falls to WF1.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int windowIndex, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object listener) {
        // Each case returns right after its call, so exactly one method runs per listener.
        switch (eventType) {
            case 0:
                AnalyticsCollector.TiSCKXw(eventTime, windowIndex, (AnalyticsListener) listener);
                return;
            case 1:
                AnalyticsCollector.Czalsp33W(eventTime, windowIndex, (AnalyticsListener) listener);
                return;
            case 2:
                AnalyticsCollector.r9stbM0DZa(eventTime, windowIndex, (AnalyticsListener) listener);
                return;
            case 3:
                AnalyticsCollector.DNDVR0N6b(eventTime, windowIndex, (AnalyticsListener) listener);
                return;
            case 4:
                AnalyticsCollector.Hm(eventTime, windowIndex, (AnalyticsListener) listener);
                return;
            default:
                AnalyticsCollector.WF1(eventTime, windowIndex, (AnalyticsListener) listener);
        }
    }
}
