package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.List;

import unnamed.NameAlias;

/**
 * Paged list response built on ErrorResponse. hasMore is a primitive, so it reads false unless
 * set, which looks like a last page.
 */
public final class ArticleListResponse extends ErrorResponse {
  
  @NameAlias("min_cursor")
  private String minCursor;
  
  @NameAlias("max_cursor")
  private String maxCursor;
  
  @NameAlias("cursor")
  private String cursor;
  
  @NameAlias("has_more")
  private boolean hasMore;
  
  @NameAlias("aweme_list")
  private List<Aweme> awemeList;
  
  @NameAlias("log_pb")
  private LogPb logPb;
  
  /**
   * maxCursor and awemeList are the only fields callers can replace after parsing.
   */
  public final void setMaxCursor(String maxCursor) {
    this.maxCursor = maxCursor;
  }
  
  public final boolean getHasMore() {
    return this.hasMore;
  }
  
  public final List<Aweme> getAwemeList() {
    return this.awemeList;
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
