/*
 * Gson-mapped pair of private title and body strings, with no accessors.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class TitledBody {
   @SerializedName("title")
   private String title;
   @SerializedName("body")
   private String body;
}
