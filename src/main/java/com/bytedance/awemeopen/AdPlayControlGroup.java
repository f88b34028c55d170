/*
 * Drives one ad item in the feed: onBind hands the item to the ad view, and selection, page
 * visibility and fragment lifecycle events start, pause and stop both the ad and the view model's
 * auto-play delay task. Watch time accumulates in the shared TimeRange: each start stamps
 * startTime, stopWatch adds the elapsed span to totalDuration, and onSelected clears the total.
 * Player events reported by the ad view go to the fragment's feed page listener, tagged with the
 * item's aid, and a play-next event triggers auto-play at once. onBind must run before selection
 * or any watch call, because those read the bound data.
 */
package com.bytedance.awemeopen;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper;
import com.bytedance.awemeopen.bizmodels.ad.AdEvent;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedPlayerEvent;
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.IFeedPageListener;
import com.bytedance.awemeopen.infra.util.NoStickLifecycleObserver;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AdPlayControlGroup extends FeedBasePresenter {
    public final FeedGroupParameters parameters;
    public final AwemeItemView fitContainerAd;
    /**
     * Shared watch-time record: startTime is a SystemClock.elapsedRealtime stamp and totalDuration
     * is the sum of closed spans in milliseconds.
     */
    public final TimeRange adEventRecorder;
    /**
     * Null until onBind sets it; read through requireData so that use before binding fails at
     * once.
     */
    public AwemeItemData data;
    /**
     * Resume and pause act only while pageSelected is not TRUE, the value visibilityObserver
     * treats as hidden, so a lifecycle resume does not restart a hidden page. Watch time and the
     * delay task change only while this item is selected, but the ad view is reset or paused in
     * either case.
     */
    public final NoStickLifecycleObserver lifecycleObserver = new NoStickLifecycleObserver() {
        @Override
        public void onStateChanged(
            @NonNull final LifecycleOwner source,
            @NonNull final Lifecycle.Event event) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(event, "event");
            switch (event) {
                case ON_RESUME:
                    if (!Intrinsics.areEqual(AdPlayControlGroup.this.parameters.viewModel.pageSelected.getValue(), Boolean.TRUE)) {
                        if (AdPlayControlGroup.this.selected) {
                            AdPlayControlGroup.this.startWatch();
                            // Restamp after startWatch so the next stopWatch measures from this
                            // resume and not across the paused span.
                            AdPlayControlGroup.this.adEventRecorder.startTime = SystemClock.elapsedRealtime();
                            AutoPlayHelper autoPlayHelper = AdPlayControlGroup.this.parameters.viewModel.autoPlayHelper;
                            if (autoPlayHelper != null) {
                                autoPlayHelper.resumeDelayTask();
                            }
                        }
                        AdPlayControlGroup.this.fitContainerAd.reset();
                    }
                    break;
                case ON_PAUSE:
                    if (!Intrinsics.areEqual(AdPlayControlGroup.this.parameters.viewModel.pageSelected.getValue(), Boolean.TRUE)) {
                        if (AdPlayControlGroup.this.selected) {
                            AdPlayControlGroup.this.stopWatch();
                            AutoPlayHelper autoPlayHelper = AdPlayControlGroup.this.parameters.viewModel.autoPlayHelper;
                            if (autoPlayHelper != null) {
                                autoPlayHelper.pauseDelayTask();
                            }
                        }
                        AdPlayControlGroup.this.fitContainerAd.pause();
                    }
                    break;
                case ON_DESTROY:
                    AdPlayControlGroup.this.fitContainerAd.play();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Treats pageSelected as a hidden flag: TRUE runs the same steps as a lifecycle pause, and
     * FALSE the same steps as a resume, including the restamp of startTime.
     */
    public final Observer<Boolean> visibilityObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean t) {
            // Throws if the LiveData delivers null, so pageSelected must always hold a non-null
            // value while observed.
            Intrinsics.checkNotNullExpressionValue(t, "hidden");
            if (t) {
                if (AdPlayControlGroup.this.selected) {
                    AdPlayControlGroup.this.stopWatch();
                    AutoPlayHelper autoPlayHelper = AdPlayControlGroup.this.parameters.viewModel.autoPlayHelper;
                    if (autoPlayHelper != null) {
                        autoPlayHelper.pauseDelayTask();
                    }
                }
                AdPlayControlGroup.this.fitContainerAd.pause();
            } else {
                if (AdPlayControlGroup.this.selected) {
                    AdPlayControlGroup.this.startWatch();
                    AdPlayControlGroup.this.adEventRecorder.startTime = SystemClock.elapsedRealtime();
                    AutoPlayHelper autoPlayHelper = AdPlayControlGroup.this.parameters.viewModel.autoPlayHelper;
                    if (autoPlayHelper != null) {
                        autoPlayHelper.resumeDelayTask();
                    }
                }
                AdPlayControlGroup.this.fitContainerAd.reset();
            }
        }
    };
    /**
     * Attached to the ad view only while selected, since onSelected adds it and onUnselected
     * removes it. Play-next cancels the pending delay task before starting auto-play. Each
     * playback event becomes the matching FeedPlayerEvent with the bound item's aid, and it is
     * dropped when the fragment has no listener.
     */
    public final AdEventTracker adEventListener = new AdEventTracker() {

        @Override
        public void trackEvent(@NonNull final AdEvent event, @Nullable final Map<String, ?> parameters) {
            Intrinsics.checkNotNullParameter(event, "event");
            if (event == AdEvent.EVENT_CALL_PLAY_NEXT) {
                AutoPlayHelper autoPlayHelper = AdPlayControlGroup.this.parameters.viewModel.autoPlayHelper;
                if (autoPlayHelper != null) {
                    autoPlayHelper.resetDelayAutoPlayTask();
                    autoPlayHelper.doAutoPlay();
                }
            } else if (event == AdEvent.EVENT_ON_PLAY_START) {
                IFeedPageListener feedPageListener = AdPlayControlGroup.this.parameters.fragment.getFeedPageListener();
                if (feedPageListener != null) {
                    feedPageListener.onPlayerEvent(new FeedPlayerEvent.StartPlay(AdPlayControlGroup.this.requireData().aweme.getAid(), 4));
                }
            } else if (event == AdEvent.EVENT_ON_PLAY_STOP) {
                IFeedPageListener feedPageListener = AdPlayControlGroup.this.parameters.fragment.getFeedPageListener();
                if (feedPageListener != null) {
                    feedPageListener.onPlayerEvent(new FeedPlayerEvent.StopPlay(AdPlayControlGroup.this.requireData().aweme.getAid(), 4));
                }
            } else if (event == AdEvent.EVENT_ON_PLAY_RESUME) {
                IFeedPageListener feedPageListener = AdPlayControlGroup.this.parameters.fragment.getFeedPageListener();
                if (feedPageListener != null) {
                    feedPageListener.onPlayerEvent(new FeedPlayerEvent.ResumePlay(AdPlayControlGroup.this.requireData().aweme.getAid(), 4, 0));
                }
            } else if (event == AdEvent.EVENT_ON_PLAY_PAUSE) {
                IFeedPageListener feedPageListener = AdPlayControlGroup.this.parameters.fragment.getFeedPageListener();
                if (feedPageListener != null) {
                    feedPageListener.onPlayerEvent(new FeedPlayerEvent.PausePlay(AdPlayControlGroup.this.requireData().aweme.getAid(), 4, 0));
                }
            } else if (event == AdEvent.EVENT_ON_PLAY_COMPLETE) {
                IFeedPageListener feedPageListener = AdPlayControlGroup.this.parameters.fragment.getFeedPageListener();
                if (feedPageListener != null) {
                    feedPageListener.onPlayerEvent(new FeedPlayerEvent.CompletePlay(AdPlayControlGroup.this.requireData().aweme.getAid(), 4));
                }
            } else if (event == AdEvent.EVENT_ON_PLAY_RESTART) {
                IFeedPageListener feedPageListener = AdPlayControlGroup.this.parameters.fragment.getFeedPageListener();
                if (feedPageListener != null) {
                    feedPageListener.onPlayerEvent(new FeedPlayerEvent.RestartPlay(AdPlayControlGroup.this.requireData().aweme.getAid(), 4));
                }
            }

        }
    };

    public AdPlayControlGroup(FeedGroupParameters feedGroupParameters, AwemeItemView fitContainerAd, TimeRange adEventRecorder) {
        super(feedGroupParameters.getItemView());
        Intrinsics.checkNotNullParameter(feedGroupParameters, "feedGroupParameters");
        Intrinsics.checkNotNullParameter(fitContainerAd, "fitContainerAd");
        Intrinsics.checkNotNullParameter(adEventRecorder, "adEventRecorder");
        this.parameters = feedGroupParameters;
        this.fitContainerAd = fitContainerAd;
        this.adEventRecorder = adEventRecorder;
    }

    // Returns the bound item, failing when nothing has been bound yet.
    private AwemeItemData requireData() {
        AwemeItemData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        return data;
    }

    /**
     * Binds the ad using the bottom margin evaluated once here, then attaches both observers;
     * onUnbind detaches these same observer instances, so the fields must not be replaced.
     */
    @Override
    public void onBind(Object o) {
        AwemeItemData data = (AwemeItemData) o;
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.fitContainerAd.bindAweme(this.parameters.activity, data.aweme, ((Number) this.parameters.bottomMargin.invoke()).intValue());
        Lifecycle lifecycle = this.parameters.fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "feedGroupParameters.fragment.lifecycle");
        // Registration goes through FeedUtils.Holder, while onUnbind removes the observer's
        // delegate directly from the lifecycle.
        FeedUtils.Holder.INSTANCE.bindLifecycle(lifecycle, this.lifecycleObserver);
        // With the fragment as owner, LiveData can deliver its current value as soon as the owner
        // is active, so visibilityObserver may run before the item is selected.
        this.parameters.viewModel.pageSelected.observe(this.parameters.fragment, this.visibilityObserver);
    }

    @Override
    public void onUnbind() {
        this.fitContainerAd.release();
        Lifecycle lifecycle = this.parameters.fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "feedGroupParameters.fragment.lifecycle");
        lifecycle.removeObserver(this.lifecycleObserver.delegate);
        this.parameters.viewModel.pageSelected.removeObserver(this.visibilityObserver);
    }

    /**
     * Zeroes totalDuration and restamps startTime so the record covers only this selection; the
     * listener is added before show, so events raised while showing reach it.
     */
    @Override
    public void onSelected() {
        this.startWatch();
        this.fitContainerAd.addListener(this.adEventListener);
        this.adEventRecorder.totalDuration = 0L;
        this.adEventRecorder.startTime = SystemClock.elapsedRealtime();
        AutoPlayHelper autoPlayHelper = this.parameters.viewModel.autoPlayHelper;
        if (autoPlayHelper != null) {
            autoPlayHelper.startAutoPlayDelayTask(100000L);
        }
        this.fitContainerAd.show();
    }

    @Override
    public void onUnselected() {
        // Closes the current watch span first, then resets the delay task and hides the ad; the
        // listener is removed last, so events raised while hiding still reach it.
        this.stopWatch();
        AutoPlayHelper autoPlayHelper = this.parameters.viewModel.autoPlayHelper;
        if (autoPlayHelper != null) {
            autoPlayHelper.resetDelayAutoPlayTask();
        }
        this.fitContainerAd.hide();
        this.fitContainerAd.removeListener(this.adEventListener);
    }

    /**
     * Needs bound data and throws through requireData if called before onBind.
     */
    public final void startWatch() {
        Aweme aweme = requireData().aweme;
        aweme.getLogPb();
    }

    /**
     * Example: startTime 1000 and elapsedRealtime 4000 adds 3000 to totalDuration and moves
     * startTime to 4000.
     */
    public final void stopWatch() {
        TimeRange recorder = this.adEventRecorder;
        Aweme aweme = requireData().aweme;
        aweme.getLogPb();
        // accumulate the time watched since the last start
        long elapsed = SystemClock.elapsedRealtime() - recorder.startTime;
        // A zero or negative span, such as a stop in the same millisecond as the start, adds
        // nothing.
        if (elapsed > 0L) {
            recorder.totalDuration += elapsed;
        }
        // Restamping makes a second stopWatch with no start in between add only the time since the
        // first.
        recorder.startTime = SystemClock.elapsedRealtime();
    }
}
