/*
 * Fetches the next page of the recommend feed with the player config, then posts a
 * LoadMoreFeedCallback to the UI thread, where the result is filtered and handed to the caller's
 * callback. That callback receives either a list with a null exception or a null list with the
 * exception.
 */
package com.bytedance.awemeopen.domain.feed.recommend

import android.content.Context
import com.bytedance.awemeopen.AwemeFilter
import com.bytedance.awemeopen.FeedRepository
import com.bytedance.awemeopen.PlayerConfig
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.infra.base.task.AoPool

class LoadMoreFeedAction(
    val filter: AwemeFilter,
    val params: PlayerConfig,
    val context: Context,
    val callback: (List<Aweme>?, Exception?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Unlike the refresh action, the four positions after context are null instead of key,
        // urls, codec and bitrates; the two positions before extras are null in both actions.
        FeedRepository.INSTANCE
            .fetchFeed(context,
                null,
                null,
                null,
                null,
                params.loop,
                params.width,
                params.height,
                params.retryCount,
                params.bufferMs,
                params.maxBufferMs,
                params.speed,
                null,
                null,
                params.extras
            )
            .let { AoPool.runOnUIThread(LoadMoreFeedCallback(this, it)) }
    }
}
