/*
 * Gson-mapped record of a diamond level: the current, next and total diamond counts, the level
 * number and names, and several icon image models. It has no accessors, so its fields are set
 * through Gson's reflection.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class DiamondLevelInfo {
    @SerializedName("now_diamond")
    private long nowDiamond;

    @SerializedName("diamond_icon")
    private ImageModel diamondIcon;

    @SerializedName("name")
    private String name;

    @SerializedName("level")
    private int level;

    @SerializedName("live_icon")
    private ImageModel liveIcon;

    @SerializedName("total_diamond_count")
    private long totalDiamondCount;

    @SerializedName("icon")
    private ImageModel icon;

    @SerializedName("im_icon")
    private ImageModel imIcon;

    @SerializedName("next_diamond")
    private long nextDiamond;

    @SerializedName("next_icon")
    private ImageModel nextIcon;

    @SerializedName("next_name")
    private String nextName;

    /**
     * Fields absent from the JSON keep their defaults of zero or null.
     */
    public DiamondLevelInfo() {
        super();
    }
}
