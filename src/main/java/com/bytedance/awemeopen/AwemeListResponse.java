/*
 * Gson-mapped response for a list of Aweme items with cursor paging, status fields and log
 * metadata. Each cursor bound is filled from either its *_cursor key or its *_time alternate, and
 * has_more arrives as an int rather than a boolean.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AwemeListResponse extends ErrorResponse {

    /**
     * Both keys fill this one long field; if a body carries both, Gson keeps the value it reads
     * last.
     */
    @SerializedName(value = "max_cursor", alternate = "max_time")
    private long maxCursor;
    @SerializedName("cursor")
    private long cursor;
    @SerializedName(value = "min_cursor", alternate = "min_time")
    private long minCursor;
    /**
     * Kept as the raw int from the body; any value other than 0 or 1 is passed through unchanged.
     */
    @SerializedName("has_more")
    private int hasMore;
    @SerializedName("aweme_list")
    private List<Aweme> awemeList;
    @SerializedName("log_pb")
    private LogPb logPb;
    @SerializedName("refresh_clear")
    private int refreshClear;
    @SerializedName("rid")
    private String rid;
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("status_msg")
    private String statusMsg;
    @SerializedName("error_code")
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
