/*
 * Gson model of one page of a feed response: cursors, a has-more flag, the item list and log data,
 * on top of the error fields inherited from ErrorResponse.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ArticleListResponse extends ErrorResponse {
  
  /**
   * Cursors are strings, so numeric cursor values in the JSON arrive as their text.
   */
  @SerializedName("min_cursor")
  private String minCursor;
  
  @SerializedName("max_cursor")
  private String maxCursor;
  
  @SerializedName("cursor")
  private String cursor;
  
  /**
   * Stays false when has_more is absent from the JSON.
   */
  @SerializedName("has_more")
  private boolean hasMore;
  
  /**
   * Null when the JSON has no aweme_list, so callers must check it before iterating.
   */
  @SerializedName("aweme_list")
  private List<Aweme> awemeList;
  
  @SerializedName("log_pb")
  private LogPb logPb;
  
  public final void setMaxCursor(String maxCursor) {
    this.maxCursor = maxCursor;
  }
  
  public final boolean getHasMore() {
    return this.hasMore;
  }
  
  public final List<Aweme> getAwemeList() {
    return this.awemeList;
  }
  
  public final String getCursor() {
    return this.cursor;
  }

  public final void setCursor(String cursor) {
    this.cursor = cursor;
  }

  public final LogPb getLogPb() {
    return this.logPb;
  }
  
  public final String getMaxCursor() {
    return this.maxCursor;
  }
  
  public final void setAwemeList(List<Aweme> awemeList) {
    this.awemeList = awemeList;
  }
}
