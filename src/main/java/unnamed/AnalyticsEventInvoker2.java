/*
 * Carries one analytics event (an event time, a Parcelable payload, an extra object and a type
 * code) so that a ListenerSet can replay it to each registered AnalyticsListener. invoke chooses a
 * static AnalyticsCollector method by the type code and passes the stored values plus the listener
 * it receives. Types 0 and 1 read the payload as a Format and the extra as a
 * DecoderReuseEvaluation. Any other type reads them as a TrackGroupArray and a
 * TrackSelectionArray, so the payload must match the type or the casts throw ClassCastException.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    
    public final AnalyticsListener.EventTime eventTime;
    public final Parcelable data;
    public final Object extra;
    /**
     * Picks the branch in invoke: 0, 1, or any other value.
     */
    public final int eventType;
    
    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, Parcelable parcelable, Object obj, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.data = parcelable;
        this.extra = obj;
    }
    
    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Object obj2 = this.extra;
        Parcelable parcelable = this.data;
        switch (i) {
            case 0:
                // Cases 0 and 1 pass the same Format and DecoderReuseEvaluation; only the
                // collector method called differs.
                AnalyticsCollector.w0trORJq(eventTime, (Format) parcelable, (DecoderReuseEvaluation) obj2, (AnalyticsListener) obj);
                return;
            case 1:
                AnalyticsCollector.OClwxoWS(eventTime, (Format) parcelable, (DecoderReuseEvaluation) obj2, (AnalyticsListener) obj);
                return;
            // Every value other than 0 and 1 lands here, so the payload is read as track data.
            default:
                AnalyticsCollector.hCVjVy4(eventTime, (TrackGroupArray) parcelable, (TrackSelectionArray) obj2, (AnalyticsListener) obj);
        }
    }
}
