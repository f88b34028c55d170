/*
 * Gson-mapped anchor information for a video: an id, show and business types, linked anchor info,
 * a shop link and wiki data.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class VideoAnchorInfo {
    @SerializedName("anchor_id")
    private String anchorId;

    @SerializedName("show_type")
    private Integer showType = 0;

    @SerializedName("anchor_info")
    private LinkInfo anchorInfo;

    @SerializedName("business_type")
    private Integer businessType;

    @SerializedName("shop_link")
    private KeywordLink shopLink;

    @SerializedName("wikipedia_info")
    private SearchKeyword wikipediaInfo;

    public VideoAnchorInfo() {
        super();
        // businessType starts from showType's initial value of 0; Gson then overwrites either
        // field when the JSON contains it.
        businessType = showType;
    }

}
