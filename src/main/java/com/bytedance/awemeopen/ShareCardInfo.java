/*
 * Gson model for a share card. JSON keys map onto private fields, and only extra, icon, title,
 * title tag and type have getters.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class ShareCardInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * Keeps -1 when the key is absent. Because the type is Integer, getType can still return null.
     */
    @SerializedName("type")
    private Integer type = -1;
    @SerializedName("icon")
    private ImageModel icon;
    @SerializedName("log_extra")
    private String logExtra;
    @SerializedName("extra")
    private String extra;
    @SerializedName("mp_url")
    private String mpUrl;
    @SerializedName("web_url")
    private String webUrl;
    @SerializedName("open_url")
    private String openUrl;
    @SerializedName("display_info")
    private AfterPlayCounts displayInfo;
    @SerializedName("title_tag")
    private String titleTag;

    public final String getExtra() {
        return this.extra;
    }

    public final ImageModel getIcon() {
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
