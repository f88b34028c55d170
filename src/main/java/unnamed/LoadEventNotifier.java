/*
 * Packages one load event's time, LoadEventInfo and MediaLoadData so a ListenerSet can deliver it
 * to each AnalyticsListener. invoke forwards the stored values, together with the listener, to an
 * AnalyticsCollector static method picked by callbackType.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEventNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    /**
     * 0 selects DcRJ1CT9EK, 1 selects DnDVHcyB, and any other value falls through to a2t.
     */
    public final int callbackType;

    public LoadEventNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int callbackType) {
        this.callbackType = callbackType;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        // The listener argument is cast to AnalyticsListener, so a listener of another type throws
        // ClassCastException.
        switch (this.callbackType) {
            case 0:
                AnalyticsCollector.DcRJ1CT9EK(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            case 1:
                AnalyticsCollector.DnDVHcyB(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.a2t(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
        }
    }
}
