/*
 * Fetches a fresh first page of the recommend feed, passing the config's key, urls, codec and
 * bitrates with the playback values, then posts a RefreshFeedCallback to the UI thread. The
 * caller's callback later gets either a list or an exception.
 */
package com.bytedance.awemeopen.domain.feed.recommend

import android.content.Context
import com.bytedance.awemeopen.AwemeFilter
import com.bytedance.awemeopen.FeedRepository
import com.bytedance.awemeopen.PlayerConfig
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.infra.base.task.AoPool

class RefreshFeedAction(
    val filter: AwemeFilter,
    val params: PlayerConfig,
    val context: Context,
    val callback: (List<Aweme>?, Exception?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Arguments are positional, so their order must follow fetchFeed's parameter list; the two
        // nulls before extras are always sent here.
        FeedRepository.INSTANCE
            .fetchFeed(context,
                params.key,
                params.urls,
                params.codec,
                params.bitrates,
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
            .let { AoPool.runOnUIThread(RefreshFeedCallback(this, it)) }
    }
}
