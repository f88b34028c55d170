/*
 * Keeps comments in two structures. groups holds one CommentThread per top-level comment together
 * with its replies. flatComments is the display order, with top-level comments, their replies and
 * ListSegment markers interleaved. initStore must run before addComments, which does nothing
 * otherwise, and getItems reads a thread's replies by group index.
 */
package com.bytedance.awemeopen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CommentStore implements ItemProvider {
    public CopyOnWriteArrayList<CommentThread> groups;
    public List<Comment> flatComments;
    /**
     * An out-of-range index, or a call before initStore, returns null instead of throwing.
     */
    public List<Comment> getItems(int currPos) {
        CopyOnWriteArrayList<CommentThread> groupList = this.groups;
        if (groupList != null && currPos >= 0 && currPos < groupList.size()) {
            return groupList.get(currPos).replies;
        }
        return null;
    }

    public void initStore() {
        if (this.groups == null) {
            this.groups = new CopyOnWriteArrayList<>();
        }
        if (this.flatComments == null) {
            this.flatComments = new ArrayList();
        }
    }

    public void addComments(@NotNull List<? extends Comment> list) {
        Intrinsics.checkNotNullParameter(list, "comments");
        // Both lists must exist, so comments passed in before initStore are silently dropped.
        CopyOnWriteArrayList<CommentThread> groupList = this.groups;
        if (groupList != null) {
            List<Comment> flatList = this.flatComments;
            if (flatList != null) {
                for (Comment comment : list) {
                    // displayIndex marks depth: 1 for top-level comments and 2 for replies.
                    comment.displayIndex = 1;
                    CommentThread commentThread = new CommentThread(comment);
                    // A thread equal to one already stored is skipped together with all of its
                    // replies, so it adds nothing to either list.
                    if (!groupList.contains(commentThread)) {
                        groupList.add(commentThread);
                        flatList.add(comment);
                        List<Comment> replyComment = comment.replyComment;
                        if (replyComment == null) {
                            replyComment = (List) EmptyList.INSTANCE;
                        }
                        int size = replyComment.size();
                        if (size > 0) {
                            for (Comment reply : replyComment) {
                                reply.displayIndex = 2;
                                if (!commentThread.replies.contains(reply)) {
                                    commentThread.replies.add(reply);
                                    flatList.add(reply);
                                }
                            }
                        }
                        // When the reported reply total is larger than the replies delivered, a
                        // ListSegment is appended that points at this thread's group index; for
                        // example, a total of 5 with 2 delivered replies adds one marker at index
                        // size - 1, which is the thread just added.
                        if (comment.replyCommentTotal - ((long) size) > 0) {
                            flatList.add(new ListSegment(comment, groupList.size() - 1));
                        }
                    }
                }
            }
        }
    }
}
