package com.bytedance.awemeopen;

import unnamed.tIvDoXGW;

public final class AfterPlayCounts {
    @tIvDoXGW("after_play_times")
    private Long afterPlayTimes;
    @tIvDoXGW("after_play_ms")
    private Long afterPlayMs;

    /**
     * Both counters start at 0 rather than null.
     */
    public AfterPlayCounts() {
        this.afterPlayTimes = 0L;
        this.afterPlayMs = this.afterPlayTimes;
    }
}
