/*
 * Gson model of the mix an aweme belongs to: its id, name, cover and description, its counters in
 * MixStatisStruct and the viewer's status in MixStatusStruct. Getters return the fields as parsed.
 * The nested statis and status objects are null when their keys are absent, so callers must check
 * them before reading.
 */
package com.bytedance.awemeopen.bizmodels.feed.mix;

import com.bytedance.awemeopen.ImageModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A mix (合集) an aweme belongs to: id, name, cover, episode counts and the viewer's status.
 */
public class MixStruct implements Serializable {
    @SerializedName("mix_id")
    private String mixId;
    @SerializedName("mix_name")
    private String mixName;
    @SerializedName("cover_url")
    private ImageModel coverUrl;
    @SerializedName("desc")
    private String desc;
    @SerializedName("statis")
    private MixStatisStruct statis;
    @SerializedName("status")
    private MixStatusStruct status;

    public String getMixId() {
        return mixId;
    }

    public String getMixName() {
        return mixName;
    }

    public ImageModel getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public MixStatisStruct getStatis() {
        return statis;
    }

    public MixStatusStruct getStatus() {
        return status;
    }
}
