package com.bytedance.awemeopen

import android.content.Context
import com.bytedance.awemeopen.domain.comment.CommentListTask
import com.bytedance.awemeopen.domain.comment.ReplyListTask
import com.bytedance.awemeopen.infra.base.task.AoPool

/**
 * CommentService's domain: runs the comment list and reply list fetches on the IO pool; the tasks
 * answer through the config on the UI thread.
 */
class CommentListDomain {

    fun getCommentList(context: Context, aid: String, cursor: Long, count: Int, config: ExtendedHolder) {
        AoPool.executeIO { CommentListTask(context, aid, cursor, count, config).invoke() }
    }

    fun getReplyList(
        context: Context, commentId: String, cursor: Long, count: Int, topIds: String?, itemId: String?,
        insertIds: String?, channelId: Int, city: String?, followerCount: Int?, isFamiliar: Int?,
        userAvatarShrink: String?, config: ExtendedHolder
    ) {
        AoPool.executeIO {
            ReplyListTask(
                context, commentId, cursor, count, topIds ?: "", itemId ?: "", insertIds ?: "", channelId,
                city ?: "", followerCount, isFamiliar, userAvatarShrink ?: "", config
            ).invoke()
        }
    }
}
