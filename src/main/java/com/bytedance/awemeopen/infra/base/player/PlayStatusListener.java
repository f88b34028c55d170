/*
 * Playback event callbacks that IAoPlayer reports to. Most events carry the play id of their
 * request, but paused and playing do not.
 */
package com.bytedance.awemeopen.infra.base.player;

public interface PlayStatusListener {

  void onBufferedPercent(String playId, long bufferedPosition, int bufferedPercent);

  void onBuffering(String playId, boolean buffering);

  void onPaused();

  /**
   * Completion passes a PlayerStatusInfo carrying the play count and whether super resolution was
   * used.
   */
  void onPlayCompleted(String playId, PlayerStatusInfo statusInfo);

  void onPlayFailed(String playId, int errorCode, String errorMsg);

  void onPlayPrepare(String playId);

  void onPlaying();

  void onRenderFirstFrame(String playId, String playerType);
}
