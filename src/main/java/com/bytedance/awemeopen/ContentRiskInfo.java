/*
 * Gson-mapped risk notice attached to content, carrying a url, text, post text, type, warning
 * level and four flags. Only the text and the vote and warn flags have getters. Fields absent from
 * the JSON keep Java defaults: null, 0 or false.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class ContentRiskInfo {

    @SerializedName(value = "url")
    private String url;

    @SerializedName(value = "content")
    private String content;

    @SerializedName(value = "post_content")
    private String postContent;

    @SerializedName(value = "type")
    private int type;

    @SerializedName(value = "warn_level")
    private int warnLevel;

    @SerializedName(value = "warn")
    private boolean warn;

    @SerializedName(value = "notice")
    private boolean notice;

    @SerializedName(value = "vote")
    private boolean vote;

    @SerializedName(value = "risk_sink")
    private boolean riskSink;


    public final String getContent() {
        return this.content;
    }

    public final boolean isVote() {
        return this.vote;
    }

    public final boolean isWarn() {
        return this.warn;
    }

}
