package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.List;

import unnamed.NameAlias;

public final class AwemeListResponse extends ErrorResponse {

    @NameAlias(value = "max_cursor", alternate = "max_time")
    private long maxCursor;
    @NameAlias("cursor")
    private long cursor;
    @NameAlias(value = "min_cursor", alternate = "min_time")
    private long minCursor;
    @NameAlias("has_more")
    private int hasMore;
    @NameAlias("aweme_list")
    private List<Aweme> awemeList;
    @NameAlias("log_pb")
    private LogPb logPb;
    @NameAlias("refresh_clear")
    private int refreshClear;
    @NameAlias("rid")
    private String rid;
    @NameAlias("status_code")
    private int statusCode;
    @NameAlias("status_msg")
    private String statusMsg;
    @NameAlias("error_code")
    private int errorCode;

    public final int getHasMore() {
        return this.hasMore;
    }

    public final List<Aweme> getAwemeList() {
        return this.awemeList;
    }

    public final LogPb getLogPb() {
        return this.logPb;
    }

    public final String getRid() {
        return this.rid;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusMsg() {
        return this.statusMsg;
    }
}
