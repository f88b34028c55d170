/*
 * Gson model with two after-play counters, read from after_play_times and after_play_ms; a new
 * instance starts both at 0.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class AfterPlayCounts {
    @SerializedName("after_play_times")
    private Long afterPlayTimes;
    @SerializedName("after_play_ms")
    private Long afterPlayMs;

    public AfterPlayCounts() {
        this.afterPlayTimes = 0L;
        this.afterPlayMs = this.afterPlayTimes;
    }
}
