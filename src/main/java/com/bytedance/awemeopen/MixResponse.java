/*
 * Gson response for a mix request: the mix info sits nested under data, and the log id sits next
 * to the inherited error fields.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.mix.MixStruct;

import com.google.gson.annotations.SerializedName;

public class MixResponse extends ErrorResponse {
    @SerializedName("data")
    public MixData data;
    @SerializedName("log_id")
    public String logId;

    public static class MixData {
        @SerializedName("mix_info")
        public MixStruct mixInfo;
    }
}
