/*
 * Gson model read from is_landlord, landlord_detail_url and landlord_tag_title; is_landlord is
 * kept as an int, not a boolean.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class LandlordInfo {
    @SerializedName("is_landlord")
    private int isLandlord;
    @SerializedName("landlord_detail_url")
    private String detailUrl;
    @SerializedName("landlord_tag_title")
    private String tagTitle;
}
