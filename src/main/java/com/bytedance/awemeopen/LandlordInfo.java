package com.bytedance.awemeopen;

import unnamed.NameAlias;

public final class LandlordInfo {
    @NameAlias("is_landlord")
    private int isLandlord;
    @NameAlias("landlord_detail_url")
    private String detailUrl;
    @NameAlias("landlord_tag_title")
    private String tagTitle;
}
