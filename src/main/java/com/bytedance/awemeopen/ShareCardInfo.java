package com.bytedance.awemeopen;

import unnamed.tIvDoXGW;

/**
 * Before any value is set, type is -1 and every other field is null.
 */
public final class ShareCardInfo {
    @tIvDoXGW("id")
    private String id;
    @tIvDoXGW("title")
    private String title;
    @tIvDoXGW("type")
    private Integer type = -1;
    @tIvDoXGW("icon")
    private PlayAddr icon;
    @tIvDoXGW("log_extra")
    private String logExtra;
    @tIvDoXGW("extra")
    private String extra;
    @tIvDoXGW("mp_url")
    private String mpUrl;
    @tIvDoXGW("web_url")
    private String webUrl;
    @tIvDoXGW("open_url")
    private String openUrl;
    @tIvDoXGW("display_info")
    private AfterPlayCounts displayInfo;
    @tIvDoXGW("title_tag")
    private String titleTag;

    public final String getExtra() {
        return this.extra;
    }

    public final PlayAddr getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleTag() {
        return this.titleTag;
    }

    public final Integer getType() {
        return this.type;
    }
}
