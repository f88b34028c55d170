package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A live room cell in the feed; rawData is the room JSON the live plugin takes.
 */
public class CellRoom implements Serializable {
    @SerializedName("raw_data")
    private String rawData;

    public String getRawData() {
        return rawData;
    }
}
