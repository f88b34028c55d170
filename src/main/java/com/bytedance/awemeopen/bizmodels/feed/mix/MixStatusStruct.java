package com.bytedance.awemeopen.bizmodels.feed.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status of a mix for the viewer: is_collected is 1 when the viewer collected it.
 */
public class MixStatusStruct implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("is_collected")
    private int isCollected;

    public int getStatus() {
        return status;
    }

    public int isCollected() {
        return isCollected;
    }
}
