/*
 * Contract for a feed item view: it supplies its Android view, is bound to an Aweme with an
 * activity and a create type, manages listeners, and controls visibility, playback, refresh, reset
 * and release.
 */
package com.bytedance.awemeopen;

import android.view.View;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

public interface AwemeItemView {

    View getView();

    void onAttach();

    void onDetach();

    void bindAweme(android.app.Activity activity, Aweme awemeItem, int createType);

    void addListener(AdEventTracker awemeViewListener);

    void removeListener(AdEventTracker awemeViewListener);

    void show();

    void hide();

    void play();

    void pause();

    void refresh();

    void release();

    void reset();

}
