/*
 * Immutable options for the feed activity, built through Builder; only the back-button visibility
 * can be configured.
 */
package com.bytedance.android.douyin_sdk.video.feed;

public class FeedActivityConfig {
  public final boolean showBackButton;

  private FeedActivityConfig(Builder builder) {
    showBackButton = builder.showBackButton;
  }

  /**
   * Feed config builder
   */
  public static class Builder {
    /**
     * Defaults to true, so the back button shows unless it is turned off.
     */
    private boolean showBackButton = true;

    public FeedActivityConfig build() {
      return new FeedActivityConfig(this);
    }

    public Builder showBackButton(boolean showBackButton) {
      this.showBackButton = showBackButton;
      return this;
    }

  }
}
