package com.bytedance.awemeopen;

import android.view.View;

import org.json.JSONObject;

/**
 * A live-room preview cell in the feed (made by AoLiveService.createLiveView): its view, the feed
 * page's lifecycle, and the stream it shows.
 */
public interface LivePreviewController {
    View getView();

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onShow();

    void onHide();

    void onAttach();

    void onDetach();

    void updatePreview(String url, String coverUrl, JSONObject params);

    boolean canShowDislike();
}
