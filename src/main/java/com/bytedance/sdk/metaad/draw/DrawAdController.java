/*
 * Playback and state hooks that DrawAdView implements, returning itself from getView and
 * forwarding updateProgress to its progress tracker.
 */
package com.bytedance.sdk.metaad.draw;

import android.view.View;

public interface DrawAdController {
    View getView();

    void setMarqueeVisible(boolean visible);

    void startPlayback();

    void continuePlayback();

    void stopPlayback();

    void completePlayback();

    void pausePlayback();

    void releaseResources();

    String getCodeId();

    String getRequestId();

    boolean isAdValid();

    void updateProgress(long position, long duration);
}
