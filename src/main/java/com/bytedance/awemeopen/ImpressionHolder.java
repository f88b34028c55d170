/*
 * Gson model holding one impression id string read from impr_id, with no accessors.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class ImpressionHolder {
  @SerializedName("impr_id")
  private String imprId;
}
