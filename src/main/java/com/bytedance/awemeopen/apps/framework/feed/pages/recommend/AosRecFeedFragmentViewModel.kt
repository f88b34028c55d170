/*
 * A view model for the recommended feed that serves refresh and load-more requests through the
 * recommendation service and wraps each returned Aweme in an AwemeItemData for the pager. On
 * refresh with an entry aid in listKey, it first looks for a preloaded entry in SharedDefault. A
 * fresh entry is delivered at once; a stale one is evicted and preloaded again before the code
 * falls back to a network refresh. Both fetch paths bump fetchCount for event reporting and read
 * ad headers from adProvider, so adProvider must be assigned before any fetch. Delivered lists
 * also have their video items queued on the shared player.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend

import android.os.SystemClock
import android.widget.Toast
import com.bytedance.awemeopen.DataCallback
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.AdProvider2
import com.bytedance.awemeopen.ArticleFilter
import com.bytedance.awemeopen.ArticleMarker
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.ContentMarker
import com.bytedance.awemeopen.FeedItemLive
import com.bytedance.awemeopen.ListCallback2
import com.bytedance.awemeopen.LoadMoreCallback
import com.bytedance.awemeopen.VideoMarker
import com.bytedance.awemeopen.RecFeedListCallback
import com.bytedance.awemeopen.RequestConfig
import com.bytedance.awemeopen.AwemePreloadManager
import com.bytedance.awemeopen.SharedDefault
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.apps.framework.AosExtConfig
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosFeedPullType
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.common.service.event.IEventReportService
import com.bytedance.awemeopen.common.service.feed.recommend.IRecFeedService
import com.bytedance.awemeopen.domain.base.template.ListCallback
import com.bytedance.awemeopen.export.api.preload.AosAwemePreloadModel
import com.bytedance.awemeopen.infra.base.context.AoContext
import com.bytedance.awemeopen.infra.base.live.AoLive
import com.bytedance.awemeopen.infra.base.player.PlayState

class AosRecFeedFragmentViewModel : FeedPagerListViewModel() {
    override fun getCacheKey(): String = "homepage_hot"
    /**
     * Incremented once per refresh or load-more request in reportFetchStart and reported as the
     * running request count; it is never reset.
     */
    private var fetchCount = 0
    /**
     * Must be assigned before fetchAndRefresh or subscribeLoadMore runs, since both read adParams
     * from it while building the request.
     */
    lateinit var adProvider: AdProvider2

    /**
     * Forward loading does nothing here; the callback is never invoked.
     */
    override fun subscribeForward(callback: DataCallback<AwemeItemData>) {
    }

    override fun subscribeRefresh(callback: ListCallback2<AwemeItemData>) {
        // listKey carries the aid the user entered with; null or empty means a plain feed refresh
        // with no preload lookup.
        val enterAid = listKey
        if (enterAid.isNullOrEmpty()) {
            fetchAndRefresh(callback, enterAid, null)
        } else {
            val st = SystemClock.elapsedRealtime()
            // Reported with the consume event: 0 for a fresh cache hit, 1 for no preload entry, 2
            // for a stale entry.
            var missReason = 0
            val awemes = mutableListOf<Aweme>()
            val preloadModels = ArrayList<AosAwemePreloadModel>()
            val preloadModel = SharedDefault.INSTANCE.get(enterAid)
            if (preloadModel == null) {
                missReason = 1
            } else if (preloadModel.isFresh()) {
                awemes.add(preloadModel.data as Aweme)
            } else {
                // A stale entry is removed and a new preload is requested for the same aid, so the
                // old data is never delivered.
                missReason = 2
                preloadModels.add(AosAwemePreloadModel(enterAid))
                SharedDefault.INSTANCE.remove(enterAid)
            }
            if (preloadModels.size > 0) {
                AwemePreloadManager.INSTANCE.preload(preloadModels)
            }
            if (awemes.size > 0) {
                // Clearing listKey and listTag makes the next refresh a plain one instead of
                // re-entering the same aid.
                listKey = null
                listTag = null
                deliverItems(awemes, enterAid, callback)
                AoServiceManager.get(IEventReportService::class.java)
                    .reportPreloadDataConsume(enterAid, true, SystemClock.elapsedRealtime() - st, missReason, null)
            } else {
                // The miss is reported only when the network refresh succeeds, because onDone is
                // invoked only from onSuccess.
                fetchAndRefresh(callback, enterAid) {
                    AoServiceManager.get(IEventReportService::class.java)
                        .reportPreloadDataConsume(enterAid, false, SystemClock.elapsedRealtime() - st, missReason, null)
                }
            }
        }
    }

    private fun fetchAndRefresh(
        callback: ListCallback2<AwemeItemData>,
        enterAid: String?,
        onDone: (() -> Unit)?,
    ) {
        reportFetchStart()
        val service = AoServiceManager.get(IRecFeedService::class.java)
        val req = RequestConfig().apply {
            // listTag and the entry aid travel in value and name, so the request carries the
            // entered video along with the list tag.
            this.value = listTag
            this.name = enterAid
            // START_REFRESH maps to a pull-to-refresh and every other state to an initial load;
            // the !! requires listStateLiveData to already hold a value.
            this.code = when (listStateLiveData.value!!.state) {
                ListState.State.START_REFRESH -> AosFeedPullType.PULL_TO_REFRESH.pullType
                ListState.State.REFRESH_FAIL -> AosFeedPullType.INIT_LOADING.pullType
                ListState.State.INITIAL_LOAD -> AosFeedPullType.INIT_LOADING.pullType
                else -> AosFeedPullType.INIT_LOADING.pullType
            }
            // VideoMarker is always first; the live and photo filters are added only when enabled,
            // and a null config counts as disabled.
            this.filters = mutableListOf<ContentMarker>().apply {
                add(VideoMarker())
                if (AoLive.isLiveEnabled()) {
                    add(FeedItemLive())
                }
                if (AosExtConfig.config.getPhotoConfig()?.isEnablePhoto == true) {
                    add(ArticleMarker())
                }
            }
            this.headers = adProvider.adParams
        }
        service.refreshFeed(AoContext.getApplication(), req, object : ListCallback<Aweme>() {
            // On failure listKey and listTag are kept and onDone is skipped, so a retry still
            // targets the same entry aid.
            override fun onFail(e: Exception) {
                callback.onFail(e)
            }

            override fun onSuccess(data: List<Aweme>) {
                onDone?.invoke()
                listKey = null
                listTag = null
                deliverItems(data, enterAid, callback)
            }
        })
    }

    /**
     * 投递
     */
    private fun deliverItems(
        list: List<Aweme>, aid: String?,
        callback: ListCallback2<AwemeItemData>,
    ) {
        // If the entered aid is not the first item returned, for example aid A with a list that
        // starts with B, the user is told the video was filtered out and isFirstLoad is set back
        // to true.
        if (!aid.isNullOrEmpty() && list.isNotEmpty()) {
            if (aid != list[0].aid) {
                AoToast.makeText(AoContext.getApplication(), R.string.aos_enter_video_aid_been_filtered_tip, Toast.LENGTH_SHORT).show()
                isFirstLoad = true
            }
        }
        val omList = mutableListOf<AwemeItemData>()
        list.mapTo(omList) {
            AwemeItemData(it)
        }
        preloadPlayers(list, false)
        callback.onLoaded(omList, false, true)
        return
    }

    override fun subscribeLoadMore(callback: LoadMoreCallback<AwemeItemData>) {
        reportFetchStart()
        val service = AoServiceManager.get(IRecFeedService::class.java)
        val req = RequestConfig().apply {
            // Load-more sends only the pull type, filters and ad headers, with no entry aid or
            // tag; results go through RecFeedListCallback, which also receives this view model.
            this.code = AosFeedPullType.LOAD_MORE.pullType
            this.filters = mutableListOf<ContentMarker>().apply {
                add(VideoMarker())
                if (AoLive.isLiveEnabled()) {
                    add(FeedItemLive())
                }
                if (AosExtConfig.config.getPhotoConfig()?.isEnablePhoto == true) {
                    add(ArticleMarker())
                }
            }
            this.headers = adProvider.adParams
        }

        service.loadMore(AoContext.getApplication(), req, RecFeedListCallback(this, callback))
    }

    private fun reportFetchStart() {
        fetchCount++
        val isLivingFeed = AoLive.isLiveEnabled()
        AoServiceManager.get(IEventReportService::class.java).reportStartFetchFeedInterface(
            "homepage_hot",
            fetchCount,
            isLivingFeed,
            null
        )
    }
    /**
     * 预加载列表
     */
    fun preloadPlayers(feeds:List<Aweme>, sure: Boolean) {
        // Only items that ArticleFilter classifies as video become play requests; other items are
        // dropped from the preload.
        val allPlay = feeds.filter {
            ArticleFilter.isVideo(it)
        }
        val requests = allPlay.mapTo(mutableListOf()) {
            playerHelper.toPlayRequest(it)
        }
        with(playerHelper) {
            // Once the shared player is released, the preload is skipped so no requests reach a
            // player that is no longer in use.
            if (sharedPlayer2.playState == PlayState.STATE_RELEASE) {
                return@with
            }
            sharedPlayer2.preload(requests, sure, "homepage_hot")
        }
    }
}
