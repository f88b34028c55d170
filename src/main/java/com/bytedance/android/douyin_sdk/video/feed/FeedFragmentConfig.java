/*
 * Immutable options for the embedded feed fragment: a bottom offset plus optional load and player
 * listeners, all set through Builder.
 */
package com.bytedance.android.douyin_sdk.video.feed;

public class FeedFragmentConfig {
  /**
   * This is the bottom offset used when the builder's bottomOffset is never called.
   */
  public static final int AUTO_FIT_BOTTOM_OFFSET = -1;

  public final int bottomOffset;
  public final FeedFragmentLoadListener loadListener;
  public final FeedFragmentPlayerListener playerListener;

  private FeedFragmentConfig(Builder builder) {
    bottomOffset = builder.bottomOffset;
    loadListener = builder.loadListener;
    playerListener = builder.playerListener;
  }

  /**
   * Feed config builder
   */
  public static class Builder {
    private int bottomOffset = AUTO_FIT_BOTTOM_OFFSET;
    /**
     * Both listeners stay null unless they are set, so code that reads this config must allow for
     * null.
     */
    private FeedFragmentLoadListener loadListener;
    private FeedFragmentPlayerListener playerListener;

    /**
     * Any int is stored without checks; passing AUTO_FIT_BOTTOM_OFFSET explicitly has the same
     * effect as not calling this.
     */
    public Builder bottomOffset(int bottomOffset) {
      this.bottomOffset = bottomOffset;
      return this;
    }

    public FeedFragmentConfig build() {
      return new FeedFragmentConfig(this);
    }

    public Builder loadListener(FeedFragmentLoadListener listener) {
      this.loadListener = listener;
      return this;
    }

    public Builder playerListener(FeedFragmentPlayerListener playerListener) {
      this.playerListener = playerListener;
      return this;
    }
  }
}
