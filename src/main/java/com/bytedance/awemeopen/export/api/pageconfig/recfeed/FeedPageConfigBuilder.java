/*
 * Fluent builder for FeedPageConfig: each with-method stores one setting and returns this, and
 * build copies all eight values into a fresh config through its setters. The builder's defaults
 * repeat FeedPageConfig's own, so a config built with no calls matches a newly constructed one.
 * State is kept after build, so repeated builds give separate configs with equal values.
 */
package com.bytedance.awemeopen.export.api.pageconfig.recfeed;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedFollowExtra;

import org.jetbrains.annotations.NotNull;

import unnamed.LogStringUtils;

@Keep
public final class FeedPageConfigBuilder {

  @NotNull
  public static final String CONFIG_KEY = "FEED_PAGE_CONFIG_CONFIG_KEY";

  private boolean fullScreen = true;
  /**
   * Same default computation as in FeedPageConfig; keep both in step if either changes.
   */
  private int bottomMarginPxIfNotFullScreen =
      LogStringUtils.dimensionToPixels("Resources.getSystem()", 1, 34);
  private boolean showBackButton = true;
  /**
   * 是否忽略其他page status 行为
   */
  private boolean ignorePageStatusControl;
  /**
   * 作品id
   */
  private String topAid;
  /**
   * 直播框ID
   */
  private String liveRoomId;
  /**
   * 额外参数
   */
  private FeedFollowExtra feedFollowExtra;
  /**
   * 是否隐藏LongPressTab
   */
  private boolean hideLongPressTab;

  /**
   * 1. 是否沉浸式
   */
  @NotNull
  public final FeedPageConfigBuilder withFullScreen(boolean fullScreen) {
    this.fullScreen = fullScreen;
    return this;
  }

  /**
   * 2. 非沉浸式时，视频区距离底部的离距
   */
  @NotNull
  public final FeedPageConfigBuilder withBottomMarginPxIfNotFullScreen(int bottomMarginPx) {
    this.bottomMarginPxIfNotFullScreen = bottomMarginPx;
    return this;
  }

  /**
   * 4. 是否显示返回键
   */
  @NotNull
  public final FeedPageConfigBuilder withShowBackButton(boolean showBackButton) {
    this.showBackButton = showBackButton;
    return this;
  }

  /**
   * 5. 是否忽略其他page status行为
   */
  @NotNull
  public final FeedPageConfigBuilder withIgnorePageStatusControl(boolean ignorePageStatusControl) {
    this.ignorePageStatusControl = ignorePageStatusControl;
    return this;
  }

  /**
   * Unlike ProfilePageConfigBuilder.withAid, this does no null check, so passing null clears a
   * previously set id.
   */
  @NotNull
  public final FeedPageConfigBuilder withEnterAid(String topAid) {
    this.topAid = topAid;
    return this;
  }

  /**
   * 直播框ID
   */
  @NotNull
  public final FeedPageConfigBuilder withEnterLiveRoomId(String liveRoomId) {
    this.liveRoomId = liveRoomId;
    return this;
  }

  @NotNull
  public final FeedPageConfigBuilder withFeedFollowExtra(FeedFollowExtra followExtra) {
    this.feedFollowExtra = followExtra;
    return this;
  }

  /**
   * 是否隐藏LongPressTab
   */
  @NotNull
  public final FeedPageConfigBuilder withHideLongPressTab(boolean hide) {
    this.hideLongPressTab = hide;
    return this;
  }

  /**
   * Each call creates a new FeedPageConfig. The follow-extra object is passed by reference, not
   * copied.
   */
  @NotNull
  public final FeedPageConfig build() {
    FeedPageConfig pageConfig = new FeedPageConfig();
    pageConfig.setFullScreen(this.fullScreen);
    pageConfig.setBottomMarginPxIfNotFullScreen(this.bottomMarginPxIfNotFullScreen);
    pageConfig.setEnterAid(this.topAid);
    pageConfig.setShowBackButton(this.showBackButton);
    pageConfig.setIgnorePageStatusControl(this.ignorePageStatusControl);
    pageConfig.setLiveRoomId(this.liveRoomId);
    pageConfig.setFeedFollowExtra(this.feedFollowExtra);
    pageConfig.setHideLongPressTab(this.hideLongPressTab);
    return pageConfig;
  }

  public static final class Companion {
    private Companion() {
    }
  }

  /**
   * Single instance of the Companion, whose constructor is private; it carries no members.
   */
  public static final Companion Companion = new Companion();
}
