/*
 * Shows a paged feed of profile items whose list, paging state and start position come from
 * ProfileFeedCache. createViewModel copies the cache into the view model and then resets the
 * cache. Each page's view holder comes from FeedViewHolderFactory, sharing the seek bar helper,
 * pre-render helper and offset config. Player listeners are added in onViewCreated and removed in
 * onDestroyView, and page-change listeners are added in onBind and removed in onUnBind. Each
 * selection is posted on LiveDataBus and recorded in PlayerStateTracker under pageKey.
 */
package com.bytedance.awemeopen.apps.framework.feed.profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.awemeopen.ArticleFilter
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.OffsetConfig
import com.bytedance.awemeopen.PagerItemViewHolder
import com.bytedance.awemeopen.PlayerStateTracker
import com.bytedance.awemeopen.ProfileFeedCache
import com.bytedance.awemeopen.ProfileFeedSelectedIndexEvent
import com.bytedance.awemeopen.ScreenAspectHelper
import com.bytedance.awemeopen.FeedViewHolderFactory
import com.bytedance.awemeopen.apps.framework.AosExtConfig
import com.bytedance.awemeopen.apps.framework.feed.ui.seekbar.FeedSeekBarHelper
import com.bytedance.awemeopen.apps.framework.framework.eventbus.LiveDataBus
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosFeedPagerListFragment
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosPagerListFragment
import com.bytedance.awemeopen.apps.framework.player.VideoPreRenderHelper
import com.bytedance.awemeopen.PendantPresenter

class AosUserProfileFeedFragment : AosFeedPagerListFragment<AosUserProfileFeedFragmentViewModel>() {

    companion object {
        const val FragmentTag = "tag_AosUserProfileFeedFragment"
    }

    private var pendantHelper: PendantPresenter? = null

    /**
     * Current time plus hash code keeps each instance's key distinct. It is the key used to
     * register with PlayerStateTracker and to remove the page again.
     */
    private val pageKey = "AosUserProfileFeedFragment_" + System.currentTimeMillis() + "_" + this.hashCode()
    /**
     * This is lazy because requireContext needs the fragment attached. First use is in onBind or
     * view holder creation.
     */
    private val feedSeekBarHelper by lazy {
        FeedSeekBarHelper(this.requireContext(), vm.playerHelper)
    }
    private val videoPreRenderHelper by lazy {
        VideoPreRenderHelper(vm.playerHelper.sharedPlayer2)
    }

    override fun createViewModel() {
        super.createViewModel()
        // Take over the feed handed in through the cache, then reset the cache
        if (vm.items.isEmpty()) {
            vm.pageSize = ProfileFeedCache.pageSize
            vm.cursor = ProfileFeedCache.cursor
            vm.hasMore = ProfileFeedCache.hasMore
            vm.secUid = ProfileFeedCache.profileSecUid
            vm.profileTab = ProfileFeedCache.profileTab
            vm.items.clear()
            vm.items.addAll(ProfileFeedCache.items)
            vm.selectedIndex = ProfileFeedCache.totalCount
            // Bounds check example: with 5 items, an index of 5 or -1 leaves awemeItemData
            // unchanged.
            if ((vm.items.isNotEmpty())
                && (vm.selectedIndex >= 0) && (vm.selectedIndex < vm.items.size)) {
                vm.awemeItemData = vm.items[vm.selectedIndex]
            }

            // The cache is reset to its defaults (page size 20, cursor 0, no more pages) so a
            // later page does not pick up this feed.
            ProfileFeedCache.profileSecUid = ""
            ProfileFeedCache.profileTab = null
            ProfileFeedCache.pageSize = 20
            ProfileFeedCache.cursor = 0L
            ProfileFeedCache.hasMore = false
            ProfileFeedCache.items.clear()
            ProfileFeedCache.totalCount = 0
        }

    }

    /**
     * A null range leaves both start and end null. reversed is always the opposite of enabled.
     */
    private val feedPageConfig: OffsetConfig by lazy {
        val config = OffsetConfig()
        val range = AosExtConfig.config.getOffsetRange()
        config.startValue = range?.min
        config.endValue = range?.max
        config.reversed = !AosExtConfig.config.isOffsetEnabled()
        config.enabled = AosExtConfig.config.isOffsetEnabled()
        config
    }

    /**
     * The checks run in order, so an item matching several takes the first. Anything that is not
     * live or photo falls back to type 1.
     */
    override fun aosItemViewType(position: Int, data: AwemeItemData): Int {
        return when {
            ArticleFilter.isVideo(data.aweme) -> 1
            ArticleFilter.isLive(data.aweme) -> 2
            ArticleFilter.isPhoto(data.aweme) -> 3
            else -> 1
        }
    }

    override fun viewModelClass(): Class<AosUserProfileFeedFragmentViewModel> {
        return AosUserProfileFeedFragmentViewModel::class.java
    }

    override fun aosCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PagerItemViewHolder<AwemeItemData> {
        return FeedViewHolderFactory.INSTANCE.createViewHolder(
            parent, viewType, vm, activity, this@AosUserProfileFeedFragment, feedSeekBarHelper,
            videoPreRenderHelper, feedPageConfig
        )
    }

    /**
     * Pull-down is turned off for this feed.
     */
    override fun getPullDownType(): AosPagerListFragment.PullDownType {
        return AosPagerListFragment.PullDownType.NONE
    }

    /**
     * The pager opens at the index copied from the cache in createViewModel.
     */
    override fun initScrollToPointItem(): Int {
        return vm.selectedIndex
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The seek bar layout is deferred to the root view's queue instead of running inside
        // onActivityCreated. Its bottom inset depends on the config's fullScreen setting and
        // margin.
        fragmentRootView.post {
            feedSeekBarHelper.layout(
                fragmentRootView as ViewGroup,
                ScreenAspectHelper.getBottomInset(
                    this.requireActivity(),
                    vm.feedPageConfig.fullScreen,
                    vm.feedPageConfig.bottomMarginPxIfNotFullScreen
                )
            )
        }
    }

    /**
     * These listeners are removed in onUnBind, so a rebind does not stack duplicates.
     */
    override fun onBind() {
        super.onBind()
        feedSeekBarHelper.create()
        viewPager.addPageChangeListener(feedSeekBarHelper)
        viewPager.addPageChangeListener(videoPreRenderHelper)
    }

    /**
     * Teardown mirrors onViewCreated. The pendant stops listening and is detached, and the tracker
     * listener and page entry go. The helpers are destroyed only after their listeners are
     * removed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pendantHelper?.apply {
            vm.playerHelper.removeListener(this)
            detach()
        }
        val playerStateTracker = PlayerStateTracker.instance
        vm.playerHelper.removeListener(playerStateTracker)
        playerStateTracker.removePage(pageKey)
        feedSeekBarHelper.destroy()
        vm.playerHelper.removeListener(videoPreRenderHelper)
        videoPreRenderHelper.destroy()
    }

    /**
     * Posts the selected position with secUid and tab so listeners can follow the current item.
     * The seek bar, pendant tag (the item's aid) and tracker entry are updated as well.
     */
    override fun onFeedSelected(position: Int, model: AwemeItemData) {
        LiveDataBus.bus.post(ProfileFeedSelectedIndexEvent(vm.secUid, vm.profileTab, position))
        feedSeekBarHelper.onFeedUpdate(model.aweme)
        pendantHelper?.apply {
            pendant.setTag(model.aweme.aid)
        }
        PlayerStateTracker.instance.putAweme(pageKey, model.aweme)
    }

    /**
     * While paused the pendant is hidden and pre-rendering is blocked, and onResume reverses both.
     */
    override fun onPause() {
        super.onPause()
        pendantHelper?.hide()
        videoPreRenderHelper.couldNotVideoPreRender()
    }

    override fun onResume() {
        super.onResume()
        pendantHelper?.show()
        videoPreRenderHelper.couldVideoPreRender()
    }

    override fun onUnBind() {
        super.onUnBind()
        viewPager.removePageChangeListener(feedSeekBarHelper)
        viewPager.removePageChangeListener(videoPreRenderHelper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pendant is created only when the config supplies a model. The root view must be a
        // FrameLayout or the cast fails.
        val model = AosExtConfig.config.getPendantConfig()
        if (model != null) {
            pendantHelper = PendantPresenter(
                model, this, view as FrameLayout
            ) {
                aweme
            }

            pendantHelper?.let {
                it.attach()
                vm.playerHelper.addListener(it)
            }
        }

        // Registration under pageKey pairs with removePage in onDestroyView.
        val playerStateTracker = PlayerStateTracker.instance
        vm.playerHelper.addListener(playerStateTracker)
        vm.playerHelper.addListener(videoPreRenderHelper)
        playerStateTracker.registerController(pageKey, vm.playerHelper)
    }
}
