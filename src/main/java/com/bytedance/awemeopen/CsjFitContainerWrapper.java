/*
 * Adapts an IMetaAdView to the ElementView lifecycle used by the feed and relays its playback
 * callbacks as string events. Two flags drive playback: onAttach sets selected and onHide clears
 * it; onResume sets paused and onStop clears it. When onAttach arrives while paused, the start is
 * deferred through pendingStart and issued by the next onStop, before resume. The nested
 * PlaybackListener is bound to the ad view in attachView and forwards ad callbacks to every
 * registered EventCallback.
 */
package com.bytedance.awemeopen;

import android.view.View;

import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.bytedance.sdk.metaad.api.IMetaAdListener;
import com.bytedance.sdk.metaad.api.IMetaAdView;
import com.bytedance.sdk.metaad.api.MetaAdViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CsjFitContainerWrapper implements ElementView {
    public final IMetaAdView adView;
    public final PlaybackListener listener;
    /**
     * True between onAttach and onHide; pause, resume and a deferred start reach the ad view only
     * while it is set.
     */
    public boolean selected;
    public boolean paused;
    /**
     * Set when onAttach happens while paused; onStop consumes it and always clears it.
     */
    public boolean pendingStart;

    public CsjFitContainerWrapper(IMetaAdView adView) {
        Intrinsics.checkNotNullParameter(adView, "adView");
        this.adView = adView;
        this.listener = new PlaybackListener();
    }

    @Override
    public void onStart() {
        // Destroys the wrapped ad view; adView is final, so this wrapper cannot obtain a new one
        // afterwards.
        this.adView.destroy();
    }

    @Override
    public void onResume() {
        // Records the paused state even when unselected, so a later onAttach defers its start.
        AoLogger.i("AoCsjFitContainerAdViewWrapper", "onPause");
        this.paused = true;
        if (this.selected) {
            this.adView.pause();
        }
    }

    @Override
    public void onStop() {
        AoLogger.i("AoCsjFitContainerAdViewWrapper", "onResume");
        this.paused = false;
        if (this.selected) {
            // Example: onResume runs, then onAttach sets pendingStart; this onStop calls start()
            // and then resume() on the ad view.
            if (this.pendingStart) {
                this.adView.start();
            }

            this.adView.resume();
        }

        // Cleared even when not selected, so a deferred start is dropped if onHide came in
        // between.
        this.pendingStart = false;
    }

    @Override
    public void onHide() {
        AoLogger.i("AoCsjFitContainerAdViewWrapper", "onUnSelected");
        this.selected = false;
        // on_play_stop is emitted here; PlaybackListener's onAdPlayStop dispatches nothing.
        this.adView.stop();
        this.listener.dispatchEvent("on_play_stop", null);
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onAttach() {
        AoLogger.i("AoCsjFitContainerAdViewWrapper", "onSelected");
        this.selected = true;
        // Resetting completed makes the next play start report on_play_start rather than
        // on_play_restart.
        this.listener.completed = false;
        // Start is deferred until the host resumes.
        if (this.paused) {
            this.pendingStart = true;
        } else {
            this.adView.start();
        }

    }

    @Override
    public View getView() {
        View view = this.adView.getView();
        // Throws if the ad view returns no view.
        Intrinsics.checkNotNullExpressionValue(view, "adView.view");
        return view;
    }

    @Override
    public void attachView(View convertView, FeedItemInfo model) {
        Intrinsics.checkNotNullParameter(convertView, "convertView");
        Intrinsics.checkNotNullParameter(model, "model");
        AoLogger.i("AoCsjFitContainerAdViewWrapper", "onBind");
        // The ad view gets this wrapper's PlaybackListener, so its callbacks reach the listeners
        // added through setListener.
        MetaAdViewModel viewModel = MetaAdViewModel.builder().rawData(model.rawAdData).requestId(model.imprId).bottomOffset(model.bottomOffset).metaAdListener(this.listener).build();
        this.adView.bindData(viewModel);
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void setListener(EventCallback adEventListener) {
        Intrinsics.checkNotNullParameter(adEventListener, "adEventListener");
        // Duplicates are not filtered: a callback added twice gets every event twice, and
        // removeListener removes only one occurrence.
        this.listener.listeners.add(adEventListener);
    }

    @Override
    public void removeListener(EventCallback adEventListener) {
        Intrinsics.checkNotNullParameter(adEventListener, "adEventListener");
        this.listener.listeners.remove(adEventListener);
    }

    public static final class PlaybackListener implements IMetaAdListener {
        public final List<EventCallback> listeners;
        /**
         * Set by onAdPlayComplete and cleared only by the wrapper's onAttach.
         */
        public boolean completed;

        @Override
        public void onAdClicked(Map<String, Object> extraInfo) {
            AoLogger.i("AoCsjFitContainerAdViewWrapper", "onAdClicked");
        }

        @Override
        public void onAdShow(Map<String, Object> extraInfo) {
            AoLogger.i("AoCsjFitContainerAdViewWrapper", "onAdShow");
        }

        @Override
        public void onAdPlayStart(Map<String, Object> extraInfo) {
            AoLogger.i("AoCsjFitContainerAdViewWrapper", "onAdPlayStart");
            // A start after completion within the same selection is reported as a restart.
            if (this.completed) {
                dispatchEvent("on_play_restart", extraInfo);
            } else {
                dispatchEvent("on_play_start", extraInfo);
            }

        }

        @Override
        public void onAdPlayComplete(Map<String, Object> extraInfo) {
            AoLogger.i("AoCsjFitContainerAdViewWrapper", "onAdPlayComplete");
            this.completed = true;
            dispatchEvent("on_play_complete", extraInfo);
        }

        @Override
        public void onAdPlayContinue(Map<String, Object> extraInfo) {
            AoLogger.i("AoCsjFitContainerAdViewWrapper", "onAdPlayContinue");
            dispatchEvent("on_play_resume", extraInfo);
        }

        @Override
        public void onAdPlayPause(Map<String, Object> extraInfo) {
            AoLogger.i("AoCsjFitContainerAdViewWrapper", "onAdPlayPause");
            dispatchEvent("on_play_pause", extraInfo);
        }

        @Override
        public void onAdPlayStop(Map<String, Object> extraInfo) {
            AoLogger.i("AoCsjFitContainerAdViewWrapper", "onAdPlayStop");
        }

        @Override
        public void onAdEnd(Map<String, Object> extraInfo) {
            AoLogger.i("AoCsjFitContainerAdViewWrapper", "onAdEnd");
            dispatchEvent("call_play_next", extraInfo);
        }

        @Override
        public void onAdPlayCompleteAndScroll(Map<String, Object> extraInfo) {
            AoLogger.i("AoCsjFitContainerAdViewWrapper", "onAdPlayCompleteAndScroll");
        }

        /**
         * Calls each listener in registration order on the caller's thread. The list is a plain
         * ArrayList, so adding or removing listeners from inside onEvent would make the iterator
         * throw ConcurrentModificationException. params may be null, as in the call from onHide.
         */
        public final void dispatchEvent(String event, Map<String, ? extends Object> params) {
            Intrinsics.checkNotNullParameter(event, "event");
            Iterator<EventCallback> iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                EventCallback listener = iterator.next();
                listener.onEvent(event, params);
            }

        }

        public PlaybackListener() {
            this.listeners = new ArrayList<>();
        }
    }
}
