package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped wrapper around one raw data string read from "rawdata".
 */
public final class RawDataWrapper {

    @SerializedName(value = "rawdata")
    private String rawData;

    public final String getRawData() {
        return this.rawData;
    }

}
