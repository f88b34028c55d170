/*
 * Adapts PlayerListener callbacks from a player to a PlayStatusListener. Most calls pass straight
 * through with the same arguments. onPlayPrepare first sets the wrapped AoDefaultPlayer's
 * playState to STATE_START. onPlayInfo turns a FetchState into a PlayerStatusInfo and reports it
 * as onPlayCompleted.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.player.AoDefaultPlayer;
import com.bytedance.awemeopen.infra.base.player.PlayState;
import com.bytedance.awemeopen.infra.base.player.PlayStatusListener;
import com.bytedance.awemeopen.infra.base.player.PlayerStatusInfo;

import kotlin.jvm.internal.Intrinsics;

public final class PlayStatusForwarder implements PlayerListener {
  public final AoDefaultPlayer player;
  
  public final PlayStatusListener listener;
  
  public PlayStatusForwarder(AoDefaultPlayer player, PlayStatusListener listener) {
    this.player = player;
    this.listener = listener;
  }
  
  @Override
  public void onRenderFirstFrame(String sourceId, String playInst) {
    Intrinsics.checkNotNullParameter(sourceId, "sourceId");
    // playInst is not passed on; the listener gets null as its second argument.
    this.listener.onRenderFirstFrame(sourceId, null);
  }
  
  @Override
  public void onPlayFailed(String sourceId, int errorCode, String errorInfo) {
    this.listener.onPlayFailed(sourceId, errorCode, errorInfo);
  }
  
  @Override
  public void onBuffering(String sourceId, boolean isStart) {
    Intrinsics.checkNotNullParameter(sourceId, "sourceId");
    this.listener.onBuffering(sourceId, isStart);
  }
  
  @Override
  public void onPlaying() {
    this.listener.onPlaying();
  }
  
  @Override
  public void onPlayPrepare(String sourceId) {
    Intrinsics.checkNotNullParameter(sourceId, "sourceId");
    // The state is set before the listener runs, so a listener that reads playState during
    // onPlayPrepare already sees STATE_START.
    this.player.playState = PlayState.STATE_START;
    this.listener.onPlayPrepare(sourceId);
  }
  
  @Override
  public void onBufferedPercent(String sourceId, long mMediaId, int percent) {
    Intrinsics.checkNotNullParameter(sourceId, "sourceId");
    this.listener.onBufferedPercent(sourceId, mMediaId, percent);
  }
  
  @Override
  public void onPaused() {
    this.listener.onPaused();
  }
  
  @Override
  public void onPlayInfo(String sourceId, FetchState statusInfo) {
    Intrinsics.checkNotNullParameter(sourceId, "sourceId");
    Intrinsics.checkNotNullParameter(statusInfo, "statusInfo");
    PlayStatusListener playStatusListener = this.listener;
    PlayerStatusInfo playerStatus = new PlayerStatusInfo();
    // Copies ready into playbackUsedSR and retryCount into playCount on a new PlayerStatusInfo.
    playerStatus.setPlaybackUsedSR(statusInfo.ready);
    playerStatus.setPlayCount(statusInfo.retryCount);
    playStatusListener.onPlayCompleted(sourceId, playerStatus);
  }
}
