/*
 * Runs playback and analytics for one video page in a swipeable feed. The constructor takes views
 * from the item layout and attaches the view model's player to the video view, then builds the
 * listener and observers used later. onBind stores the item, registers observers for position,
 * pageSelected, lifecycle and seek events, and sets up impression tracking, cover sizing and
 * pre-render. onSelected resets the time recorder, starts listening to the player and reports page
 * start. onUnselected stops listening, reports stay, play-time and video-over events, and onUnbind
 * removes what onBind registered. The callbacks share the bound data, the completed, inProfile and
 * pendingRestart flags, and the RecommendPageTimeRecorder fields, so onBind must run before any of
 * them reads data.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.R;
import com.bytedance.awemeopen.AwemeItemData;
import com.bytedance.awemeopen.BoundingBox;
import com.bytedance.awemeopen.FeedBasePresenter;
import com.bytedance.awemeopen.FeedGroupParameters;
import com.bytedance.awemeopen.FullScreenSizer;
import com.bytedance.awemeopen.IConfigService;
import com.bytedance.awemeopen.AoToast;
import com.bytedance.awemeopen.LogPb;
import com.bytedance.awemeopen.ImpressionItem;
import com.bytedance.awemeopen.ImpressionTracker;
import com.bytedance.awemeopen.PerfTrace;
import com.bytedance.awemeopen.PlayerSeekEvent;
import com.bytedance.awemeopen.RecommendPageTimeRecorder;
import com.bytedance.awemeopen.SharedHolder;
import com.bytedance.awemeopen.SurfacePlayRequest;
import com.bytedance.awemeopen.User;
import com.bytedance.awemeopen.ViewUtils2;
import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter;
import com.bytedance.awemeopen.apps.framework.feed.profile.AosUserProfileFeedFragmentViewModel;
import com.bytedance.awemeopen.apps.framework.framework.eventbus.LiveDataBus;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;
import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper;
import com.bytedance.awemeopen.apps.framework.player.FeedPlayerHelper;
import com.bytedance.awemeopen.apps.framework.player.FullVideoView;
import com.bytedance.awemeopen.apps.framework.player.VideoPreRenderHelper;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.Video;
import com.bytedance.awemeopen.bizmodels.utils.AwemeCheckUtilsKt;
import com.bytedance.awemeopen.common.service.event.IEventReportService;
import com.bytedance.awemeopen.domain.base.repo.GsonHolder;
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedPlayerEvent;
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.IFeedPageListener;
import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.bytedance.awemeopen.infra.base.player.AoVideoView;
import com.bytedance.awemeopen.infra.base.player.PlayState;
import com.bytedance.awemeopen.infra.base.player.PlayStatusListener;
import com.bytedance.awemeopen.infra.base.player.PlayerStatusInfo;
import com.bytedance.awemeopen.infra.base.player.surface.TextureViewSource;

import java.math.BigDecimal;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.StringFormatter;

public final class VideoFeedPlayerPresenter extends FeedBasePresenter {
    /**
     * Set on the first completion of the bound aid so reportVideoPlayFinish fires at most once per
     * selection; onUnselected clears it for the next selection.
     */
    public boolean completed;
    /**
     * True while the view model's positionValue is not 0; togglePlay ignores taps while it is set.
     */
    public boolean inProfile;
    /**
     * Set in ON_STOP while this page is selected and at top; the next ON_START reports a fresh
     * page start and clears it.
     */
    public boolean pendingRestart;
    /**
     * Null until onBind assigns it; every read below goes through a check that throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public AwemeItemData data;
    public final FeedGroupParameters feedGroupParameters;
    /**
     * Holds the timing fields (pageCount, resumeTime, pauseTime, playStartTime, isRecording and
     * others) that onSelected resets and the observers and reports read and update.
     */
    public final RecommendPageTimeRecorder eventRecorder;
    /**
     * May be null; onBind then queues no pre-render request.
     */
    public final VideoPreRenderHelper preRenderHelper;
    /**
     * Maps an aid to a Long seek position, or null for no seek; it is consulted after each
     * first-frame render, and a null provider disables the seek.
     */
    public final Function1 seekPositionProvider;
    public FullVideoView fullVideoView;
    public AoVideoView videoView;
    /**
     * Shown only by pausePlay(true) on a user toggle and hidden on bind, select, unselect and
     * resume.
     */
    public final ImageView pauseButton;
    /**
     * Registered with the player helper only between onSelected and onUnselected, so completion
     * and first-frame callbacks reach only the selected page.
     */
    public final PlayStatusListener playStatusListener;
    /**
     * Registered with observeForever on the global bus in onBind, so only onUnbind's removal stops
     * it.
     */
    public final Observer<PlayerSeekEvent> seekObserver;
    public final GenericLifecycleObserver lifecycleObserver;
    public final Observer<FeedPlayerHelper.FeedState> playerStateObserver;
    /**
     * Watches the view model's pageCounter from onSelected to onUnselected to drive the recorder's
     * resumeTime and pauseTime.
     */
    public final Observer<Integer> pageCounterObserver;
    public final Observer<Integer> positionObserver;
    /**
     * Observes the view model's pageSelected value; TRUE is treated as hidden and pauses, anything
     * else resumes.
     */
    public final Observer<Boolean> hiddenObserver;

    /**
     * The item view comes from feedGroupParameters and goes to the base presenter. The constructor
     * only resolves views and configures the video view; nothing is observed until onBind.
     */
    public VideoFeedPlayerPresenter(FeedGroupParameters feedGroupParameters, RecommendPageTimeRecorder eventRecorder, VideoPreRenderHelper preRenderHelper, Function1 seekPositionProvider) {
        super(feedGroupParameters.getItemView());
        Intrinsics.checkNotNullParameter(feedGroupParameters, "feedGroupParameters");
        Intrinsics.checkNotNullParameter(eventRecorder, "eventRecorder");
        this.feedGroupParameters = feedGroupParameters;
        this.eventRecorder = eventRecorder;
        this.preRenderHelper = preRenderHelper;
        this.seekPositionProvider = seekPositionProvider;
        // The item layout must contain a FullVideoView with this id; videoView is the inner player
        // view taken from it.
        FullVideoView fullVideoView = (FullVideoView) findView(R.id.item_feeditem_videoview);
        this.fullVideoView = fullVideoView;
        this.videoView = fullVideoView.getVideoView();
        this.pauseButton = (ImageView) findView(R.id.pause_btn);
        this.playStatusListener = new PlayStatusListener() {
            // Completion callbacks arrive for whatever the player played, so the aid is compared
            // with the bound item before counting. Within a match, completed limits the finish
            // report to once, while incrementPageCount runs on every completion of this aid. The
            // CompletePlay event and the possible RestartPlay event go to the host listener
            // whatever the aid.
            @Override
            public void onPlayCompleted(String aid, PlayerStatusInfo playerStatusInfo) {
                Intrinsics.checkNotNullParameter(playerStatusInfo, "playerStatusInfo");
                VideoFeedPlayerPresenter presenter = VideoFeedPlayerPresenter.this;
                AwemeItemData itemData = presenter.data;
                if (itemData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                if (Intrinsics.areEqual(aid, itemData.aweme.getAid())) {
                    if (!presenter.completed) {
                        presenter.completed = true;
                        AwemeItemData currentData = presenter.data;
                        if (currentData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        Aweme aweme = currentData.aweme;
                        // Type 68 items that are not stories are skipped
                        if (aweme == null || aweme.getAwemeType() != 68 || aweme.isStory()) {
                            AosEventReporter reporter = AosEventReporter.DEFAULT;
                            FeedGroupParameters parameters = presenter.feedGroupParameters;
                            AwemeItemData reportData = presenter.data;
                            if (reportData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            reporter.reportVideoPlayFinish(parameters, reportData);
                        }
                    }
                    // pageCount rises on every completion, not just the first; onUnselected uses
                    // pageCount > 0 to report progress as 1.0 and sends pageCount as the play
                    // count.
                    AwemeItemData currentData = presenter.data;
                    if (currentData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    Aweme aweme = currentData.aweme;
                    if (aweme == null || aweme.getAwemeType() != 68 || aweme.isStory()) {
                        presenter.eventRecorder.incrementPageCount();
                    }
                }
                IFeedPageListener feedPageListener = VideoFeedPlayerPresenter.this.feedGroupParameters.fragment.getFeedPageListener();
                if (feedPageListener != null) {
                    feedPageListener.onPlayerEvent(new FeedPlayerEvent.CompletePlay(VideoFeedPlayerPresenter.getData(VideoFeedPlayerPresenter.this).aweme
                            .getAid(), 1));
                }
                // RestartPlay is announced only when there is no AutoPlayHelper or it reports
                // canAutoPlay false.
                AutoPlayHelper autoPlayHelper = VideoFeedPlayerPresenter.this.feedGroupParameters.viewModel.autoPlayHelper;
                if (autoPlayHelper == null || !autoPlayHelper.canAutoPlay()) {
                    IFeedPageListener restartListener = VideoFeedPlayerPresenter.this.feedGroupParameters.fragment.getFeedPageListener();
                    if (restartListener != null) {
                        restartListener.onPlayerEvent(new FeedPlayerEvent.RestartPlay(VideoFeedPlayerPresenter.getData(VideoFeedPlayerPresenter.this).aweme
                                .getAid(), 1));
                    }
                }
            }

            // Any failure, for any aid, shows the short error toast; no report is sent and no
            // state changes.
            @Override
            public void onPlayFailed(String aid, int errorCode, String errorMessage) {
                VideoFeedPlayerPresenter.this.showPlayError();
            }

            // For the bound aid, the first frame hides the foreground cover image, sends the play
            // report, flushes any pending perf trace and stamps playStartTime. The seek step after
            // that is outside the aid check and runs for every first-frame callback this presenter
            // receives.
            @Override
            public void onRenderFirstFrame(String aid, String extra) {
                VideoFeedPlayerPresenter presenter = VideoFeedPlayerPresenter.this;
                AwemeItemData itemData = presenter.data;
                if (itemData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                if (Intrinsics.areEqual(aid, itemData.aweme.getAid())) {
                    presenter.fullVideoView.getForegroundImageView().setVisibility(View.INVISIBLE);
                    AosEventReporter reporter = AosEventReporter.DEFAULT;
                    FeedGroupParameters parameters = presenter.feedGroupParameters;
                    AwemeItemData reportData = presenter.data;
                    if (reportData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    RecommendPageTimeRecorder recorder = presenter.eventRecorder;
                    Intrinsics.checkNotNullParameter(parameters, "feedGroupParameters");
                    Intrinsics.checkNotNullParameter(reportData, "data");
                    Intrinsics.checkNotNullParameter(recorder, "eventRecorder");
                    // profileAid is filled only for the "others_homepage" cache key when the view
                    // model is an AosUserProfileFeedFragmentViewModel holding an item with an aid.
                    // Any other case, including a null at any step, gives "".
                    String cacheKey = parameters.viewModel.getCacheKey();
                    String profileAid;
                    if (Intrinsics.areEqual(cacheKey, "others_homepage")) {
                        FeedPagerListViewModel viewModel = parameters.viewModel;
                        AosUserProfileFeedFragmentViewModel profileViewModel = (AosUserProfileFeedFragmentViewModel) (!(viewModel instanceof AosUserProfileFeedFragmentViewModel)
                                ? null : viewModel);
                        AwemeItemData profileItem;
                        Aweme profileAweme;
                        if (profileViewModel == null || (profileItem = profileViewModel.awemeItemData) == null || (profileAweme = profileItem.aweme) == null
                                || (profileAid = profileAweme.getAid()) == null) {
                            profileAid = "";
                        }
                    } else {
                        profileAid = "";
                    }
                    AoServiceManager manager = AoServiceManager.INSTANCE;
                    IEventReportService service = manager.get(IEventReportService.class);
                    User author = reportData.aweme.getAuthor();
                    String uid;
                    // A missing author or uid is sent as "" instead of null.
                    if (author == null || (uid = author.getUid()) == null) {
                        uid = "";
                    }
                    String awemeAid = reportData.aweme.getAid();
                    LogPb logPb = reportData.aweme.getLogPb();
                    String impressionId;
                    if (logPb == null || (impressionId = logPb.getImpressionId()) == null) {
                        impressionId = "";
                    }
                    // Gson serializes a null logPb as the text "null", so the JSON argument is
                    // never null.
                    String logPbJson = GsonHolder.getGson2().toJson(reportData.aweme.getLogPb());
                    Intrinsics.checkNotNullExpressionValue(logPbJson, "GsonHolder.gson.toJson(data.aweme.logPb)");
                    boolean specialAweme = reporter.isAuthorFlagged(reportData.aweme);
                    // isRecording was set in onSelected from isHomepageHot, so the play report
                    // carries the same flag as the page info set there.
                    boolean playFlag = recorder.isRecording;
                    AutoPlayHelper autoPlayHelper = parameters.viewModel.autoPlayHelper;
                    // The autoplay argument is false when the view model has no AutoPlayHelper;
                    // otherwise the helper decides for this aid.
                    service.reportVideoPlay(cacheKey, uid, awemeAid, impressionId, profileAid, logPbJson, specialAweme, "detail", playFlag,
                            autoPlayHelper != null ? autoPlayHelper.isAutoPlay(reportData.aweme.getAid()) : false, null);
                    FeedGroupParameters perfParameters = presenter.feedGroupParameters;
                    AwemeItemData perfData = presenter.data;
                    if (perfData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(perfParameters, "feedGroupParameters");
                    Intrinsics.checkNotNullParameter(perfData, "data");
                    // SharedHolder.provider is a one-shot global trace. endTime is turned into
                    // elapsed time, for example startTime 1000 and now 1850 give 850, then the
                    // trace is reported and cleared, so only the first matching first frame after
                    // it is set reports it.
                    PerfTrace trace = SharedHolder.provider;
                    if (trace != null) {
                        trace.endTime = System.currentTimeMillis() - trace.startTime;
                        String perfCacheKey = perfParameters.viewModel.getCacheKey();
                        String perfProfileAid;
                        if (Intrinsics.areEqual(perfCacheKey, "others_homepage")) {
                            FeedPagerListViewModel viewModel = perfParameters.viewModel;
                            AosUserProfileFeedFragmentViewModel profileViewModel = (AosUserProfileFeedFragmentViewModel) (!(viewModel instanceof AosUserProfileFeedFragmentViewModel)
                                    ? null : viewModel);
                            AwemeItemData profileItem;
                            Aweme profileAweme;
                            if (profileViewModel == null || (profileItem = profileViewModel.awemeItemData) == null || (profileAweme = profileItem.aweme) == null
                                    || (perfProfileAid = profileAweme.getAid()) == null) {
                                perfProfileAid = "";
                            }
                        } else {
                            perfProfileAid = "";
                        }
                        // The perf event repeats the same cache key, uid, aid, impression id and
                        // profile-aid defaults as the play report, through IConfigService.
                        IConfigService configService = manager.get(IConfigService.class);
                        String traceName = trace.name;
                        long traceDuration = trace.endTime;
                        int traceIndex = trace.count;
                        User perfAuthor = perfData.aweme.getAuthor();
                        String perfUid;
                        if (perfAuthor == null || (perfUid = perfAuthor.getUid()) == null) {
                            perfUid = "";
                        }
                        String perfAwemeAid = perfData.aweme.getAid();
                        LogPb perfLogPb = perfData.aweme.getLogPb();
                        String perfImpressionId;
                        if (perfLogPb == null || (perfImpressionId = perfLogPb.getImpressionId()) == null) {
                            perfImpressionId = "";
                        }
                        configService.reportEvent(perfCacheKey, traceName, traceDuration, traceIndex, perfUid, perfAwemeAid, perfImpressionId, perfProfileAid, null);
                        SharedHolder.provider = null;
                    }
                    // playStartTime marks the start of a play stretch; pausePlay's pausePlayTiming
                    // and the stay and play-time reports read from the recorder afterwards.
                    RecommendPageTimeRecorder startRecorder = presenter.eventRecorder;
                    AoLogger.d(startRecorder.tag, "onPlayStart");
                    startRecorder.playStartTime = System.currentTimeMillis();
                }
                // The provider is asked with the bound aid; a non-null result seeks the video view
                // to that position, which lets an earlier playback point be restored after the
                // first frame.
                VideoFeedPlayerPresenter seekPresenter = VideoFeedPlayerPresenter.this;
                Function1 provider = seekPresenter.seekPositionProvider;
                if (provider != null) {
                    AwemeItemData seekData = seekPresenter.data;
                    if (seekData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    // The provider must return a Long or null; any other type fails this cast with
                    // ClassCastException.
                    Number position = (Long) provider.invoke(seekData.aweme.getAid());
                    if (position != null) {
                        long longValue = position.longValue();
                        VideoFeedPlayerPresenter.this.videoView.seekTo(longValue);
                    }
                }
            }

            // Buffering, pause, prepare and playing callbacks are deliberately empty; pause and
            // resume handling goes through the view model's state LiveData and the explicit pause
            // and resume methods instead.
            @Override
            public void onBufferedPercent(String aid, long duration, int percent) {}

            @Override
            public void onBuffering(String aid, boolean buffering) {}

            @Override
            public void onPaused() {}

            @Override
            public void onPlayPrepare(String aid) {}

            @Override
            public void onPlaying() {}
        };
        // Seek events are broadcast on a global bus to all bound presenters, so each one acts only
        // on events whose aid equals its own item's aid.
        this.seekObserver = new Observer<PlayerSeekEvent>() {
            @Override
            public void onChanged(PlayerSeekEvent playerSeekEvent) {
                if (Intrinsics.areEqual(VideoFeedPlayerPresenter.getData(VideoFeedPlayerPresenter.this).aweme.getAid(), playerSeekEvent.aid)) {
                    VideoFeedPlayerPresenter.this.videoView.seekTo(playerSeekEvent.seekTo);
                }
            }
        };
        // The video view plays through the player obtained from the view model's player helper,
        // the same helper whose isPlaying, state and listeners the rest of the class uses.
        this.videoView.setCustomPlayer(feedGroupParameters.viewModel.playerHelper.getSharedPlayer2());
        this.videoView.setSurfaceSource(new TextureViewSource());
        // Scaling is measured against the view pager as the container.
        this.videoView.setScaleContainer(feedGroupParameters.getViewPager());
        // Each branch acts only when the view model's pageSelected value is not TRUE, the same
        // value hiddenObserver treats as hidden. ON_STOP and ON_START pair through pendingRestart;
        // ON_PAUSE and ON_RESUME call the shared pause and resume helpers with fromLifecycle true.
        this.lifecycleObserver = new GenericLifecycleObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                if (event != null) {
                    switch (event) {
                        // Reports a new page start only if ON_STOP earlier recorded pendingRestart
                        // for this selected, top-of-feed page; clearing the flag keeps a later
                        // start from reporting twice.
                        case ON_START:
                            if (!Intrinsics.areEqual((Boolean) VideoFeedPlayerPresenter.this.feedGroupParameters.viewModel.pageSelected.getValue(), Boolean.TRUE)) {
                                VideoFeedPlayerPresenter presenter = VideoFeedPlayerPresenter.this;
                                if (presenter.selected && presenter.feedGroupParameters.viewModel.isAtTop() && presenter.pendingRestart) {
                                    RecommendPageTimeRecorder recorder = presenter.eventRecorder;
                                    FeedGroupParameters parameters = presenter.feedGroupParameters;
                                    AwemeItemData itemData = presenter.data;
                                    if (itemData == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("data");
                                        throw null;
                                    }
                                    recorder.reportPageStart(parameters, itemData);
                                    presenter.pendingRestart = false;
                                }
                            }
                            break;
                        // fromLifecycle true makes the ResumePlay event carry type 3.
                        case ON_RESUME:
                            if (!Intrinsics.areEqual((Boolean) VideoFeedPlayerPresenter.this.feedGroupParameters.viewModel.pageSelected.getValue(), Boolean.TRUE)) {
                                VideoFeedPlayerPresenter.resumeIfSelected(VideoFeedPlayerPresenter.this, true);
                            }
                            break;
                        case ON_PAUSE:
                            if (!Intrinsics.areEqual((Boolean) VideoFeedPlayerPresenter.this.feedGroupParameters.viewModel.pageSelected.getValue(), Boolean.TRUE)) {
                                VideoFeedPlayerPresenter.pauseIfSelected(VideoFeedPlayerPresenter.this, true);
                            }
                            break;
                        // pendingRestart is set before the foreground check, so the next ON_START
                        // reports a page start even when the stop happened while the app was still
                        // in front. The stay-page report is sent only when the app is no longer in
                        // the foreground, and it is skipped entirely if the context is null.
                        case ON_STOP:
                            if (!Intrinsics.areEqual((Boolean) VideoFeedPlayerPresenter.this.feedGroupParameters.viewModel.pageSelected.getValue(), Boolean.TRUE)) {
                                VideoFeedPlayerPresenter presenter = VideoFeedPlayerPresenter.this;
                                if (presenter.selected && presenter.feedGroupParameters.viewModel.isAtTop()) {
                                    presenter.pendingRestart = true;
                                    Context context = presenter.getContext();
                                    if (context == null) {
                                        break;
                                    }
                                    boolean foreground = ViewUtils2.isAppForeground(context);
                                    AoLogger.d("VideoFeedPlayerPresenter", "performOnlyWhenGoBackground");
                                    if (foreground) {
                                        break;
                                    }
                                    RecommendPageTimeRecorder recorder = presenter.eventRecorder;
                                    FeedGroupParameters parameters = presenter.feedGroupParameters;
                                    AwemeItemData itemData = presenter.data;
                                    if (itemData == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("data");
                                        throw null;
                                    }
                                    Intrinsics.checkNotNullParameter(parameters, "feedGroupParameters");
                                    Intrinsics.checkNotNullParameter(itemData, "data");
                                    AosEventReporter.DEFAULT.reportStayPage(parameters, itemData, recorder);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        // PlayingState resumes playback only when the feed is at top and then announces
        // ResumePlay; CompletedState pauses without showing the pause button and announces
        // PausePlay. Other states are ignored.
        this.playerStateObserver = new Observer<FeedPlayerHelper.FeedState>() {
            @Override
            public void onChanged(FeedPlayerHelper.FeedState feedState) {
                if (Intrinsics.areEqual(feedState, FeedPlayerHelper.FeedState.PlayingState.INSTANCE)) {
                    if (VideoFeedPlayerPresenter.this.feedGroupParameters.viewModel.isAtTop()) {
                        VideoFeedPlayerPresenter.this.resumePlay();
                        IFeedPageListener feedPageListener = VideoFeedPlayerPresenter.this.feedGroupParameters.fragment.getFeedPageListener();
                        if (feedPageListener != null) {
                            feedPageListener.onPlayerEvent(new FeedPlayerEvent.ResumePlay(VideoFeedPlayerPresenter.getData(VideoFeedPlayerPresenter.this).aweme
                                    .getAid(), 1, 1));
                        }
                    }
                } else if (Intrinsics.areEqual(feedState, FeedPlayerHelper.FeedState.CompletedState.INSTANCE)) {
                    VideoFeedPlayerPresenter.this.pausePlay(false);
                    IFeedPageListener feedPageListener = VideoFeedPlayerPresenter.this.feedGroupParameters.fragment.getFeedPageListener();
                    if (feedPageListener != null) {
                        feedPageListener.onPlayerEvent(new FeedPlayerEvent.PausePlay(VideoFeedPlayerPresenter.getData(VideoFeedPlayerPresenter.this).aweme
                                .getAid(), 1, 1));
                    }
                }
            }
        };
        // A count of 1 stamps resumeTime. A count of 0 adds the time since that stamp to pauseTime
        // and clears the stamp, for example resumeTime 5000, now 8000 and pauseTime 1000 give
        // 4000. A zero resumeTime skips the addition, so repeated 0 values don't add twice. Null
        // and other counts are ignored.
        this.pageCounterObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count == null || count.intValue() != 1) {
                    if (count != null && count.intValue() == 0) {
                        RecommendPageTimeRecorder recorder = VideoFeedPlayerPresenter.this.eventRecorder;
                        if (recorder.resumeTime != 0L) {
                            long pausedDuration = recorder.pauseTime;
                            recorder.pauseTime = System.currentTimeMillis() - recorder.resumeTime + pausedDuration;
                            recorder.resumeTime = 0L;
                        }
                    }
                } else {
                    RecommendPageTimeRecorder recorder = VideoFeedPlayerPresenter.this.eventRecorder;
                    recorder.resumeTime = System.currentTimeMillis();
                }
            }
        };
        // tryReOpenAutoPlay runs on every position change. Any position other than 0, including
        // null, counts as showing the profile. Entering it pauses a selected, playing video,
        // reports play time and stay, and switches the page info. Returning to 0 resumes a
        // selected video, reports page start and switches the page info back. Both paths send
        // events with type 2.
        this.positionObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                AutoPlayHelper autoPlayHelper = VideoFeedPlayerPresenter.this.feedGroupParameters.viewModel.autoPlayHelper;
                if (autoPlayHelper != null) {
                    autoPlayHelper.tryReOpenAutoPlay();
                }
                if (position == null || position.intValue() != 0) {
                    VideoFeedPlayerPresenter presenter = VideoFeedPlayerPresenter.this;
                    // inProfile is updated even when this page is not selected, so togglePlay
                    // stays blocked on every bound page while the profile is shown.
                    presenter.inProfile = true;
                    if (presenter.selected && presenter.feedGroupParameters.viewModel.playerHelper.isPlaying()) {
                        presenter.pausePlay(false);
                        AosEventReporter reporter = AosEventReporter.DEFAULT;
                        FeedGroupParameters parameters = presenter.feedGroupParameters;
                        AwemeItemData itemData = presenter.data;
                        if (itemData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        // The pause is followed by the play-time report and then the stay-page
                        // report, both read from the recorder that pausePlay just updated.
                        AosEventReporter.reportPlayTime(reporter, parameters, itemData, false, 4);
                        RecommendPageTimeRecorder recorder = presenter.eventRecorder;
                        FeedGroupParameters stayParameters = presenter.feedGroupParameters;
                        AwemeItemData stayData = presenter.data;
                        if (stayData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(stayParameters, "feedGroupParameters");
                        Intrinsics.checkNotNullParameter(stayData, "data");
                        reporter.reportStayPage(stayParameters, stayData, recorder);
                        AoServiceManager.INSTANCE.get(IEventReportService.class).setCurrentPageInfo("others_homepage");
                        IFeedPageListener feedPageListener = presenter.feedGroupParameters.fragment.getFeedPageListener();
                        if (feedPageListener != null) {
                            AwemeItemData eventData = presenter.data;
                            if (eventData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            String aid = eventData.aweme.getAid();
                            feedPageListener.onPlayerEvent(new FeedPlayerEvent.PausePlay(aid, 1, 2));
                        }
                    }
                } else {
                    VideoFeedPlayerPresenter presenter = VideoFeedPlayerPresenter.this;
                    presenter.inProfile = false;
                    // Unlike the pause path, resuming does not check whether the player is already
                    // playing.
                    if (presenter.selected) {
                        presenter.resumePlay();
                        RecommendPageTimeRecorder recorder = presenter.eventRecorder;
                        FeedGroupParameters parameters = presenter.feedGroupParameters;
                        AwemeItemData itemData = presenter.data;
                        if (itemData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        recorder.reportPageStart(parameters, itemData);
                        AoServiceManager.INSTANCE.get(IEventReportService.class).setCurrentPageInfo("homepage_hot");
                        IFeedPageListener feedPageListener = presenter.feedGroupParameters.fragment.getFeedPageListener();
                        if (feedPageListener != null) {
                            AwemeItemData eventData = presenter.data;
                            if (eventData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            String aid = eventData.aweme.getAid();
                            feedPageListener.onPlayerEvent(new FeedPlayerEvent.ResumePlay(aid, 1, 2));
                        }
                    }
                }
            }
        };
        // The LiveData value must be non-null, otherwise the not-null check throws. fromLifecycle
        // false makes pause and resume events carry type 4.
        this.hiddenObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hidden) {
                Intrinsics.checkNotNullExpressionValue(hidden, "hidden");
                if (hidden) {
                    VideoFeedPlayerPresenter.pauseIfSelected(VideoFeedPlayerPresenter.this, false);
                } else {
                    VideoFeedPlayerPresenter.resumeIfSelected(VideoFeedPlayerPresenter.this, false);
                }
            }
        };
    }

    /**
     * Static accessor the anonymous listeners use to read data with the same uninitialized check
     * as direct reads.
     */
    public static final AwemeItemData getData(VideoFeedPlayerPresenter presenter) {
        AwemeItemData itemData = presenter.data;
        if (itemData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        return itemData;
    }

    /**
     * Casts the bound object to AwemeItemData, so any other type throws ClassCastException. It
     * stores data first, because the observers registered right after can fire on registration and
     * read it. The fragment is the LifecycleOwner for both LiveData observers. Checked exceptions
     * from the JSON puts are rethrown as they are by the catch below.
     */
    @Override
    public void onBind(Object obj) {
        try {
            AwemeItemData itemData = (AwemeItemData) obj;
            Intrinsics.checkNotNullParameter(itemData, "data");
            this.data = itemData;
            this.feedGroupParameters.viewModel.positionValue.observe(this.feedGroupParameters.fragment, this.positionObserver);
            this.feedGroupParameters.viewModel.pageSelected.observe(this.feedGroupParameters.fragment, this.hiddenObserver);
            FeedGroupParameters parameters = this.feedGroupParameters;
            ImpressionTracker impression = parameters.impression;
            View itemView = parameters.itemView;
            // Impression parameters carry the impression id ("" when logPb or its id is missing),
            // the item's group source and a channel id chosen by cache key.
            ImpressionItem impressionItem = new ImpressionItem();
            itemData.aweme.getAid();
            JSONObject params = impressionItem.params;
            LogPb logPb = itemData.aweme.getLogPb();
            String impressionId;
            if (logPb == null || (impressionId = logPb.getImpressionId()) == null) {
                impressionId = "";
            }
            params.put("impr_id", impressionId);
            Aweme aweme = itemData.aweme;
            impressionItem.params.put("group_source", (aweme != null ? aweme.getExtra() : null).groupSource);
            // The "compilation_play" cache key selects the first channel id; any other key uses
            // the second.
            if (Intrinsics.areEqual(this.feedGroupParameters.viewModel.getCacheKey(), "compilation_play")) {
                impressionItem.params.put("channel_id", "94349597794");
            } else {
                impressionItem.params.put("channel_id", "94349593515");
            }
            // The impression is registered against the item view under the view model's cache key;
            // onSelected and onUnselected later resume, pause and reset it.
            impression.trackImpression(itemView, impressionItem, this.feedGroupParameters.viewModel.getCacheKey());
            ViewUtils2.hide(this.pauseButton);
            // With video metadata, a FullScreenSizer built from the full-screen flag, context and
            // OCR box sizes the content view for the video's width and height. The cover then
            // takes the content view's resulting size, centred, and the same scale type, so the
            // cover image lines up with the first frame.
            Video video = itemData.aweme.getVideo();
            if (video != null) {
                FullVideoView fullView = this.fullVideoView;
                int width = video.getWidth();
                int height = video.getHeight();
                boolean fullScreen = this.feedGroupParameters.viewModel.getFeedPageConfig().getFullScreen();
                Context context = getContext();
                BoundingBox ocrLocation = itemData.aweme.getOcrLocation();
                Intrinsics.checkNotNullParameter(context, "context");
                fullView.contentView.setSizeCalculator(new FullScreenSizer(fullScreen, context, ocrLocation));
                ImageView.ScaleType scaleType = fullView.contentView.fitSize(width, height);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(fullView.contentView.getLayoutParams().width,
                        fullView.contentView.getLayoutParams().height);
                layoutParams.gravity = Gravity.CENTER;
                fullView.coverView.setLayoutParams(layoutParams);
                fullView.coverView.setScaleType(scaleType);
            } else {
                AwemeCheckUtilsKt.checkAweme(this, itemData.aweme, "");
            }
            // androidx replays the events needed to reach the fragment's current state to a newly
            // added observer, so ON_START and ON_RESUME can arrive here immediately if the
            // fragment is already resumed.
            this.feedGroupParameters.fragment.getLifecycle().addObserver(this.lifecycleObserver);
            // Queues a surface play request for this view, the item's play request and its list
            // position so the pre-render helper can prepare it ahead of selection.
            VideoPreRenderHelper videoPreRenderHelper = this.preRenderHelper;
            if (videoPreRenderHelper != null) {
                videoPreRenderHelper.addPreRenderData(new SurfacePlayRequest(this.videoView, this.feedGroupParameters.viewModel.playerHelper.toPlayRequest(itemData.aweme), itemData.position, null));
            }
            // observeForever is not tied to the fragment lifecycle, so onUnbind has to remove it
            // or it keeps receiving seek events after the item is unbound.
            LiveDataBus.Bus.channelFor(PlayerSeekEvent.class).observeForever(this.seekObserver);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Zeroing the recorder first keeps counts and times from the previous selection out of this
     * one. The listener and observers are added before prepare so callbacks from this playback are
     * handled. isRecording is computed before the page-start report and setCurrentPageInfo, and
     * setCurrentPageInfo receives it. StartPlay closes the sequence.
     */
    @Override
    public void onSelected() {
        RecommendPageTimeRecorder recorder = this.eventRecorder;
        recorder.pageCount = 0;
        recorder.totalPlayTime = 0L;
        recorder.resumeTime = 0L;
        recorder.pauseTime = 0L;
        recorder.startTime = 0L;
        recorder.playStartTime = 0L;
        this.feedGroupParameters.viewModel.playerHelper.addListener(this.playStatusListener);
        this.feedGroupParameters.viewModel.playerHelper.getState().observe(this.feedGroupParameters.fragment, this.playerStateObserver);
        this.feedGroupParameters.viewModel.pageCounter.observe(this.feedGroupParameters.fragment, this.pageCounterObserver);
        ViewUtils2.hide(this.pauseButton);
        FeedPlayerHelper playerHelper = this.feedGroupParameters.viewModel.playerHelper;
        AwemeItemData itemData = this.data;
        if (itemData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // prepare hands the video view a play request built from the bound item.
        this.videoView.prepare(playerHelper.toPlayRequest(itemData.aweme));
        FeedGroupParameters parameters = this.feedGroupParameters;
        AwemeItemData impressionData = this.data;
        if (impressionData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Intrinsics.checkNotNullParameter(parameters, "feedGroupParameters");
        Intrinsics.checkNotNullParameter(impressionData, "data");
        String enterAid = parameters.viewModel.getFeedPageConfig().getEnterAid();
        if (enterAid == null) {
            enterAid = "";
        }
        // The item the page was entered with is not tracked for impressions here
        if (enterAid.length() <= 0 || !Intrinsics.areEqual(enterAid, impressionData.aweme.getAid())) {
            // Impression tracking resumes for any item except the one the page was entered with;
            // an empty enter aid means no item is excluded.
            parameters.impression.resume();
            Object[] logArgs = new Object[1];
            StringBuilder builder = new StringBuilder();
            User author = impressionData.aweme.getAuthor();
            logArgs[0] = StringFormatter.concat(builder, author != null ? author.getNickname() : null, " resumeImpression");
            AoLogger.w("ImpressionHelper", logArgs);
        }
        RecommendPageTimeRecorder flagRecorder = this.eventRecorder;
        AosEventReporter reporter = AosEventReporter.DEFAULT;
        String cacheKey = this.feedGroupParameters.viewModel.getCacheKey();
        AwemeItemData flagData = this.data;
        if (flagData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // isRecording comes from isHomepageHot for this cache key and item and stays set until
        // onUnselected clears it; the first-frame play report and the video-over report both send
        // it.
        flagRecorder.isRecording = reporter.isHomepageHot(cacheKey, flagData);
        RecommendPageTimeRecorder startRecorder = this.eventRecorder;
        FeedGroupParameters startParameters = this.feedGroupParameters;
        AwemeItemData startData = this.data;
        if (startData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        startRecorder.reportPageStart(startParameters, startData);
        IEventReportService service = AoServiceManager.INSTANCE.get(IEventReportService.class);
        String pageCacheKey = this.feedGroupParameters.viewModel.getCacheKey();
        AwemeItemData pageData = this.data;
        if (pageData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        service.setCurrentPageInfo(pageCacheKey, pageData.aweme, this.eventRecorder.isRecording);
        IFeedPageListener feedPageListener = this.feedGroupParameters.fragment.getFeedPageListener();
        if (feedPageListener != null) {
            AwemeItemData eventData = this.data;
            if (eventData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            String aid = eventData.aweme.getAid();
            feedPageListener.onPlayerEvent(new FeedPlayerEvent.StartPlay(aid, 1));
        }
    }

    /**
     * Reverses only what onBind registered: position, pageSelected, lifecycle and seek observers.
     * The player listener and the state and counter observers belong to selection and are removed
     * in onUnselected.
     */
    @Override
    public void onUnbind() {
        this.feedGroupParameters.viewModel.positionValue.removeObserver(this.positionObserver);
        this.feedGroupParameters.viewModel.pageSelected.removeObserver(this.hiddenObserver);
        this.feedGroupParameters.fragment.getLifecycle().removeObserver(this.lifecycleObserver);
        LiveDataBus.Bus.channelFor(PlayerSeekEvent.class).removeObserver(this.seekObserver);
    }

    /**
     * Removes the player listener first, so no completion or first-frame callback touches this
     * page during teardown. It then handles impressions, reports stay time, and reports play time
     * only if the player was still playing. It sends the video-over report for items that pass the
     * same type check as completion, resets the per-selection flags, drops the selection observers
     * and announces StopPlay.
     */
    @Override
    public void onUnselected() {
        ViewUtils2.hide(this.pauseButton);
        AwemeItemData itemData = this.data;
        if (itemData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // isExpanded is set to true on the item data each time the page is unselected.
        itemData.isExpanded = true;
        this.feedGroupParameters.viewModel.playerHelper.removeListener(this.playStatusListener);
        FeedGroupParameters parameters = this.feedGroupParameters;
        AwemeItemData impressionData = this.data;
        if (impressionData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Intrinsics.checkNotNullParameter(parameters, "feedGroupParameters");
        Intrinsics.checkNotNullParameter(impressionData, "data");
        String enterAid = parameters.viewModel.getFeedPageConfig().getEnterAid();
        if (enterAid == null) {
            enterAid = "";
        }
        // Same enter-aid exclusion as onSelected; for other items the impression is paused and
        // then reset.
        if (enterAid.length() <= 0 || !Intrinsics.areEqual(enterAid, impressionData.aweme.getAid())) {
            ImpressionTracker impressionTracker = parameters.impression;
            impressionTracker.pause();
            impressionTracker.reset();
            Object[] logArgs = new Object[1];
            StringBuilder builder = new StringBuilder();
            User author = impressionData.aweme.getAuthor();
            logArgs[0] = StringFormatter.concat(builder, author != null ? author.getNickname() : null, " pauseAndSaveImpression");
            AoLogger.w("ImpressionHelper", logArgs);
        }
        AosEventReporter aosEventReporter = AosEventReporter.DEFAULT;
        FeedGroupParameters stayParameters = this.feedGroupParameters;
        AwemeItemData stayData = this.data;
        if (stayData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        aosEventReporter.reportStayPage(stayParameters, stayData, this.eventRecorder);
        // Only a playing video is paused and has its play time reported; a video already paused by
        // the user reports nothing here.
        if (this.feedGroupParameters.viewModel.playerHelper.isPlaying()) {
            pausePlay(false);
            FeedGroupParameters pauseParameters = this.feedGroupParameters;
            AwemeItemData pauseData = this.data;
            if (pauseData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            AosEventReporter.reportPlayTime(aosEventReporter, pauseParameters, pauseData, false, 4);
        }
        AwemeItemData currentData = this.data;
        if (currentData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Aweme currentAweme = currentData.aweme;
        if (currentAweme == null || currentAweme.getAwemeType() != 68 || currentAweme.isStory()) {
            FeedGroupParameters overParameters = this.feedGroupParameters;
            AwemeItemData overData = this.data;
            if (overData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            RecommendPageTimeRecorder recommendPageTimeRecorder = this.eventRecorder;
            Intrinsics.checkNotNullParameter(overParameters, "feedGroupParameters");
            Intrinsics.checkNotNullParameter(overData, "data");
            Intrinsics.checkNotNullParameter(recommendPageTimeRecorder, "eventRecorder");
            String cacheKey = overParameters.viewModel.getCacheKey();
            // curPlayDuration is the recorder's accumulated total play time, which the ratio below
            // compares with the video length.
            long curPlayDuration = recommendPageTimeRecorder.getTotalPlayTime();
            Video video = overData.aweme.getVideo();
            int videoLength;
            if (video != null) {
                videoLength = video.getVideoLength();
            } else {
                videoLength = ((Number) AwemeCheckUtilsKt.checkAweme(0, null, "")).intValue();
            }
            // A zero length is logged and the video-over report is skipped, because the BigDecimal
            // division below would throw ArithmeticException.
            if (videoLength == 0) {
                AoLogger.e(AosEventReporter.LOG_TAG, "video length 0!");
            } else {
                // Divides with scale 2 and rounding mode 4, BigDecimal's half-up constant; for
                // example 7300 over 15000 gives 0.4867, rounded to 0.49.
                float floatValue = new BigDecimal(curPlayDuration).divide(new BigDecimal(videoLength), 2, 4).floatValue();
                float progress;
                // After at least one completion progress is 1.0; otherwise it is the player's
                // current position over the length, for example 6000 over 15000 gives 0.4.
                if (recommendPageTimeRecorder.pageCount > 0) {
                    progress = 1.0F;
                } else {
                    progress = (float) overParameters.viewModel.playerHelper.getSharedPlayer2().getCurrentPosition() / videoLength;
                }
                // The ratio becomes a percentage capped at 100, for example 0.49 becomes 49, while
                // 2.35 after looping becomes 235 and is capped to 100.
                double playPercent = Math.min(Math.round(100 * floatValue), 100.0F);
                int playCount = recommendPageTimeRecorder.pageCount;
                String profileAid;
                if (Intrinsics.areEqual(cacheKey, "others_homepage")) {
                    FeedPagerListViewModel viewModel = overParameters.viewModel;
                    AosUserProfileFeedFragmentViewModel profileViewModel = (AosUserProfileFeedFragmentViewModel) (!(viewModel instanceof AosUserProfileFeedFragmentViewModel)
                            ? null : viewModel);
                    AwemeItemData profileItem;
                    Aweme profileAweme;
                    if (profileViewModel == null || (profileItem = profileViewModel.awemeItemData) == null || (profileAweme = profileItem.aweme) == null
                            || (profileAid = profileAweme.getAid()) == null) {
                        profileAid = "";
                    }
                } else {
                    profileAid = "";
                }
                IEventReportService iEventReportService = AoServiceManager.INSTANCE.get(IEventReportService.class);
                User author = overData.aweme.getAuthor();
                String uid;
                String impressionId;
                // uid falls back to "" without an author or uid; impressionId starts as "" in both
                // branches and is replaced from logPb below when present.
                if (author != null && (uid = author.getUid()) != null) {
                    impressionId = "";
                } else {
                    uid = "";
                    impressionId = "";
                }
                String awemeAid = overData.aweme.getAid();
                LogPb logPb = overData.aweme.getLogPb();
                if (logPb != null) {
                    String logImpressionId = logPb.getImpressionId();
                    if (logImpressionId != null) {
                        impressionId = logImpressionId;
                    }
                }
                String json = GsonHolder.getGson2().toJson(overData.aweme.getLogPb());
                Intrinsics.checkNotNullExpressionValue(json, "GsonHolder.gson.toJson(data.aweme.logPb)");
                boolean specialAweme = aosEventReporter.isAuthorFlagged(overData.aweme);
                Float playRatio = floatValue;
                boolean playFlag = recommendPageTimeRecorder.isRecording;
                AutoPlayHelper autoPlayHelper = overParameters.viewModel.autoPlayHelper;
                // The report combines the capped percentage, position-based progress, raw
                // duration, unrounded ratio, completion count, isRecording and autoplay flag with
                // the item's group source.
                iEventReportService.reportVideoOver(cacheKey, uid, awemeAid, impressionId, profileAid, json, specialAweme, "detail", playPercent, progress, curPlayDuration, playRatio, playCount, playFlag,
                        autoPlayHelper != null ? autoPlayHelper.isAutoPlay(overData.aweme.getAid()) : false, null, null, overData.aweme.getExtra().groupSource, null);
            }
        }
        // Both flags are cleared so the next selection starts fresh: completed allows a new finish
        // report and isRecording is computed again in onSelected.
        this.eventRecorder.isRecording = false;
        this.completed = false;
        this.feedGroupParameters.viewModel.playerHelper.getState().removeObserver(this.playerStateObserver);
        this.feedGroupParameters.viewModel.pageCounter.removeObserver(this.pageCounterObserver);
        IFeedPageListener feedPageListener = this.feedGroupParameters.fragment.getFeedPageListener();
        if (feedPageListener != null) {
            AwemeItemData eventData = this.data;
            if (eventData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            String aid = eventData.aweme.getAid();
            feedPageListener.onPlayerEvent(new FeedPlayerEvent.StopPlay(aid, 1));
        }
    }

    /**
     * Hides the pause button, resumes the view and restarts the play-time stamp; it sends no
     * listener event, so each caller announces ResumePlay with its own type.
     */
    public final void resumePlay() {
        ViewUtils2.hide(this.pauseButton);
        this.videoView.resume();
        RecommendPageTimeRecorder recommendPageTimeRecorder = this.eventRecorder;
        AoLogger.d(recommendPageTimeRecorder.tag, "onPlayStart");
        recommendPageTimeRecorder.playStartTime = System.currentTimeMillis();
    }

    /**
     * Ignored while the profile is shown. A playing video is paused with the pause button visible,
     * its play time is reported and PausePlay type 1 is sent. A player in STATE_PAUSE is resumed.
     * Any other play state leaves everything unchanged.
     */
    public final void togglePlay() {
        if (this.inProfile) {
            return;
        }
        if (this.feedGroupParameters.viewModel.playerHelper.isPlaying()) {
            pausePlay(true);
            AosEventReporter aosEventReporter = AosEventReporter.DEFAULT;
            FeedGroupParameters parameters = this.feedGroupParameters;
            AwemeItemData itemData = this.data;
            if (itemData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            AosEventReporter.reportPlayTime(aosEventReporter, parameters, itemData, false, 4);
            IFeedPageListener feedPageListener = this.feedGroupParameters.fragment.getFeedPageListener();
            if (feedPageListener != null) {
                AwemeItemData eventData = this.data;
                if (eventData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                String aid = eventData.aweme.getAid();
                feedPageListener.onPlayerEvent(new FeedPlayerEvent.PausePlay(aid, 1, 1));
            }
        } else if (this.feedGroupParameters.viewModel.playerHelper.getSharedPlayer2().getPlayState() == PlayState.STATE_PAUSE) {
            resumePlay();
            IFeedPageListener feedPageListener = this.feedGroupParameters.fragment.getFeedPageListener();
            if (feedPageListener != null) {
                AwemeItemData eventData = this.data;
                if (eventData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                String aid = eventData.aweme.getAid();
                feedPageListener.onPlayerEvent(new FeedPlayerEvent.ResumePlay(aid, 1, 1));
            }
        }
    }

    /**
     * Shows the short play-error toast using the presenter's context.
     */
    public final void showPlayError() {
        AoToast.makeText(getContext(), R.string.aos_play_err, Toast.LENGTH_SHORT).show();
    }

    /**
     * Acts only for the selected page. Impression tracking is paused for any item except the
     * entered one. The player is paused and play time reported only when it is playing and the
     * helper is not active. The PausePlay event carries 3 when called from the lifecycle observer
     * and 4 otherwise.
     */
    public static final void pauseIfSelected(VideoFeedPlayerPresenter presenter, boolean fromLifecycle) {
        if (presenter.selected) {
            FeedGroupParameters parameters = presenter.feedGroupParameters;
            AwemeItemData itemData = presenter.data;
            if (itemData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            Intrinsics.checkNotNullParameter(parameters, "feedGroupParameters");
            Intrinsics.checkNotNullParameter(itemData, "data");
            String enterAid = parameters.viewModel.getFeedPageConfig().getEnterAid();
            if (enterAid == null) {
                enterAid = "";
            }
            if (enterAid.length() <= 0 || !Intrinsics.areEqual(enterAid, itemData.aweme.getAid())) {
                parameters.impression.pause();
                Object[] logArgs = new Object[1];
                StringBuilder builder = new StringBuilder();
                User author = itemData.aweme.getAuthor();
                logArgs[0] = StringFormatter.concat(builder, author != null ? author.getNickname() : null, " pauseImpression");
                AoLogger.w("ImpressionHelper", logArgs);
            }
            if (presenter.feedGroupParameters.viewModel.playerHelper.isPlaying() && !presenter.feedGroupParameters.viewModel.playerHelper.getActive()) {
                presenter.pausePlay(false);
                AosEventReporter aosEventReporter = AosEventReporter.DEFAULT;
                FeedGroupParameters pauseParameters = presenter.feedGroupParameters;
                AwemeItemData pauseData = presenter.data;
                if (pauseData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                int pauseType = 4;
                AosEventReporter.reportPlayTime(aosEventReporter, pauseParameters, pauseData, false, 4);
                if (fromLifecycle) {
                    pauseType = 3;
                }
                IFeedPageListener feedPageListener = presenter.feedGroupParameters.fragment.getFeedPageListener();
                if (feedPageListener != null) {
                    AwemeItemData eventData = presenter.data;
                    if (eventData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    String aid = eventData.aweme.getAid();
                    feedPageListener.onPlayerEvent(new FeedPlayerEvent.PausePlay(aid, 1, pauseType));
                }
            }
        }
    }

    /**
     * defaultMask is accepted and ignored; all setup happens in the four-argument constructor.
     */
    public VideoFeedPlayerPresenter(FeedGroupParameters feedGroupParameters, RecommendPageTimeRecorder eventRecorder, VideoPreRenderHelper preRenderHelper, Function1 seekPositionProvider, int defaultMask) {
        this(feedGroupParameters, eventRecorder, preRenderHelper, seekPositionProvider);
    }

    /**
     * Resumes only a selected page at the top of the feed while the player helper is not active,
     * then announces ResumePlay with 3 from the lifecycle observer or 4 from the pageSelected
     * observer.
     */
    public static final void resumeIfSelected(VideoFeedPlayerPresenter presenter, boolean fromLifecycle) {
        if (presenter.selected && presenter.feedGroupParameters.viewModel.isAtTop() && !presenter.feedGroupParameters.viewModel.playerHelper.getActive()) {
            presenter.resumePlay();
            int resumeType = fromLifecycle ? 3 : 4;
            IFeedPageListener feedPageListener = presenter.feedGroupParameters.fragment.getFeedPageListener();
            if (feedPageListener != null) {
                AwemeItemData itemData = presenter.data;
                if (itemData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                String aid = itemData.aweme.getAid();
                feedPageListener.onPlayerEvent(new FeedPlayerEvent.ResumePlay(aid, 1, resumeType));
            }
        }
    }

    /**
     * The pause button appears only when true is passed, as togglePlay does; pausePlayTiming then
     * stops the recorder's play-time stretch that playStartTime began.
     */
    public final void pausePlay(boolean showPauseButton) {
        if (showPauseButton) {
            ViewUtils2.show(this.pauseButton);
        }
        this.videoView.pause();
        this.eventRecorder.pausePlayTiming();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
