package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.infra.base.log.AoLogger;

/**
 * Holds a start and an end time; nothing enforces their order.
 */
public final class TimeRange {
    public long endTime;
    public long startTime;
    /** Watch time of an ad page summed by AdPlayControlGroup.stopWatch. */
    public long totalDuration;

    /** Records a click (double tap) on the ad page of the given aweme. */
    public void reportClick(Aweme aweme) {
        AoLogger.i("AdEventRecorder", "click aid=" + (aweme == null ? null : aweme.getAid()) + " watched=" + totalDuration);
    }
}
