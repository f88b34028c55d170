/*
 * Loads the first page of comments for an item and keeps the paging state (total, cursor,
 * more-pages flag) that later loads read. loadComments shows the loading state and requests up to
 * 20 comments from cursor 0 through the service manager. On success it first folds the response
 * into state with applyPageData, then pushes the list or the empty state to the view and reports
 * the total. On failure the view gets a load-more error. The view is cast to both the list
 * contract and the progress listener, and each step is skipped when the view is null.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.infra.base.context.AoContext;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

/**
 * 评论列表 API 模块，获取评论分页功能
 */
public final class CommentListPresenter extends ModelViewHolder<EmptyLoadListener, ProgressListener> {

    /**
     * Total comment count from the last non-empty page; an empty page leaves it unchanged.
     */
    public int total;

    /**
     * Cursor taken from the last non-empty response.
     */
    public long cursor;

    /**
     * Whether another page can be fetched; any null or empty page clears it.
     */
    public boolean hasMore;

    /**
     * Sets translations first, then updates paging state. On an initial load the response flag is
     * taken as is. On a load-more both flags are ANDed, so a page saying hasMore true while the
     * stored flag is already false leaves it false.
     */
    public void applyPageData(CommentListResponse response, boolean isLoadMore) {
        boolean hasNext;
        Intrinsics.checkNotNullParameter(response, "data");
        List<Comment> comments = response.getComments();
        if (comments != null) {
            for (Comment comment : comments) {
                // Only top-level comments and their direct replies get a translation; deeper
                // replies are not visited.
                comment.setTranslation(DensityUtils.Holder.INSTANCE.translate(comment));
                List<Comment> commentReplies = comment.replyComment;
                if (commentReplies != null) {
                    for (Comment reply : commentReplies) {
                        reply.setTranslation(DensityUtils.Holder.INSTANCE.translate(reply));
                    }
                }
            }
        }
        List<Comment> pageComments = response.getComments();
        // A null or empty page ends paging whatever the response flag says.
        if (pageComments != null && !pageComments.isEmpty()) {
            this.total = response.getTotal();
            this.cursor = response.getCursor();
            if (!isLoadMore) {
                hasNext = response.getHasMore();
            } else {
                hasNext = response.getHasMore() && this.hasMore;
            }
        } else {
            hasNext = false;
        }
        this.hasMore = hasNext;
    }

    public final void loadComments(String awemeId) {
        Intrinsics.checkNotNullParameter(awemeId, "awemeId");
        ListViewContract listView = (ListViewContract) this.view;
        if (listView != null) {
            listView.showLoading();
        }
        // Nothing is requested when no model is attached, although the request itself goes through
        // the service manager and not the model.
        if (((EmptyLoadListener) this.model) != null) {
            LoadCallback6 loadCallback6 = new LoadCallback6() {
                @Override
                public void onSuccess(CommentListResponse commentListResponse) {
                    Intrinsics.checkNotNullParameter(commentListResponse, "data");
                    CommentListPresenter.this.applyPageData(commentListResponse, false);
                    List<Comment> comments = commentListResponse.getComments();
                    // Read after applyPageData so the view gets the updated flag.
                    boolean hasMore = CommentListPresenter.this.hasMore;
                    ListViewContract listView = (ListViewContract) CommentListPresenter.this.view;
                    if (listView != null) {
                        if (comments == null || comments.isEmpty()) {
                            listView.showEmpty();
                        } else {
                            listView.showData(TypeIntrinsics.asMutableList(comments), hasMore);
                        }
                    }
                    CommentListPresenter commentListPresenter = CommentListPresenter.this;
                    ProgressListener progressListener = (ProgressListener) commentListPresenter.view;
                    if (progressListener != null) {
                        progressListener.onProgress(commentListPresenter.total);
                    }
                }

                @Override
                public void onFail(Exception exc) {
                    ListViewContract listView = (ListViewContract) CommentListPresenter.this.view;
                    if (listView != null) {
                        // Failure is shown as a load-more error, carrying exc as the cause.
                        listView.showLoadMoreError(exc);
                    }
                }
            };
            // Always the first page: cursor 0 and page size 20; the stored cursor is not used
            // here.
            AoServiceManager.INSTANCE.get(AwemeEventSender.class).getCommentList(AoContext.getApplication(), awemeId, 0L, 20, loadCallback6);
        }
    }
}
