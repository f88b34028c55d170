/*
 * Forwards a comment-list load result to the wrapped reply loader. A failure sets status 1 on the
 * loader's view holder for its reply button. A success passes the response on with the flag true.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class LoadCallback3 implements LoadCallback6 {

    public final ReplyPageLoader.ReplyLoader callback;

    public LoadCallback3(ReplyPageLoader.ReplyLoader callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(Exception e) {
        callback.viewHolder.bindStatus(callback.replyButton, 1);
    }

    @Override
    public void onSuccess(CommentListResponse data) {
        CommentListResponse response = (CommentListResponse) data;
        Intrinsics.checkNotNullParameter(response, "data");
        callback.onDataLoaded(response, true);
    }
}
