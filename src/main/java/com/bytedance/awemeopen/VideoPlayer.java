/*
 * Player abstraction for feed videos: preloading batches of items, binding a Surface to a video
 * model, setting the active model and listener, playback control from resume to release, seeking,
 * duration and position queries, and progress thumbnails.
 */
package com.bytedance.awemeopen;

import android.graphics.Bitmap;
import android.view.Surface;
import android.widget.FrameLayout;

import java.util.List;

public interface VideoPlayer {
    void preload(List<ItemBatch> models, boolean isSwitchingPlayer, String tag);

    void bindSurface(Surface render, ItemBatch videoModel);

    void setRenderTarget(Surface output);

    void setPlayerListener(PlayerListener playerCallback);

    void setVideoModel(ItemBatch model);

    void stop();

    void pause();

    void resume();

    void release();

    void setVideoLayout(FrameLayout mVideoLayout);

    void reset();

    void seekTo(long position);

    long getDuration();

    String getPlayerType();

    String getPlayerId();

    void startLoadThumbs();

    Bitmap getProgressThumb(long progress);

    long getCurrentPosition();
}
