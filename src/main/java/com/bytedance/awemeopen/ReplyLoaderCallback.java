/*
 * Routes a comment-list load result back to its ReplyLoader: success passes the response on with
 * false, and failure rebinds the reply button with status 0 through the loader's view holder.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyLoaderCallback implements LoadCallback6 {
  public final ReplyPageLoader.ReplyLoader loader;
  
  public ReplyLoaderCallback(ReplyPageLoader.ReplyLoader loader) {
    this.loader = loader;
  }
  
  @Override
  public void onSuccess(CommentListResponse data) {
    CommentListResponse response = (CommentListResponse)data;
    Intrinsics.checkNotNullParameter(response, "data");
    this.loader.onDataLoaded(response, false);
  }
  
  @Override
  public void onFail(Exception exception) {
    this.loader.viewHolder.bindStatus(this.loader.replyButton, 0);
  }
}
