/*
 * Fetches a page of comments for aid from cursor on the calling thread, then reports the outcome
 * to config's callbacks through AoPool.runOnUIThread.
 */
package com.bytedance.awemeopen.domain.comment

import android.content.Context
import com.bytedance.awemeopen.CommentApi
import com.bytedance.awemeopen.ExtendedHolder
import com.bytedance.awemeopen.infra.base.task.AoPool
import kotlin.jvm.functions.Function0

class CommentListTask(
    private val context: Context,
    private val aid: String,
    private val cursor: Long,
    private val count: Int,
    private val config: ExtendedHolder
): Function0<Unit> {

    override fun invoke() {
        val repoResult = CommentApi.fetchCommentList(context, aid, cursor, count)

        AoPool.runOnUIThread {
            // A null error becomes a bare RuntimeException for onFail; the error code is ignored.
            repoResult.onResult ({ data ->
                config.payload?.invoke(data)
            }, { e, code ->
                config.onFail?.invoke(e ?: RuntimeException())
            })
        }
    }
}
