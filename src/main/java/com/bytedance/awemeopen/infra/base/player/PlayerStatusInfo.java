/*
 * Mutable holder that a completed playback reports to listeners, with its play count and whether
 * super resolution was used; both start at zero or false.
 */
package com.bytedance.awemeopen.infra.base.player;

public final class PlayerStatusInfo {

  private boolean isPlaybackUsedSR;
  private int playCount;

  public final int getPlayCount() {
    return this.playCount;
  }

  public final boolean isPlaybackUsedSR() {
    return this.isPlaybackUsedSR;
  }

  public final void setPlayCount(int playCount) {
    this.playCount = playCount;
  }

  public final void setPlaybackUsedSR(boolean isPlaybackUsedSR) {
    this.isPlaybackUsedSR = isPlaybackUsedSR;
  }
}
