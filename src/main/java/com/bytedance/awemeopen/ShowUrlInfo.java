/*
 * Gson model pairing an is_show integer flag with a URL.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class ShowUrlInfo {

    @SerializedName("is_show")
    private int isShow;

    @SerializedName("url")
    private String url;

}
