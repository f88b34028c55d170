/*
 * Gson-mapped holder whose impressionId comes from the JSON key impr_id and is exposed read-only.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class ImpressionInfo {
    @SerializedName("impr_id")
    private String impressionId;

    public final String getImpressionId() {
      return impressionId;
    }
}
