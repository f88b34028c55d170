/*
 * Fluent builder for ProfilePageConfig: each with-method stores one value and returns the builder
 * so calls can be chained, and build copies the stored values into a new config. The builder keeps
 * its state after build, so calling build again yields another config with the same values.
 */
package com.bytedance.awemeopen.export.api.pageconfig.profile;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.export.api.pageconfig.feedhome.ProfileFollowExtra;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ProfilePageConfigBuilder {

  @NotNull
  public static final Companion Companion = new Companion();
  @NotNull
  public static final String CONFIG_KEY = "PROFILE_PAGE_CONFIG_CONFIG_KEY";
  private ProfileFollowExtra profileFollowExtra;

  private String secUid;

  private String aid;
  /**
   * Primitive, so a builder that never sets it produces isLive false rather than null.
   */
  private boolean isLiveType;
  private boolean hideLongPressTab;

  @NotNull
  public final ProfilePageConfigBuilder withProfileFollowExtra(ProfileFollowExtra followExtra) {
    this.profileFollowExtra = followExtra;
    return this;
  }

  /**
   * 是否隐藏LongPressTab
   */
  @NotNull
  public final ProfilePageConfigBuilder withHideLongPressTab(boolean hide) {
    this.hideLongPressTab = hide;
    return this;
  }

  @NotNull
  public final ProfilePageConfigBuilder withSecUid(@NotNull String uid) {
    // Throws if uid is null, so a null secUid reaches the config only when withSecUid is never
    // called.
    Intrinsics.checkNotNullParameter(uid, "secUid");
    this.secUid = uid;
    return this;
  }

  @NotNull
  public final ProfilePageConfigBuilder withAid(@NotNull String aid) {
    Intrinsics.checkNotNullParameter(aid, "aid");
    this.aid = aid;
    return this;
  }

  @NotNull
  public final ProfilePageConfigBuilder withIsLiveType(boolean isLiveType) {
    this.isLiveType = isLiveType;
    return this;
  }

  @NotNull
  public final ProfilePageConfig build() {
    ProfilePageConfig pageConfig = new ProfilePageConfig();
    pageConfig.setProfileFollowExtra(this.profileFollowExtra);
    pageConfig.setHideLongPressTab(this.hideLongPressTab);
    pageConfig.setAid(this.aid);
    pageConfig.setSecUid(this.secUid);
    pageConfig.setLive(Boolean.valueOf(this.isLiveType));
    return pageConfig;
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
