package com.bytedance.android.douyin_sdk.video.feed;

/**
 * Host-implemented callbacks for feed data load success or failure.
 */
public interface FeedFragmentLoadListener {
  /**
   * this method will be called when the feed data loads successfully,
   */
  void onLoadSuccess();

  /**
   * this method will be called when the feed data fails to load, with an error code.
   */
  void onLoadError(int errorCode);

}
