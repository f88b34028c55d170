/*
 * Playback contract that AoVideoView drives: state queries, prepare, pause, resume, seek, stop,
 * release, plus preloading, pre-rendering and thumbnails.
 */
package com.bytedance.awemeopen.infra.base.player;

import android.graphics.Bitmap;
import android.view.Surface;
import android.widget.FrameLayout;

import java.util.List;

public interface IAoPlayer {

  long getCurrentPosition();

  long getDuration();

  PlayState getPlayState();

  String getPlayerType();

  Bitmap getProgressThumb(long progress);

  void pause();

  void preRender(Surface surface, PlayRequest request);

  void preload(List<PlayRequest> request, boolean isAudio, String source);

  String playId();

  void prepare(PlayRequest request);

  void release();

  void reset();

  void resume();

  void seekTo(long position);

  void setPlayStatusListener(PlayStatusListener listener);

  /**
   * AoVideoView passes null here when it has no surface source and sets itself as the layout
   * instead.
   */
  void setRenderTarget(Surface surface);

  /**
   * AoVideoView passes null when rendering into a surface.
   */
  void setVideoLayout(FrameLayout layout);


  void startLoadThumbs();

  void stop();
}
