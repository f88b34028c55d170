package com.bytedance.awemeopen;

import unnamed.tIvDoXGW;

public final class VideoAnchorInfo {
    @tIvDoXGW("anchor_id")
    private String anchorId;

    @tIvDoXGW("show_type")
    private Integer showType = 0;

    @tIvDoXGW("anchor_info")
    private LinkInfo anchorInfo;

    @tIvDoXGW("business_type")
    private Integer businessType;

    @tIvDoXGW("shop_link")
    private KeywordLink shopLink;

    @tIvDoXGW("wikipedia_info")
    private SearchKeyword wikipediaInfo;

    public VideoAnchorInfo() {
        super();
        // Field initializers run before this line, so businessType starts at 0, like showType.
        businessType = showType;
    }

}
