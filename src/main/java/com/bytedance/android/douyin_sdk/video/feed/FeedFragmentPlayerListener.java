package com.bytedance.android.douyin_sdk.video.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Every callback identifies the item by a non-null itemId; extraInfo may be null, so check it
 * before reading.
 */
public interface FeedFragmentPlayerListener {

  /**
   * this method will be called when the player starts an item
   */
  void onPlayerStart(@NonNull String itemId, @Nullable Map<String, Object> extraInfo);

  /**
   * this method will be called when the player restarts an item
   */
  void onPlayerRestart(@NonNull String itemId, @Nullable Map<String, Object> extraInfo);

  /**
   * this method will be called when the player pauses an item
   */
  void onPlayerPause(@NonNull String itemId, @Nullable Map<String, Object> extraInfo);

  /**
   * this method will be called when the player resumes an item
   */
  void onPlayerResume(@NonNull String itemId, @Nullable Map<String, Object> extraInfo);

  /**
   * this method will be called when the player stops an item
   */
  void onPlayerStop(@NonNull String itemId, @Nullable Map<String, Object> extraInfo);

  /**
   * this method will be called when complete play item on player
   */
  void onPlayerComplete(@NonNull String itemId, @Nullable Map<String, Object> extraInfo);
}
