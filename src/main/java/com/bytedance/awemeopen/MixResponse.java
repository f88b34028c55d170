package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.mix.MixStruct;

import unnamed.NameAlias;

public class MixResponse extends ErrorResponse {
    @NameAlias("data")
    public MixData data;
    @NameAlias("log_id")
    public String logId;

    /**
     * Matches the nested "data" object; mixInfo maps "mix_info".
     */
    public static class MixData {
        @NameAlias("mix_info")
        public MixStruct mixInfo;
    }
}
