/*
 * Holds the settings for a profile page and carries them between components as a Parcelable.
 * Callers fill it through the setters or through ProfilePageConfigBuilder. writeToParcel and the
 * Parcel constructor must handle the five fields in the same order: follow extra, secUid, aid,
 * isLive, hideLongPressTab. Android's Parcel reads use CREATOR to rebuild instances.
 */
package com.bytedance.awemeopen.export.api.pageconfig.profile;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.export.api.pageconfig.feedhome.ProfileFollowExtra;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ProfilePageConfig implements Parcelable {

  private ProfileFollowExtra profileFollowExtra;

  private String secUid;
  private String aid;
  /**
   * Nullable three-state flag where null means not set, and that null survives parcelling.
   */
  private Boolean isLive;
  private boolean hideLongPressTab;

  /**
   * 额外参数
   */
  public final ProfileFollowExtra getProfileFollowExtra() {
    return this.profileFollowExtra;
  }

  public final void setProfileFollowExtra(ProfileFollowExtra profileFollowExtra) {
    this.profileFollowExtra = profileFollowExtra;
  }

  /**
   * 作者uid
   */
  public final String getSecUid() {
    return this.secUid;
  }

  public final void setSecUid(String secUid) {
    this.secUid = secUid;
  }

  /**
   * 当前正在展示的视频的id
   */
  public final String getAid() {
    return this.aid;
  }

  public final void setAid(String aid) {
    this.aid = aid;
  }

  /**
   * 是否直播场
   */
  public final Boolean isLive() {
    return this.isLive;
  }

  public final void setLive(Boolean isLive) {
    this.isLive = isLive;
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
    parcel.writeParcelable(this.profileFollowExtra, flags);
    parcel.writeString(this.secUid);
    parcel.writeString(this.aid);
    // writeValue stores a type tag with the value, so a null isLive is written and read back as
    // null.
    parcel.writeValue(this.isLive);
    parcel.writeByte(this.hideLongPressTab ? (byte) 1 : (byte) 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public ProfilePageConfig(Parcel parcel) {
    // Runs the no-arg constructor first, and every field is then overwritten from the parcel in
    // write order.
    this();
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    this.profileFollowExtra = parcel.readParcelable(
        ProfileFollowExtra.class.getClassLoader());
    this.secUid = parcel.readString();
    this.aid = parcel.readString();
    Object liveValue = parcel.readValue(Boolean.class.getClassLoader());
    // Anything other than a Boolean, including a written null, becomes null here.
    this.isLive = liveValue instanceof Boolean ? (Boolean) liveValue : null;
    // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
    this.hideLongPressTab = parcel.readByte() != (byte) 0;
  }

  public ProfilePageConfig() {
  }

  public static final class ProfilePageConfigCreator implements
      Parcelable.Creator<ProfilePageConfig> {

    @Override
    public ProfilePageConfig createFromParcel(@NotNull Parcel source) {
      Intrinsics.checkNotNullParameter(source, "parcel");
      return new ProfilePageConfig(source);
    }

    @Override
    public ProfilePageConfig[] newArray(int size) {
      return new ProfilePageConfig[size];
    }
  }

  public static final ProfilePageConfigCreator CREATOR = new ProfilePageConfigCreator();
}
