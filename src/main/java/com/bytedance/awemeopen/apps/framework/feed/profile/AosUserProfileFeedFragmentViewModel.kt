/*
 * Serves a feed pager from a list the caller fills in beforehand. Refresh replays a copy of items
 * with the stored hasMore. Load-more asks IAuthorService for the next page keyed by secUid,
 * pageSize and cursor. Forward paging always fails. ProfileFeedCallback receives this model
 * together with the pager's callback.
 */
package com.bytedance.awemeopen.apps.framework.feed.profile

import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.DataCallback
import com.bytedance.awemeopen.IAuthorService
import com.bytedance.awemeopen.ListCallback2
import com.bytedance.awemeopen.LoadMoreCallback
import com.bytedance.awemeopen.PagingState2
import com.bytedance.awemeopen.ProfileFeedCache
import com.bytedance.awemeopen.ProfileFeedCallback
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.infra.base.context.AoContext

/**
 * The author's works or likes played as a feed ("others_homepage"): it starts from the page the
 * grid handed over (ProfileFeedCache) and pages on from the grid's cursor.
 */
class AosUserProfileFeedFragmentViewModel : FeedPagerListViewModel() {
    /**
     * Refresh hands out a copy, so the pager's list and this one are separate objects.
     */
    @JvmField val items = mutableListOf<AwemeItemData>()
    @JvmField var pageSize = 20
    /**
     * Passed unchanged as the request cursor on each load-more; nothing in this class moves it
     * forward.
     */
    @JvmField var cursor = 0L
    @JvmField var hasMore = false
    @JvmField var secUid = ""
    @JvmField var profileTab: ProfileFeedCache.ProfileTab? = null
    @JvmField var selectedIndex = 0
    @JvmField var awemeItemData: AwemeItemData? = null

    override fun getCacheKey() = "others_homepage"

    /**
     * Makes no network call: it only replays what items already holds and always passes false as
     * the second argument.
     */
    override fun subscribeRefresh(callback: ListCallback2<AwemeItemData>) {
        callback.onLoaded(ArrayList(items), false, hasMore)
    }

    override fun subscribeLoadMore(callback: LoadMoreCallback<AwemeItemData>) {
        val request = PagingState2()
        request.setKeyword(secUid)
        request.pageSize = pageSize
        request.cursor = cursor
        val service = AoServiceManager.get(IAuthorService::class.java)
        // The likes tab goes to fetchAuthorFeed; any other tab, or a null profileTab, goes to
        // fetchAuthor.
        if (profileTab is ProfileFeedCache.ProfileTab.LikesTab) {
            service.fetchAuthorFeed(AoContext.application, request, ProfileFeedCallback(this, callback))
        } else {
            service.fetchAuthor(AoContext.application, request, ProfileFeedCallback(this, callback))
        }
    }

    /**
     * Paging before the first item always fails with this exception.
     */
    override fun subscribeForward(callback: DataCallback<AwemeItemData>) {
        callback.onFail(RuntimeException("the profile feed starts at the grid's first item"))
    }
}
