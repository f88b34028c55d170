/*
 * Tracks time spent in the recommend feed: it accumulates play time between a start point and a
 * pause, counts pages, and reports a page-start event through the event report service. A pause
 * adds the time since playStartTime to totalPlayTime and resets playStartTime to 0, so 0 means no
 * interval is running. Reading the total first closes any open interval.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.common.service.event.IEventReportService;
import com.bytedance.awemeopen.infra.base.log.AoLogger;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendPageTimeRecorder {
    public long startTime;

    public long pauseTime;

    public long resumeTime;

    public boolean isRecording;

    public long totalPlayTime;

    public int pageCount;

    public final String tag = "m2";

    public long playStartTime;

    public RecommendPageTimeRecorder() {
        super();
    }

    public final void pausePlayTiming() {
        AoLogger.d(tag, "onPlayPause");
        if (playStartTime == 0L) {
            AoLogger.d(tag, "not a start point");
        } else {
            // For example, playStartTime 10000 and a current time of 12500 add 2500 ms. Wall-clock
            // time is used, so a clock change during play shifts the total.
            totalPlayTime += (System.currentTimeMillis() - playStartTime);
            playStartTime = 0;
        }
    }

    public final void incrementPageCount() {
        pageCount += 1;
    }

    public final long getTotalPlayTime() {
        AoLogger.d(tag, "getTotalPlayTimeInRealtime");
        if (playStartTime != 0L) {
            // This stops a running interval, so timing resumes only once playStartTime is set
            // again.
            pausePlayTiming();
        }
        return totalPlayTime;
    }

    public final void reportPageStart(FeedGroupParameters feedGroupParameters, AwemeItemData data) {
        Intrinsics.checkNotNullParameter(
                feedGroupParameters,
                "feedGroupParameters");
        Intrinsics.checkNotNullParameter(
                data,
                "data");
        startTime = System.currentTimeMillis();
        AoLogger.d(
                "RecommendPageTimeEventRecoder",
                "stay_page_count_begin");
        AosEventReporter reporter = AosEventReporter.DEFAULT;
        String enterFrom = feedGroupParameters.viewModel.getCacheKey();
        IEventReportService service = AoServiceManager.INSTANCE.get(
                IEventReportService.class);
        User author = data.aweme.getAuthor();
        String authorUid;
        // A missing author or UID becomes an empty string, and a missing log data or impression id
        // is handled the same way below.
        if (author == null || (authorUid = author.getUid()) == null) {
            authorUid = "";
        }
        String aid = data.aweme.getAid();
        LogPb logPb = data.aweme.getLogPb();
        String impressionId;
        if (logPb == null || (impressionId = logPb.getImpressionId()) == null) {
            impressionId = "";
        }
        // The event gets the cache key as the enter-from value, then the author UID, the video id,
        // the impression id, the serialized log data, the author flag and the recording flag.
        service.reportGoDetailPageStart(
                enterFrom,
                authorUid,
                aid,
                impressionId,
                reporter.serializeLogPb(data.aweme),
                reporter.isAuthorFlagged(data.aweme),
                isRecording,
                null);
    }
}
