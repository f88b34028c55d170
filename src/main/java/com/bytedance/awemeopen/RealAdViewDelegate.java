package com.bytedance.awemeopen;

import android.view.View;

import com.bytedance.awemeopen.bizmodels.ad.AdEvent;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The feed's ad item view over an ad plugin's ElementView (made by AdProviderAdapter.createAdView):
 * lifecycle calls go to the element, the bound aweme goes in as a FeedItemInfo, and the element's
 * named events reach the feed's AdEventTrackers as AdEvents ("on_play_start" -> EVENT_ON_PLAY_START).
 */
public final class RealAdViewDelegate implements AwemeItemView {
    public final ElementView view;
    public final Map<AdEventTracker, EventCallback> callbacks = new HashMap<>();

    public RealAdViewDelegate(ElementView view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view.getView();
    }

    @Override
    public void onAttach() {
        view.onAttach();
    }

    @Override
    public void onDetach() {
        view.onDetach();
    }

    @Override
    public void bindAweme(android.app.Activity activity, Aweme aweme, int bottomOffset) {
        String imprId = aweme.getLogPb() == null ? null : aweme.getLogPb().getImprId();
        String userName = aweme.getAuthor() == null ? null : aweme.getAuthor().getNickname();
        view.attachView(activity.findViewById(android.R.id.content), new FeedItemInfo(aweme.getAid(),
                aweme.getDesc() == null ? "" : aweme.getDesc(), userName, aweme.getRawAdData(), null, imprId, bottomOffset));
    }

    @Override
    public void addListener(final AdEventTracker tracker) {
        EventCallback callback = (event, params) -> {
            for (AdEvent adEvent : AdEvent.values()) {
                if (adEvent.name().equals("EVENT_" + event.toUpperCase(Locale.ROOT))) {
                    tracker.trackEvent(adEvent, params);
                }
            }
        };
        callbacks.put(tracker, callback);
        view.setListener(callback);
    }

    @Override
    public void removeListener(AdEventTracker tracker) {
        EventCallback callback = callbacks.remove(tracker);
        if (callback != null) {
            view.removeListener(callback);
        }
    }

    @Override
    public void show() {
        view.onShow();
    }

    @Override
    public void hide() {
        view.onHide();
    }

    @Override
    public void play() {
        view.onResume();
    }

    @Override
    public void pause() {
        view.onPause();
    }

    @Override
    public void refresh() {
        view.onStart();
    }

    @Override
    public void release() {
        view.onDestroy();
    }

    @Override
    public void reset() {
        view.onStop();
    }
}
