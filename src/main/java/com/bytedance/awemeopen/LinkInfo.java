package com.bytedance.awemeopen;

import unnamed.NameAlias;

/**
 * Fields that are not set keep their initial values: empty strings and showType 1 for the final
 * ones, null or 0 for the rest.
 */
public final class LinkInfo {

    @NameAlias("schema")
    private final String schema = "";
    @NameAlias("extra")
    private final String extra = "";
    @NameAlias("id")
    private final String id = "";
    @NameAlias("log_extra")
    private String logExtra;
    @NameAlias("universal_link")
    private final String universalLink = "";
    @NameAlias("deep_link")
    private final String deepLink = "";

    @NameAlias("keyword")
    private String keyword;
    @NameAlias("icon")
    private ImageModel icon;
    @NameAlias("url")
    private String url;
    @NameAlias("type")
    private int type;
    @NameAlias("show_type")
    private final int showType = 1;
    @NameAlias("language")
    private final String language = "";
    @NameAlias("general_type")
    private int generalType;
}
