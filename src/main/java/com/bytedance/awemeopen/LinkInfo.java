/*
 * Gson model mapping the JSON keys of a link payload to private fields; this class declares no
 * accessors.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class LinkInfo {

    /**
     * Gson can build this class through its implicit no-arg constructor, so initializers such as
     * "" and showType 1 stay in place when a key is absent. In that case logExtra, keyword, icon
     * and url stay null, and type and generalType stay 0.
     */
    @SerializedName("schema")
    private final String schema = "";
    @SerializedName("extra")
    private final String extra = "";
    @SerializedName("id")
    private final String id = "";
    @SerializedName("log_extra")
    private String logExtra;
    @SerializedName("universal_link")
    private final String universalLink = "";
    @SerializedName("deep_link")
    private final String deepLink = "";

    @SerializedName("keyword")
    private String keyword;
    @SerializedName("icon")
    private ImageModel icon;
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    private int type;
    @SerializedName("show_type")
    private final int showType = 1;
    @SerializedName("language")
    private final String language = "";
    @SerializedName("general_type")
    private int generalType;
}
