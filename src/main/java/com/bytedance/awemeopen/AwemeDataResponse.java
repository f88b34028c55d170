/*
 * Gson-mapped feed page response. It carries the error fields inherited from ErrorResponse, a log
 * id, log metadata and a data payload. The payload holds the paging cursor, a more-pages flag and
 * the list of Aweme items.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AwemeDataResponse extends ErrorResponse {

    @SerializedName("log_id")
    private String logId;
    @SerializedName("log_pb")
    private LogPb logPb;
    @SerializedName("data")
    private DataPayload data;

    public final DataPayload getData() {
        return this.data;
    }

    public final LogPb getLogPb() {
        return this.logPb;
    }

    /**
     * Here cursor is an int and has_more a boolean, while min_cursor stays a string, unlike the
     * long cursors of AwemeListResponse.
     */
    public static final class DataPayload {

        @SerializedName("cursor")
        private int cursor;
        @SerializedName("has_more")
        private boolean hasMore;
        @SerializedName("min_cursor")
        private String minCursor;
        @SerializedName("aweme_list")
        private List<Aweme> awemeList;

        public final int getCursor() {
            return this.cursor;
        }

        public final boolean getHasMore() {
            return this.hasMore;
        }

        public final List<Aweme> getAwemeList() {
            return this.awemeList;
        }

        /**
         * The only setter; it replaces the list reference with the one given.
         */
        public final void setAwemeList(List<Aweme> list) {
            this.awemeList = list;
        }
    }
}
