package com.bytedance.awemeopen;

import unnamed.NameAlias;

/**
 * Fields are filled from the snake_case names in their NameAlias annotations. Only content, warn
 * and vote are read through getters.
 */
public final class ContentRiskInfo {

    @NameAlias(value = "url")
    private String url;

    @NameAlias(value = "content")
    private String content;

    @NameAlias(value = "post_content")
    private String postContent;

    @NameAlias(value = "type")
    private int type;

    @NameAlias(value = "warn_level")
    private int warnLevel;

    @NameAlias(value = "warn")
    private boolean warn;

    @NameAlias(value = "notice")
    private boolean notice;

    @NameAlias(value = "vote")
    private boolean vote;

    @NameAlias(value = "risk_sink")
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
