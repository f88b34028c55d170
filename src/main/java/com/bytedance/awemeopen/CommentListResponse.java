/*
 * Gson-mapped response for a page of comments, extending ErrorResponse with a total, a paging
 * cursor, a has-more flag and the comment list. Only cursor, hasMore, comments and total have
 * getters, and hasMore also has a setter. The other fields are filled by deserialization and are
 * not read by any code here.
 */
package com.bytedance.awemeopen;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CommentListResponse extends ErrorResponse {
    @SerializedName("total")
    private int total;

    @SerializedName("reply_style")
    private int replyStyle;

    @SerializedName("hotsoon_text")
    private String hotsoonText;

    @SerializedName("has_more")
    private boolean hasMore;

    @SerializedName("cursor")
    private long cursor;

    @SerializedName("hotsoon_filtered_count")
    private int hotsoonFilteredCount;

    @SerializedName("hotsoon_has_more")
    private int hotsoonHasMore;

    @SerializedName("comments")
    private List<Comment> comments;

    public CommentListResponse() {
        super();
    }

    /**
     * Lets a caller override the server's has-more flag after parsing.
     */
    public final void setHasMore(boolean inMore) {
        hasMore = inMore;
    }

    public final long getCursor() {
        return cursor;
    }

    /**
     * 决定客户端是否需要展示“加载更多”
     */
    public final boolean getHasMore() {
        return hasMore;
    }

    /**
     * Null when the JSON has no comments field, so callers must check before iterating.
     */
    public final List<Comment> getComments() {
        return comments;
    }

    /**
     * 总共评论
     */
    public final int getTotal() {
        return total;
    }
}
