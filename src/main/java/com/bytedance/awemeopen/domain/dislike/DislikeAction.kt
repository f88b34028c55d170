/*
 * Sends a dislike for one author and item through the repository, then posts a DislikeRepoCallback
 * holding this action and the returned result to the UI thread.
 */
package com.bytedance.awemeopen.domain.dislike

import android.content.Context
import com.bytedance.awemeopen.DislikeRepository
import com.bytedance.awemeopen.SettingsHolder
import com.bytedance.awemeopen.infra.base.task.AoPool

class DislikeAction(
    val context: Context,
    val authorId: String,
    val itemId: String,
    val token: String,
    val config: SettingsHolder
) : () -> Unit {
    override fun invoke() {
        DislikeRepository.INSTANCE
            .dislike(context, authorId, itemId, token)
            .let { AoPool.runOnUIThread(DislikeRepoCallback(this, it)) }
    }
}
