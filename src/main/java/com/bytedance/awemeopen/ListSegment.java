/*
 * A comment row that stands for the block of replies under a parent comment. The constructor
 * derives this row's id from the parent and the depth, joins the reply ids, and records the
 * counts. For example, parent "c1" at depth 2 with replies r1, r2 and r3 and no collapse count
 * gives cid "c1-2", childIds "r1,r2,r3", childCount 3, maxIndex 2, and totalSize and totalRead of
 * 3.
 */
package com.bytedance.awemeopen;

import java.util.List;

public class ListSegment extends Comment {

    /**
     * Depth is part of the id, so segments of one parent at different depths get distinct cids.
     */
    public int depth;

    public String childIds = "";

    public int childCount;

    public boolean expanded = true;

    public String parentId;

    public long maxIndex;

    public int totalSize;

    public int pendingCount;

    /** Replies of the thread shown so far. */
    public int totalRead;

    public ListSegment(Comment comment, int depth) {
        this.depth = depth;
        // Row type 11: the adapter's reply-button row (CommentAdapter.TYPE_REPLY_BUTTON).
        this.setDisplayIndex(11);
        this.parentId = comment.cid;
        this.cid = this.parentId + "-" + depth;
        List<Comment> comments = comment.replyComment;
        // A null reply list keeps the defaults: childIds stays "" and every count stays 0.
        if (comments != null) {
            int size = comments.size();
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < size; ++i) {
                if (i > 0) {
                    sb.append(",");
                }

                sb.append(comment.replyComment.get(i).cid);
            }

            this.childIds = sb.toString();
            Integer collapseCount = comment.getReplyCollapseCount();
            // A collapse count from the server takes precedence over the number of replies
            // actually present.
            if (collapseCount != null) {
                this.childCount = collapseCount.intValue();
            } else {
                this.childCount = size;
            }

            // Clamped so that an empty reply list gives 0 instead of -1.
            this.maxIndex = (long)Math.max(0, size - 1);
            this.totalSize = size;
            this.totalRead = size;
        }

        // Copies the parent's reply total onto this row.
        this.setOrder(comment.replyCommentTotal);
    }

    /**
     * Despite its name, this stores the value in replyCommentTotal.
     */
    public void setOrder(long order) {
        this.replyCommentTotal = order;
    }
}
