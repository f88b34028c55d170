/*
 * Mutable Gson-mapped model of an item with an id, name, description, icon, user count, collected
 * flag, extra text and a nested welfare activity. Each field has a plain getter and setter, so
 * objects can be filled from JSON or built by hand.
 */
package com.bytedance.awemeopen.bizmodels.feed;

import com.bytedance.awemeopen.ImageModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class MvModel implements Serializable {
  @SerializedName("activity_info")
  private WelfareActivity welfareActivity;
  @SerializedName("desc")
  private String desc;
  /**
   * Kept as a raw string; no adapter on this field converts it.
   */
  @SerializedName("extra")
  private String extra;
  @SerializedName("icon_url")
  private ImageModel iconUrl;
  /**
   * A primitive, so JSON without is_collected leaves it false.
   */
  @SerializedName(value = "is_collected")
  private boolean isCollected;
  /**
   * JSON key id is stored as mvId.
   */
  @SerializedName(value = "id")
  private String mvId;
  @SerializedName("name")
  private String name;
  /**
   * Boxed Long, so an absent user_count stays null and can be told apart from 0.
   */
  @SerializedName("user_count")
  private Long userCount;

  public final String getDesc() {
    return this.desc;
  }

  public final String getExtra() {
    return this.extra;
  }

  public final ImageModel getIconUrl() {
    return this.iconUrl;
  }

  public final String getMvId() {
    return this.mvId;
  }

  public final String getName() {
    return this.name;
  }

  public final Long getUserCount() {
    return this.userCount;
  }

  public final WelfareActivity getWelfareActivity() {
    return this.welfareActivity;
  }

  /**
   * The getter uses the is prefix while the setter is setCollected, so the pair does not follow
   * the plain getX and setX pattern.
   */
  public final boolean isCollected() {
    return this.isCollected;
  }

  public final void setCollected(boolean isCollected) {
    this.isCollected = isCollected;
  }

  public final void setDesc(String desc) {
    this.desc = desc;
  }

  public final void setExtra(String extra) {
    this.extra = extra;
  }

  public final void setIconUrl(ImageModel imageModel) {
    this.iconUrl = imageModel;
  }

  public final void setMvId(String mvId) {
    this.mvId = mvId;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setUserCount(Long userCount) {
    this.userCount = userCount;
  }

  public final void setWelfareActivity(WelfareActivity welfareActivity) {
    this.welfareActivity = welfareActivity;
  }
}
