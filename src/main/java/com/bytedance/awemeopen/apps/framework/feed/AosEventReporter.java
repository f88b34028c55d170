/*
 * Builds analytics events for feed videos, follows, profile entry and live rooms, and sends each
 * through the IEventReportService taken from AoServiceManager. The video-related methods take the
 * same fields from an Aweme: author uid, aid, the impression id from its LogPb, the LogPb as JSON,
 * and whether the author is followed. A missing uid or impression id becomes an empty string.
 * Scene ids come from the view model's cache key. On "others_homepage", the aid of the video that
 * opened the profile is added as openSceneId. reportStayPage reads and then resets the recorder's
 * timing fields, so each call uses up one stay.
 */
package com.bytedance.awemeopen.apps.framework.feed;

import kotlin.jvm.internal.Reflection;
import com.bytedance.awemeopen.AwemeItemData;
import com.bytedance.awemeopen.LogPb;
import com.bytedance.awemeopen.RecommendPageTimeRecorder;
import com.bytedance.awemeopen.FeedGroupParameters;
import com.bytedance.awemeopen.User;
import com.bytedance.awemeopen.apps.framework.feed.profile.AosUserProfileFeedFragmentViewModel;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;
import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.common.service.event.IEventReportService;
import com.bytedance.awemeopen.domain.base.repo.GsonHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AosEventReporter {

    /**
     * Falls back to a fixed name when reflection gives no simple name.
     */
    public static final String LOG_TAG = Reflection.getOrCreateKotlinClass(AosEventReporter.class).getSimpleName() == null ?
            "AosEventReporter" : Reflection.getOrCreateKotlinClass(AosEventReporter.class).getSimpleName();

    /**
     * True only when the video has an author who is followed; a missing author counts as not
     * followed.
     */
    public boolean isAuthorFlagged(Aweme aweme) {
        User author = aweme.getAuthor();
        return author != null ? author.isFollowed() : false;
    }

    /**
     * Uses the shared Gson instance so every event serializes LogPb the same way.
     */
    public String serializeLogPb(Aweme aweme) {
        return GsonHolder.getGson2().toJson(aweme.getLogPb());
    }

    public void reportStayPage(FeedGroupParameters feedGroupParameters, AwemeItemData data, RecommendPageTimeRecorder eventRecorder) {
        String sceneId = feedGroupParameters.viewModel.getCacheKey();
        // Page time is wall-clock time since startTime. For example, a start of 1000 at a current
        // time of 4500 gives 3500 ms. startTime is then zeroed for the next stay.
        long onPageDuration = System.currentTimeMillis() - eventRecorder.startTime;
        eventRecorder.startTime = 0;
        // pauseTime must be read before the next lines zero it; it is reported as the play
        // duration.
        long onPlayDuration = eventRecorder.pauseTime;
        eventRecorder.resumeTime = 0;
        eventRecorder.pauseTime = 0;
        IEventReportService service = AoServiceManager.INSTANCE.get(IEventReportService.class);
        User author = data.aweme.getAuthor();
        String authorUid = author != null ? author.getUid() : null;
        String aid = data.aweme.getAid();
        LogPb logPb = data.aweme.getLogPb();
        String impressionId = logPb != null ? logPb.getImpressionId() : null;
        // The recorder's isRecording flag is passed through unchanged as the last data argument
        // before groupSource.
        service.reportStayPageResult(sceneId,
                authorUid != null ? authorUid : "",
                aid,
                impressionId != null ? impressionId : "",
                serializeLogPb(data.aweme),
                isAuthorFlagged(data.aweme),
                onPageDuration,
                onPlayDuration,
                eventRecorder.isRecording,
                data.aweme.getExtra().groupSource, null);
    }

    public void reportVideoPlayFinish(FeedGroupParameters feedGroupParameters, AwemeItemData data) {
        String sceneId = feedGroupParameters.viewModel.getCacheKey();
        String openSceneId = "";
        // openSceneId stays empty unless the scene is others_homepage and the view model is the
        // profile one holding a video with a non-null aid.
        if (Intrinsics.areEqual(sceneId, "others_homepage")) {
            FeedPagerListViewModel viewModel = feedGroupParameters.viewModel;
            AosUserProfileFeedFragmentViewModel userProfileFeedFragmentViewModel = viewModel instanceof AosUserProfileFeedFragmentViewModel ? (AosUserProfileFeedFragmentViewModel) viewModel : null;
            if (userProfileFeedFragmentViewModel != null) {
                AwemeItemData awemeItemData = userProfileFeedFragmentViewModel.awemeItemData;
                if (awemeItemData != null) {
                    Aweme awemeInfo = awemeItemData.aweme;
                    if (awemeInfo != null) {
                        String aid = awemeInfo.getAid();
                        if (aid != null) {
                            openSceneId = aid;
                        }
                    }
                }
            }
        }

        IEventReportService service = AoServiceManager.INSTANCE.get(IEventReportService.class);
        User author = data.aweme.getAuthor();
        String authorUid = author != null ? author.getUid() : null;
        String aid = data.aweme.getAid();
        LogPb logPb = data.aweme.getLogPb();
        String impressionId = logPb != null ? logPb.getImpressionId() : null;
        AutoPlayHelper autoPlayHelper = feedGroupParameters.viewModel.autoPlayHelper;
        // The autoplay flag is false when the view model has no AutoPlayHelper.
        service.reportVideoPlayFinish(sceneId,
                authorUid != null ? authorUid : "",
                aid,
                impressionId != null ? impressionId : "",
                openSceneId,
                autoPlayHelper != null ? autoPlayHelper.isAutoPlay(data.aweme.getAid()) : false, null);
    }

    /**
     * Static, with the reporter passed in explicitly; from carries bit flags, and only bit value 4
     * is checked.
     */
    public static void reportPlayTime(AosEventReporter reporter, FeedGroupParameters feedGroupParameters, AwemeItemData data, boolean isCompleted, int from) {
        // Bit 4 of from puts isCompleted back to its default, false
        if ((from & 4) != 0) {
            isCompleted = false;
        }
        String sceneId = feedGroupParameters.viewModel.getCacheKey();
        String openSceneId;

        if (Intrinsics.areEqual(sceneId, "others_homepage")) {
            // Same openSceneId rule as reportVideoPlayFinish, written as chained null checks.
            AosUserProfileFeedFragmentViewModel pagerListViewModel = feedGroupParameters.viewModel instanceof AosUserProfileFeedFragmentViewModel ? (AosUserProfileFeedFragmentViewModel) feedGroupParameters.viewModel : null;
            Aweme aweme = pagerListViewModel != null ? pagerListViewModel.awemeItemData == null ? null : pagerListViewModel.awemeItemData.aweme : null;
            openSceneId = aweme == null ? null : aweme.getAid();
            if (openSceneId == null) {
                openSceneId = "";
            }
        } else {
            openSceneId = "";
        }

        // A completed play reports the player's full duration, otherwise its current position. For
        // example, a 30000 ms video stopped at 12000 reports 12000 unless isCompleted is true.
        long lastVideoPlayDuration = isCompleted ? feedGroupParameters.viewModel.playerHelper.getSharedPlayer2().getDuration() : feedGroupParameters.viewModel.playerHelper.getSharedPlayer2().getCurrentPosition();
        IEventReportService service = AoServiceManager.INSTANCE.get(IEventReportService.class);
        User author = data.aweme.getAuthor();
        String authorUid = author != null ? author.getUid() : null;
        String aid = data.aweme.getAid();
        LogPb logPb = data.aweme.getLogPb();
        String impressionId = logPb != null ? logPb.getImpressionId() : null;
        // Matches what serializeLogPb produces, built inline because this method is static.
        String logPbJson = GsonHolder.getGson2().toJson(data.aweme.getLogPb());
        boolean authorFlagged = reporter.isAuthorFlagged(data.aweme);
        AutoPlayHelper autoPlayHelper = feedGroupParameters.viewModel.autoPlayHelper;
        service.reportPlayTime(
                sceneId,
                authorUid != null ? authorUid : "",
                aid,
                lastVideoPlayDuration,
                impressionId != null ? impressionId : "",
                openSceneId,
                logPbJson,
                authorFlagged,
                autoPlayHelper != null ? autoPlayHelper.isAutoPlay(data.aweme.getAid()) : false, null);
    }

    /**
     * Sent as type.name(), so renaming a constant changes the value in the event.
     */
    public enum FollowType {
        from_group,
        from_profile,
    }

    /**
     * A null video sends nothing; a null fromGroupId is sent as an empty string.
     */
    public void reportFollow(String fromGroupId, Aweme aweme, FollowType type) {
        if (aweme == null) {
            return;
        }
        IEventReportService service = AoServiceManager.INSTANCE.get(IEventReportService.class);
        String groupId = fromGroupId != null ? fromGroupId : "";
        User author = aweme.getAuthor();
        String authorUid = author != null ? author.getUid() : null;
        String aid = aweme.getAid();
        LogPb logPb = aweme.getLogPb();
        String impressionId = logPb != null ? logPb.getImpressionId() : null;
        // Mask 128 leaves the argument passed as null at its default value
        service.reportFollow(groupId,
                authorUid != null ? authorUid : "",
                aid,
                impressionId != null ? impressionId : "",
                serializeLogPb(aweme),
                isAuthorFlagged(aweme),
                type.name(), null);
    }

    /**
     * Sent as position.name(), so constant names are the event values.
     */
    public enum EnterPersonalDetail {
        slide, click_avatar, click_name
    }

    /**
     * Unlike reportFollow, there is no null check on aweme. enterMethod, sceneId and toUserId are
     * forwarded as given, even when null.
     */
    public void reportPersonalDetailEnter(String sceneId, Aweme aweme, String enterMethod, String toUserId,
                                          EnterPersonalDetail position) {
        IEventReportService service = AoServiceManager.INSTANCE.get(IEventReportService.class);
        User author = aweme.getAuthor();
        String authorUid = author != null ? author.getUid() : null;
        String aid = aweme.getAid();
        LogPb logPb = aweme.getLogPb();
        String impressionId = logPb != null ? logPb.getImpressionId() : null;
        // Mask 512 leaves the argument passed as null at its default value
        service.reportEnterPersonalDetail(sceneId, enterMethod,
                authorUid != null ? authorUid : "",
                aid,
                toUserId,
                impressionId != null ? impressionId : "",
                serializeLogPb(aweme),
                isAuthorFlagged(aweme),
                position.name(), null);
    }

    /**
     * Forwards its ten arguments unchanged and adds null as the last one.
     */
    public void reportLiveSDKLiveShow(String enterFromMerge, String enterMethod, String actionType,
                                      String anchorId, String roomId, String fromRoomId, String requestId,
                                      String anchorAid, String xgUid, String videoSource) {
        AoServiceManager.INSTANCE.get(IEventReportService.class).reportLiveSDKLiveShow(enterFromMerge, enterMethod,
                actionType, anchorId, roomId, fromRoomId, requestId, anchorAid, xgUid, videoSource, null);
    }

    /**
     * Same pass-through as reportLiveSDKLiveShow, for the recommended-live play event.
     */
    public void reportLiveSDKRecLivePlay(String enterFromMerge, String enterMethod, String actionType,
                                         String anchorId, String roomId, String fromRoomId, String requestId,
                                         String anchorAid, String xgUid, String videoSource) {
        AoServiceManager.INSTANCE.get(IEventReportService.class).reportLiveSDKRecLivePlay(enterFromMerge, enterMethod,
                actionType, anchorId, roomId, fromRoomId, requestId, anchorAid, xgUid, videoSource, null);
    }

    /**
     * True only for the first, unexpanded item in the homepage_hot scene.
     */
    public final boolean isHomepageHot(String sceneId, AwemeItemData data) {
        return data.position == 0 && !data.isExpanded && Intrinsics.areEqual(sceneId, "homepage_hot");
    }

    /**
     * DEFAULT and INSTANCE point to the same object; the class has no instance fields, so one
     * shared instance serves every caller.
     */
    public static final AosEventReporter DEFAULT = new AosEventReporter();
    public static final AosEventReporter INSTANCE = DEFAULT;

}
