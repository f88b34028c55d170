package com.bytedance.awemeopen;

import unnamed.tIvDoXGW;

/**
 * Numeric fields keep 0 and object fields null unless populated; nothing here derives one value
 * from another.
 */
public final class DiamondLevelInfo {
    @tIvDoXGW("now_diamond")
    private long nowDiamond;

    @tIvDoXGW("diamond_icon")
    private PlayAddr diamondIcon;

    @tIvDoXGW("name")
    private String name;

    @tIvDoXGW("level")
    private int level;

    @tIvDoXGW("live_icon")
    private PlayAddr liveIcon;

    @tIvDoXGW("total_diamond_count")
    private long totalDiamondCount;

    @tIvDoXGW("icon")
    private PlayAddr icon;

    @tIvDoXGW("im_icon")
    private PlayAddr imIcon;

    @tIvDoXGW("next_diamond")
    private long nextDiamond;

    @tIvDoXGW("next_icon")
    private PlayAddr nextIcon;

    @tIvDoXGW("next_name")
    private String nextName;

    public DiamondLevelInfo() {
        super();
    }
}
