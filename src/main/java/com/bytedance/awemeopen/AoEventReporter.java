package com.bytedance.awemeopen;

import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.infra.base.context.AoContext;

/**
 * Model of the reply pages of one comment (held by no file of the tree; written from its callers,
 * CommentListView and ReplyPageLoader): asks the comment service (AwemeEventSender, i.e.
 * CommentService -> /comment/reply_list) for the next replies.
 */
public final class AoEventReporter implements Marker2 {

    /**
     * Argument order as the callers pass it: comment id, cursor, count, top ids, aweme (item) id,
     * insert ids, channel id, city, author's follower count, is-familiar scene.
     */
    public final void reportEvent(String commentId, long cursor, int count, String topIds, String itemId,
                                  String insertIds, int channelId, String city, int followerCount,
                                  int isFamiliar, LoadCallback6 callback) {
        AoServiceManager.INSTANCE.get(AwemeEventSender.class).getReplyList(AoContext.getApplication(), commentId,
                cursor, count, topIds, itemId, insertIds, channelId, city, followerCount, isFamiliar, null, callback);
    }
}
