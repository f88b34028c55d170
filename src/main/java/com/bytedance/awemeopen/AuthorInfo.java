/*
 * Gson model for an author, with fields mapped from JSON keys; ownerOpenId and extra stay null
 * when the JSON lacks them.
 */
package com.bytedance.awemeopen;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public  class AuthorInfo {
    public class ExtraInfo {
        @SerializedName("xigua_uid")
        public long xiguaUid;
    }

    public AuthorInfo() {
    }

    @SerializedName("id")
    public long userId;
    @Nullable
    @SerializedName("owner_open_id")
    public String ownerOpenId;
    @Nullable
    @SerializedName("extra")
    public ExtraInfo extra;
    @SerializedName("app_id")
    public long appId;
}
