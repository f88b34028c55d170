/*
 * Describes a 3D video ad read from JSON with Gson: a background video, a foreground animation, a
 * cover image, web and open URLs, compliance data and a gesture type. All fields except cid are
 * final and are set only through the full constructor or by Gson's reflection. cid alone has a
 * setter, so it can be filled in after the object is built. valid() decides whether the two media
 * parts needed for display are present.
 */
package com.bytedance.awemeopen.bizmodels.feed;

import com.bytedance.awemeopen.ImageModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class Commerce3DVideo implements Serializable {
  @SerializedName("gesture_type")
  private final int gestureType;
  @SerializedName("background_video")
  private final ImageModel backgroundVideo;
  @SerializedName("foreground_anim")
  private final ImageModel foregroundAnim;
  /**
   * Has no SerializedName, so Gson maps it under the field name itself.
   */
  private String cid;
  @SerializedName("web_url")
  private final String webUrl;
  @SerializedName("open_url")
  private final String openUrl;
  @SerializedName("cover_img")
  private final ImageModel coverImg;
  @SerializedName("compliance_data")
  private final String complianceData;

  // Defaults: everything empty, gesture type 1
  public Commerce3DVideo() {
    // Gson uses a no-argument constructor when one exists, so JSON without gesture_type leaves it
    // at 1 rather than 0.
    this(null, null, null, 1, null, null, null, null);
  }

  public final ImageModel getBackgroundVideo() {
    return backgroundVideo;
  }

  public final String getCid() {
    return cid;
  }

  public final String getComplianceData() {
    return complianceData;
  }

  public final ImageModel getCoverImg() {
    return coverImg;
  }

  public final ImageModel getForegroundAnim() {
    return foregroundAnim;
  }

  public final int getGestureType() {
    return gestureType;
  }

  public final String getOpenUrl() {
    return openUrl;
  }

  public final String getWebUrl() {
    return webUrl;
  }

  public final void setCid(String cid) {
    this.cid = cid;
  }

  /**
   * True only when both background video and foreground animation are non-null; cover, URLs and
   * gesture type are not checked.
   */
  public final boolean valid() {
    return backgroundVideo != null && foregroundAnim != null;
  }

  /**
   * Parameter order differs from field order: cid comes first and gesture type fourth, so check
   * positions when calling it.
   */
  public Commerce3DVideo(String cid,
                         ImageModel backgroundVideo,
                         ImageModel foregroundAnim,
                         int gestureType, String
                         webUrl,
                         String openUrl,
                         ImageModel coverImg,
                         String complianceData) {
    super();
    this.cid = cid;
    this.backgroundVideo = backgroundVideo;
    this.foregroundAnim = foregroundAnim;
    this.gestureType = gestureType;
    this.webUrl = webUrl;
    this.openUrl = openUrl;
    this.coverImg = coverImg;
    this.complianceData = complianceData;
  }
}
