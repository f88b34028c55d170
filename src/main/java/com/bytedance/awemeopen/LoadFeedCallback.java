/*
 * Delivers the outcome of a comment-list load to a CommentListPresenter and its view. A failure
 * goes to the view if one is attached. A success is first applied to the presenter. The response's
 * comments and the presenter's hasMore flag then go to the view, and the presenter's total goes to
 * the progress listener.
 */
package com.bytedance.awemeopen;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class LoadFeedCallback implements LoadCallback6 {
   public LoadFeedCallback(CommentListPresenter presenter) {
      this.presenter = presenter;
   }

   public void onFail(Exception e) {
      ListViewContract listView = (ListViewContract)this.presenter.view;
      // With a null view the error is dropped.
      if (listView != null) {
         // The view receives the original exception as the cause.
         listView.showLoadError(e);
      }

   }

   public void onSuccess(CommentListResponse result) {
      CommentListResponse response = (CommentListResponse)result;
      Intrinsics.checkNotNullParameter(response, "data");
      // Runs before hasMore and total are read below, so the view receives whatever values this
      // call leaves on the presenter.
      this.presenter.applyPageData(response, true);
      List comments = response.getComments();
      boolean hasMore = this.presenter.hasMore;
      ListViewContract listView = (ListViewContract)this.presenter.view;
      if (listView != null) {
         listView.showMoreData(TypeIntrinsics.asMutableList(comments), hasMore);
      }

      ProgressListener progressListener = this.presenter.view;
      if (progressListener != null) {
         progressListener.onProgress(this.presenter.total);
      }

   }

    public final CommentListPresenter presenter;
}
