/*
 * Runs recommended-feed refresh and load-more requests on the IO pool and passes each outcome to a
 * ListCallback. Both paths turn the optional RequestConfig into a PlayerConfig through
 * buildParams. They also hand the same AwemeFilter instance to their action. getCachedFeed returns
 * that filter helper's awemes property, and onRecycle calls clear on it.
 */
package com.bytedance.awemeopen.appserviceimpl.feed.recommend

import android.content.Context

import com.bytedance.awemeopen.AwemeFilter
import com.bytedance.awemeopen.ArticleMarker
import com.bytedance.awemeopen.FeedItemLive
import com.bytedance.awemeopen.VideoMarker
import com.bytedance.awemeopen.PlayerConfig
import com.bytedance.awemeopen.RequestConfig
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.common.service.feed.recommend.IRecFeedService
import com.bytedance.awemeopen.domain.base.template.ListCallback
import com.bytedance.awemeopen.domain.feed.recommend.LoadMoreFeedAction
import com.bytedance.awemeopen.domain.feed.recommend.RefreshFeedAction
import com.bytedance.awemeopen.infra.base.task.AoPool

class RecFeedService : IRecFeedService {
    /**
     * Created once per service and given to every refresh and load-more action, so those actions
     * and the cache accessors all work on this one filter.
     */
    private val feedCache = AwemeFilter()

    override fun refreshFeed(
        context: Context,
        params: RequestConfig?,
        callback: ListCallback<Aweme>
    ) {
        val builtParams = buildParams(params)
        AoPool.executeIO(RefreshFeedAction(feedCache, builtParams, context) { result, e ->
            if (result != null && e == null) {
                callback.onSuccess(result)
            } else {
                callback.onFail(e)
            }
        })
    }

    override fun loadMore(
        context: Context,
        params: RequestConfig?,
        callback: ListCallback<Aweme>
    ) {
        val builtParams = buildParams(params)
        // Same outcome rule as refreshFeed; only the action class differs.
        AoPool.executeIO(LoadMoreFeedAction(feedCache, builtParams, context) { result, e ->
            if (result != null && e == null) {
                callback.onSuccess(result)
            } else {
                callback.onFail(e)
            }
        })
    }

    private fun buildParams(request: RequestConfig?): PlayerConfig {
        // A null request gives a newly built PlayerConfig with none of the mapping below applied.
        if (request == null) return PlayerConfig()
        // Fields the request does not carry stay null
        return PlayerConfig().apply {
            key = request.name
            urls = null
            codec = request.value
            bitrates = null
            // Each flag is true when any filter in the request has the given marker type, so an
            // empty filters list leaves all three false.
            enabled = request.filters.any { it is VideoMarker }
            loop = request.filters.any { it is FeedItemLive }
            mute = request.filters.any { it is ArticleMarker }
            width = null
            height = request.code
            retryCount = null
            bufferMs = null
            maxBufferMs = null
            speed = null
            extras = request.headers
        }
    }

    override fun getCachedFeed(context: Context): List<Aweme?> {
        return feedCache.filterHelper.awemes
    }

    override fun onRecycle() {
        feedCache.filterHelper.awemes.clear()
    }
}
