/*
 * Holds a comment image as two Gson-mapped image references, a cropped one and an original, plus
 * an upload progress value that is kept only in memory.
 */
package com.bytedance.awemeopen.bizmodels.comment;

import com.bytedance.awemeopen.ImageModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CommentImageStruct implements Serializable {
  @SerializedName("crop_url")
  private ImageModel cropUrl;
  @SerializedName("origin_url")
  private ImageModel originUrl;

  /**
   * Transient, so neither Gson JSON nor Java serialization carries it; new instances start at 100,
   * but one restored by Java deserialization gets 0 because field initializers do not run then.
   */
  private transient int uploadProgress = 100;

  public final ImageModel getCropUrl() {
    return cropUrl;
  }

  public final ImageModel getOriginUrl() {
    return originUrl;
  }

  public final int getUploadProgress() {
    return uploadProgress;
  }

  public final void setCropUrl(ImageModel imageModel) {
    cropUrl = imageModel;
  }

  public final void setOriginUrl(ImageModel imageModel) {
    originUrl = imageModel;
  }

  public final void setUploadProgress(int uploadProgress) {
    this.uploadProgress = uploadProgress;
  }
}
