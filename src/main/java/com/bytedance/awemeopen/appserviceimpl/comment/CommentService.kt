/*
 * Passes comment and reply list requests to a CommentListDomain. Each call wraps the caller's
 * LoadCallback6 in a new ExtendedHolder whose onFail and payload are bound references to that
 * callback.
 */
package com.bytedance.awemeopen.appserviceimpl.comment

import android.content.Context
import com.bytedance.awemeopen.ExtendedHolder
import com.bytedance.awemeopen.CommentListDomain
import com.bytedance.awemeopen.CommentListResponse
import com.bytedance.awemeopen.AwemeEventSender
import com.bytedance.awemeopen.LoadCallback6

class CommentService : AwemeEventSender {
    /**
     * The LinkedHashMap keeps insertion order; here it is only emptied, in onRecycle.
     */
    val commentIndex: MutableMap<String, Int> = LinkedHashMap()
    var commentListDomain = CommentListDomain()

    override fun getCommentList(
        context: Context, aid: String, cursor: Long, count: Int, callback: LoadCallback6
    ) {
        val config = ExtendedHolder()
        config.onFail = callback::onFail
        // Binding onSuccess directly means the domain's results reach the caller without any
        // mapping here.
        config.payload = callback::onSuccess
        commentListDomain.getCommentList(context, aid, cursor, count, config)
    }

    override fun onRecycle() {
        commentIndex.clear()
    }

    override fun getReplyList(
        context: Context, commentId: String, cursor: Long, count: Int, comment_user_id: String?,
        video_user_id: String?, scene_id: String?, scene_type: Int, request_source: String?,
        hot_seq: Int?, batch: Int?, search_id: String?, callback: LoadCallback6
    ) {
        val config = ExtendedHolder()
        config.onFail = callback::onFail
        config.payload = callback::onSuccess
        // Every argument goes through unchanged, including the nullable ones, so this class does
        // no validation.
        commentListDomain.getReplyList(
            context, commentId, cursor, count, comment_user_id, video_user_id, scene_id, scene_type,
            request_source, hot_seq, batch, search_id, config
        )
    }
}
