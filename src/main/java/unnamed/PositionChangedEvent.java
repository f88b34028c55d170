/*
 * Carries one position-discontinuity notification for a set of analytics listeners: the event
 * time, the reason, and the old and new positions. When invoked on a listener, it calls both
 * onPositionDiscontinuity overloads: first the reason-only form, then the form with both
 * positions.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionChangedEvent implements ListenerSet.Event {
    public final Player.PositionInfo newPosition;
    public final int reason;
    public final AnalyticsListener.EventTime eventTime;
    public final Player.PositionInfo oldPosition;


    public PositionChangedEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = positionInfo;
        this.newPosition = positionInfo2;
    }

    @Override
    public final void invoke(Object obj) {
            ((AnalyticsListener) obj).onPositionDiscontinuity(this.eventTime, this.reason);
            ((AnalyticsListener) obj).onPositionDiscontinuity(this.eventTime, this.oldPosition, this.newPosition, this.reason);

    }
}
