/*
 * Holds the settings for a feed page and passes them between components as a Parcelable. Field
 * initializers set the defaults: full screen and back button on, a bottom margin from
 * LogStringUtils.dimensionToPixels, and every other field false or null. FeedPageConfigBuilder
 * fills an instance through the setters. writeToParcel and the Parcel constructor share one field
 * order that differs from declaration order, so a new field must be added at the same position in
 * both.
 */
package com.bytedance.awemeopen.export.api.pageconfig.recfeed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedFollowExtra;

import org.jetbrains.annotations.NotNull;

import unnamed.LogStringUtils;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class FeedPageConfig implements Parcelable {

  private boolean fullScreen = true;
  /**
   * Evaluated once per instance, including instances rebuilt from a Parcel, where the value read
   * from the parcel then replaces it.
   */
  private int bottomMarginPxIfNotFullScreen =
      LogStringUtils.dimensionToPixels("Resources.getSystem()", 1, 34);
  private boolean showBackButton = true;
  /**
   * 是否忽略其他page status 行为
   */
  private boolean ignorePageStatusControl;
  /**
   * Set from the builder's topAid and stays null unless a caller supplies it.
   */
  private String enterAid;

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

  public FeedPageConfig() {
  }

  /**
   * 1. 是否沉浸式
   */
  public final boolean getFullScreen() {
    return this.fullScreen;
  }

  public final void setFullScreen(boolean fullScreen) {
    this.fullScreen = fullScreen;
  }

  /**
   * 2. 非沉浸式时，视频区距离底部的离距
   */
  public final int getBottomMarginPxIfNotFullScreen() {
    return this.bottomMarginPxIfNotFullScreen;
  }

  public final void setBottomMarginPxIfNotFullScreen(int bottomMarginPxIfNotFullScreen) {
    this.bottomMarginPxIfNotFullScreen = bottomMarginPxIfNotFullScreen;
  }

  /**
   * 4. 是否显示返回键
   */

  public final boolean getShowBackButton() {
    return this.showBackButton;
  }

  public final void setShowBackButton(boolean showBackButton) {
    this.showBackButton = showBackButton;
  }

  /**
   * 5. 是否忽略其他page status行为
   */
  public final boolean getIgnorePageStatusControl() {
    return this.ignorePageStatusControl;
  }

  public final void setIgnorePageStatusControl(boolean ignorePageStatusControl) {
    this.ignorePageStatusControl = ignorePageStatusControl;
  }

  /**
   * 作品id
   */
  public final String getEnterAid() {
    return this.enterAid;
  }

  public final void setEnterAid(String enterAid) {
    this.enterAid = enterAid;
  }

  /**
   * 直播框ID
   */
  public final String getLiveRoomId() {
    return this.liveRoomId;
  }

  public final void setLiveRoomId(String liveRoomId) {
    this.liveRoomId = liveRoomId;
  }

  /**
   * 额外参数
   */
  public final FeedFollowExtra getFeedFollowExtra() {
    return this.feedFollowExtra;
  }

  public final void setFeedFollowExtra(FeedFollowExtra feedFollowExtra) {
    this.feedFollowExtra = feedFollowExtra;
  }

  /**
   * 是否隐藏LongPressTab
   */
  public final boolean getHideLongPressTab() {
    return this.hideLongPressTab;
  }

  public final void setHideLongPressTab(boolean hideLongPressTab) {
    this.hideLongPressTab = hideLongPressTab;
  }

  @Override
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Written in this order: fullScreen, bottom margin, enterAid, showBackButton,
    // ignorePageStatusControl, liveRoomId, feedFollowExtra, hideLongPressTab. Booleans are written
    // as 1 or 0 bytes.
    parcel.writeByte(this.fullScreen ? (byte) 1 : (byte) 0);
    parcel.writeInt(this.bottomMarginPxIfNotFullScreen);
    parcel.writeString(this.enterAid);
    parcel.writeByte(this.showBackButton ? (byte) 1 : (byte) 0);
    parcel.writeByte(this.ignorePageStatusControl ? (byte) 1 : (byte) 0);
    parcel.writeString(this.liveRoomId);
    // A null feedFollowExtra is written as null and comes back as null from readParcelable.
    parcel.writeParcelable(this.feedFollowExtra, flags);
    parcel.writeByte(this.hideLongPressTab ? (byte) 1 : (byte) 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public FeedPageConfig(Parcel parcel) {
    // Field initializers run here first, so each default is replaced by the parcel value read
    // below.
    this();
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    this.fullScreen = parcel.readByte() != (byte) 0;
    this.bottomMarginPxIfNotFullScreen = parcel.readInt();
    this.enterAid = parcel.readString();
    this.showBackButton = parcel.readByte() != (byte) 0;
    this.ignorePageStatusControl = parcel.readByte() != (byte) 0;
    this.liveRoomId = parcel.readString();
    // Uses FeedFollowExtra's class loader so the concrete class can be found when the parcel is
    // read in another component.
    this.feedFollowExtra =
        (FeedFollowExtra) parcel.readParcelable(FeedFollowExtra.class.getClassLoader());
    this.hideLongPressTab = parcel.readByte() != (byte) 0;
  }

  /**
   * Factory that rebuilds single instances and arrays from a Parcel; it is reached through the
   * static CREATOR field.
   */
  public static final class FeedPageConfigCreator implements
      Parcelable.Creator<FeedPageConfig> {

    @Override
    public FeedPageConfig createFromParcel(@NotNull Parcel source) {
      Intrinsics.checkNotNullParameter(source, "parcel");
      return new FeedPageConfig(source);
    }

    @Override
    public FeedPageConfig[] newArray(int size) {
      return new FeedPageConfig[size];
    }
  }

  /**
   * Must stay public, static and named CREATOR so that Parcel readers can find it by reflection.
   */
  public static final FeedPageConfigCreator CREATOR = new FeedPageConfigCreator();
}
