/*
 * Fetches a page of replies under commentId by passing every request field unchanged to
 * CommentApi.fetchReplyList on the calling thread, then delivers the result to config's payload or
 * onFail inside AoPool.runOnUIThread, the same flow as CommentListTask.
 */
package com.bytedance.awemeopen.domain.comment

import android.content.Context
import com.bytedance.awemeopen.CommentApi
import com.bytedance.awemeopen.ExtendedHolder
import com.bytedance.awemeopen.infra.base.task.AoPool
import kotlin.jvm.functions.Function0

class ReplyListTask(
    private val context: Context,
    private val commentId: String,
    private val cursor: Long,
    private val count: Int,
    private val topIds: String,
    private val itemId: String,
    private val insertCids: String,
    private val channelId: Int,
    private val city: String,
    private val followerCount: Int?,
    private val isFamiliar: Int?,
    private val userAvatarShrink: String,
    private val config: ExtendedHolder
): Function0<Unit> {
    override fun invoke() {
        // followerCount and isFamiliar may be null and are forwarded as they are.
        val repoResult = CommentApi.fetchReplyList(
            context, commentId, cursor, count, topIds,
            itemId, insertCids, channelId, city, followerCount, isFamiliar, userAvatarShrink
        )

        AoPool.runOnUIThread {
            // A callback left unset is skipped; a null error reaches onFail as a RuntimeException.
            repoResult.onResult ({ result ->
                config.payload?.invoke(result)
            }, { e, _ ->
                config.onFail?.invoke(e ?: RuntimeException())
            })
        }
    }
}
