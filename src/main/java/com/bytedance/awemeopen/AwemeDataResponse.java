package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.List;

import unnamed.NameAlias;

public final class AwemeDataResponse extends ErrorResponse {

    @NameAlias("log_id")
    private String logId;
    @NameAlias("log_pb")
    private LogPb logPb;
    @NameAlias("data")
    private DataPayload data;

    public final DataPayload getData() {
        return this.data;
    }

    public final LogPb getLogPb() {
        return this.logPb;
    }

    public static final class DataPayload {

        @NameAlias("cursor")
        private int cursor;
        @NameAlias("has_more")
        private boolean hasMore;
        @NameAlias("min_cursor")
        private String minCursor;
        @NameAlias("aweme_list")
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

        public final void setAwemeList(List<Aweme> list) {
            this.awemeList = list;
        }
    }
}
