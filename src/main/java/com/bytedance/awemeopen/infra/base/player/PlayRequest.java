/*
 * Mutable description of one playback: the items to play, audio and super-resolution switches,
 * start position, duration, URL expiry, thumbnails and a play id. Callers build it with the item
 * list and then adjust it through setters before passing it to the player's prepare, preload or
 * preRender.
 */
package com.bytedance.awemeopen.infra.base.player;

import com.bytedance.awemeopen.PlayItem;
import com.google.gson.JsonElement;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormatter;

public final class PlayRequest {

  private List<PlayItem> playItems;
  private boolean isAudio;
  private boolean isUseSuperResolution;
  private long startPlayPosition;
  private long videoDuration;
  private long urlExpireTime;

  private String playId;
  private List<? extends JsonElement> videoThumbs;

  /**
   * The item list must be non-null. Super resolution starts enabled, while audio, positions,
   * duration and expiry start at false or 0, and thumbnails start as null.
   */
  public PlayRequest(List<PlayItem> playItems) {
    Intrinsics.checkNotNullParameter(playItems, "playItems");
    this.playItems = playItems;
    isUseSuperResolution = true;
    // Since hashCode is not overridden, the default id is the identity hash in decimal. It differs
    // per object in most cases but is not guaranteed unique; use setPlayId when a stable id is
    // needed.
    playId = Integer.toString(this.hashCode());
  }

  public final String getPlayId() {
    return this.playId;
  }

  public final List<PlayItem> getPlayItems() {
    return this.playItems;
  }

  public final long getStartPlayPosition() {
    return this.startPlayPosition;
  }

  public final long getUrlExpireTime() {
    return this.urlExpireTime;
  }

  public final long getVideoDuration() {
    return this.videoDuration;
  }

  /**
   * Returns null until setVideoThumbs is called; the cast only widens the element type for
   * reading.
   */
  @SuppressWarnings("unchecked")
  public final List<JsonElement> getVideoThumbs() {
    return (List<JsonElement>) this.videoThumbs;
  }

  public final boolean isAudio() {
    return this.isAudio;
  }

  public final boolean isUseSuperResolution() {
    return this.isUseSuperResolution;
  }

  public final void setAudio(boolean isAudio) {
    this.isAudio = isAudio;
  }

  public final void setPlayId(String playId) {
    Intrinsics.checkNotNullParameter(playId, "<set-?>");
    this.playId = playId;
  }

  public final void setPlayItems(List<PlayItem> playItems) {
    Intrinsics.checkNotNullParameter(playItems, "<set-?>");
    this.playItems = playItems;
  }

  public final void setStartPlayPosition(long startPlayPosition) {
    this.startPlayPosition = startPlayPosition;
  }

  public final void setUrlExpireTime(long urlExpireTime) {
    this.urlExpireTime = urlExpireTime;
  }

  public final void setUseSuperResolution(boolean useSuperResolution) {
    this.isUseSuperResolution = useSuperResolution;
  }

  public final void setVideoDuration(long videoDuration) {
    this.videoDuration = videoDuration;
  }

  public final void setVideoThumbs(List<? extends JsonElement> videoThumbs) {
    this.videoThumbs = videoThumbs;
  }

  @Override
  public String toString() {
    // Leaves out isAudio, urlExpireTime and the thumbnails.
    return new StringBuilder("PlayRequest(playItems=").append(this.playItems)
            .append(", isUseSuperResolution=").append(this.isUseSuperResolution)
            .append(", startPlayPosition=").append(this.startPlayPosition)
            .append(", videoDuration=").append(this.videoDuration).append(", playId='").append(this.playId).append("')").toString();
  }

}
