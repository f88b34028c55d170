/*
 * Hosts the recommend feed as a vertical pager fragment. It wires its view model's player to a
 * seek bar, a pendant, video pre-rendering, slide event reporting and auto-play. Player listeners
 * are attached in onViewCreated and removed in onDestroyView, and pager page-change listeners are
 * attached in onBind and removed in onUnBind, so each pair must stay matched. A SessionState adds
 * up stay time between onStart and onStop, counts selected items and keeps the first item id, and
 * onDestroyView sends these as a stay report. Selecting an item also decides whether the parent
 * home fragment's horizontal pager may scroll, and an ad locks it.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.bytedance.awemeopen.AdViewFactory
import com.bytedance.awemeopen.ArticleFilter
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.FeedViewHolderFactory
import com.bytedance.awemeopen.OffsetConfig
import com.bytedance.awemeopen.PagerItemViewHolder
import com.bytedance.awemeopen.PendantPresenter
import com.bytedance.awemeopen.PlayerStateTracker
import com.bytedance.awemeopen.ScreenAspectHelper
import com.bytedance.awemeopen.SessionState
import com.bytedance.awemeopen.StayReportChecker
import com.bytedance.awemeopen.apps.framework.AosExtConfig
import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter
import com.bytedance.awemeopen.apps.framework.feed.home.AosFeedsHomeFragment
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.helper.SlideEventReportHelper
import com.bytedance.awemeopen.apps.framework.feed.ui.seekbar.FeedSeekBarHelper
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosFeedPagerListFragment
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosPagerListFragment
import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper
import com.bytedance.awemeopen.apps.framework.player.VideoPreRenderHelper
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.bizmodels.ad.AdScene
import com.bytedance.awemeopen.common.service.event.IEventReportService
import com.bytedance.awemeopen.export.api.feed.pages.recommend.IRecFeedFragment
import com.bytedance.awemeopen.infra.base.live.AoLive
import com.bytedance.awemeopen.infra.base.log.AoLogger
import kotlin.lazy

class AosRecommendFeedFragment : AosFeedPagerListFragment<AosRecFeedFragmentViewModel>(),
    IRecFeedFragment {
    /**
     * Holds the last value passed to deliverHiddenChanged, so createViewModel can apply it if the
     * view model did not exist yet.
     */
    private var deliverHiddenChangedCache: Boolean = false
    /**
     * Key under which this page registers with the process-wide PlayerStateTracker. Creation time
     * plus hashCode keeps two instances apart, and putAweme and removePage use the same key.
     */
    private val pageKey = "AosRecommendFeedFragment_${System.currentTimeMillis()}_${hashCode()}"
    /**
     * Created on first use with requireContext, so the first access must happen while the fragment
     * is attached. The same instance is handed to every view holder.
     */
    private val feedSeekBarHelper: FeedSeekBarHelper by lazy {
        FeedSeekBarHelper(requireContext(), vm.playerHelper)
    }
    /**
     * Shares the view model's sharedPlayer2 and is registered both as a player listener and as a
     * page-change listener.
     */
    private val videoPreRenderHelper: VideoPreRenderHelper by lazy {
        VideoPreRenderHelper(vm.playerHelper.sharedPlayer2)
    }

    private val videoSlideEventReportHelper: SlideEventReportHelper by lazy {
        SlideEventReportHelper(vm)
    }

    /**
     * Reads viewPager on first use, so it must not be touched before the pager exists.
     * onDestroyView also reads it for the autoplay count.
     */
    private val autoPlayHelper: AutoPlayHelper by lazy {
        AutoPlayHelper(viewPager, vm, AosExtConfig.config.getAutoPlayConfig())
    }

    /**
     * Built once from the external config. enabled follows isOffsetEnabled and reversed is its
     * inverse, so with offsets enabled the result is enabled = true and reversed = false. A null
     * range leaves both startValue and endValue null.
     */
    private val feedPageConfig: OffsetConfig by lazy{
        val config = OffsetConfig()
        val range = AosExtConfig.config.getOffsetRange()
        config.startValue = range?.getMin()
        config.endValue = range?.getMax()
        config.reversed = !AosExtConfig.config.isOffsetEnabled()
        config.enabled = AosExtConfig.config.isOffsetEnabled()
        config
    }

    /**
     * If the view model is not created yet, only the cache is updated and createViewModel copies
     * it into pageSelected later, so the value is kept whichever call runs first.
     */
    override fun deliverHiddenChanged(hidden: Boolean) {
        deliverHiddenChangedCache = hidden
        if (vmIsInitialized()) {
            vm.pageSelected.value = hidden
        }
    }

    override fun createViewModel() {
        super.createViewModel()
        vm.pageSelected.value = deliverHiddenChangedCache
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = AosExtConfig.config.getPendantConfig()
        if (config != null) {
            // The pendant is placed in the root view, which is cast to FrameLayout, and reads the
            // current aweme through the lambda each time. It is also a player listener, so
            // onDestroyView must remove it.
            pendantHelper = PendantPresenter(config, this, view as FrameLayout) { aweme }
            pendantHelper?.attach()
            vm.playerHelper.addListener(pendantHelper!!)
        }

        val playerTracker = PlayerStateTracker.instance
        vm.playerHelper.addListener(playerTracker)
        vm.playerHelper.addListener(videoPreRenderHelper)
        // Registered under pageKey so the tracker can reach this page's player; removePage in
        // onDestroyView undoes it.
        playerTracker.registerController(pageKey, vm.playerHelper)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pendantHelper?.let {
            vm.playerHelper.removeListener(it)
            it.detach()
        }
        val playerTracker = PlayerStateTracker.instance
        vm.playerHelper.removeListener(playerTracker)
        playerTracker.removePage(pageKey)
        feedSeekBarHelper.destroy()
        // The pre-render helper is taken off the player before it is destroyed, so the player no
        // longer calls into it.
        vm.playerHelper.removeListener(videoPreRenderHelper)
        videoPreRenderHelper.destroy()
        val recoder = recommendPageTimeEventRecoder
        val ctx = context
        val currentAweme = aweme
        // Read before the report because the autoplay count is kept in the helper, not in the
        // SessionState.
        val autoplayVideoCount = autoPlayHelper.getAutoplayVideoCount()
        AoLogger.d(recoder.tag, "onPageDisappear")
        val shouldReport = StayReportChecker.impl.shouldReport(ctx)
        // onStop, which runs before this, has already added the time since the last onStart to
        // stayDuration.
        // Reports only when the checker allows it and both a context and a current item exist. A
        // missing author or impression id is sent as an empty string and follow state as false.
        if (shouldReport && ctx != null && currentAweme != null) {
            val service = AoServiceManager.get(IEventReportService::class.java)
            service.reportStayPageLinkResult(
                "homepage_hot",
                currentAweme.author?.uid ?: "",
                currentAweme.aid,
                currentAweme.logPb?.imprId ?: "",
                AosEventReporter.DEFAULT.serializeLogPb(currentAweme),
                currentAweme.author?.isFollowed() ?: false,
                recoder.stayDuration,
                recoder.selectedCount,
                recoder.firstGroupId,
                autoplayVideoCount,
                null
            )
        }
    }

    /**
     * Per-fragment stay statistics. onStart, onStop and onFeedSelected fill startTime,
     * stayDuration, selectedCount and firstGroupId, and onDestroyView reads them.
     */
    private var recommendPageTimeEventRecoder = SessionState()
    private var pendantHelper: PendantPresenter? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs on a later turn of the main thread's message loop, after this callback returns. The
        // bottom inset depends on whether the feed page is full screen.
        fragmentRootView.post {
            feedSeekBarHelper.layout(
                fragmentRootView as ViewGroup,
                ScreenAspectHelper.getBottomInset(
                    requireActivity(),
                    vm.getFeedPageConfig().fullScreen,
                    vm.getFeedPageConfig().bottomMarginPxIfNotFullScreen
                )
            )
        }
        vm.setAutoPlayHelper(autoPlayHelper)
        // Auto-play is closed while a refresh loads and reopened whether the refresh succeeds or
        // fails. Only a success calls notifyRefresh.
        setRefreshLoadingListener(object : AosPagerListFragment.RefreshLoadingListener {
            override fun onLoadingSuccess() {
                autoPlayHelper.tryReOpenAutoPlay()
                autoPlayHelper.notifyRefresh()
            }

            override fun onLoadingFailed() {
                autoPlayHelper.tryReOpenAutoPlay()
            }

            override fun onLoadingStart() {
                autoPlayHelper.closeAutoPlay()
            }
        })
    }

    override fun onBind() {
        val adViewFactory = AoServiceManager.get(AdViewFactory::class.java)
        // Assigned before super.onBind(), so vm.adProvider is already set while the base binding
        // runs. A missing view gives a 0 by 0 ad size.
        vm.adProvider = adViewFactory.createAdView(
            requireContext(),
            AdScene.FIT_CONTAINER,
            view?.width ?: 0,
            view?.height ?: 0
        )
        super.onBind()
        feedSeekBarHelper.create()
        // Dragging the seek bar suspends auto-play until tracking stops.
        feedSeekBarHelper.setFeedSeekBarCallback(object : FeedSeekBarHelper.SeekBarCallback {
            override fun onTrackingStopped() {
                autoPlayHelper.tryReOpenAutoPlay()
            }

            override fun onTrackingStarted() {
                autoPlayHelper.closeAutoPlay()
            }
        })
        // These four listeners must match the removals in onUnBind.
        viewPager.addPageChangeListener(feedSeekBarHelper)
        viewPager.addPageChangeListener(videoPreRenderHelper)
        viewPager.addPageChangeListener(videoSlideEventReportHelper)
        viewPager.addPageChangeListener(autoPlayHelper)
        // Disable horizontal swiping of the home pager while on the feed
        parentFragment?.let { parent ->
            if (parent is AosFeedsHomeFragment) {
                parent.setRtlViewPagerScrollable(false)
            }
        }
    }
    override fun fragment(): Fragment = this

    override fun viewModelClass(): Class<AosRecFeedFragmentViewModel> =
        AosRecFeedFragmentViewModel::class.java

    override fun onStart() {
        super.onStart()
        val recoder = recommendPageTimeEventRecoder
        AoLogger.d(recoder.tag, "onPageShow")
        // Opens the stay timer that onStop closes and adds to stayDuration.
        recoder.startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        val recoder = recommendPageTimeEventRecoder
        // A zero startTime means no open interval, so a second onStop without an onStart adds
        // nothing. Example: startTime 1000, now 4000 and stayDuration 500 give stayDuration 3500,
        // and startTime goes back to 0.
        if (recoder.startTime != 0L) {
            recoder.stayDuration = System.currentTimeMillis() - recoder.startTime + recoder.stayDuration
            recoder.startTime = 0L
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        parentFragment?.let { parent ->
            if (parent is AosFeedsHomeFragment) {
                parent.setRtlViewPagerScrollable(false)
            }
        }
    }

    override fun onRefreshFail(isLoadMore: Boolean) {
        super.onRefreshFail(isLoadMore)
        // Only a failed pull refresh is handled; a failed load-more leaves the home pager as it
        // is.
        if (isLoadMore) return
        val list = vm.listStateLiveData.value!!.currentList as List<*>
        val position = vm.getPosition()
        // Guards the index and cast below: with 3 items, a position of 3 or -1 returns without
        // touching the parent.
        if (list.size <= 0 || position < 0 || position >= list.size) return
        val viewHolderModel = list[position] as AwemeItemData
        // Horizontal swiping comes back only when the current item is not an ad, the same rule
        // onFeedSelected applies.
        if (!vm.adProvider.isAd(viewHolderModel.aweme)) {
            parentFragment?.let { parent ->
                if (parent is AosFeedsHomeFragment) {
                    parent.setRtlViewPagerScrollable(true)
                }
            }
        }
    }

    override fun onUnBind() {
        super.onUnBind()
        val pager = viewPager
        pager.removePageChangeListener(feedSeekBarHelper)
        pager.removePageChangeListener(videoPreRenderHelper)
        pager.removePageChangeListener(videoSlideEventReportHelper)
        pager.removePageChangeListener(autoPlayHelper)
    }

    override fun onFeedSelected(position: Int, getItem: AwemeItemData) {
        feedSeekBarHelper.onFeedUpdate(getItem.aweme)
        pendantHelper?.let { it.pendant.setTag(getItem.aweme.aid) }
        val recoder = recommendPageTimeEventRecoder
        val selected = getItem.aweme
        if (selected != null) {
            // Counted only for a non-null aweme. firstGroupId is set once and then kept for the
            // rest of the fragment's life.
            recoder.selectedCount++
            // Remember the first video shown on this page
            if (recoder.firstGroupId.isNullOrEmpty()) {
                recoder.firstGroupId = selected.aid
            }
        }
        val playerTracker = PlayerStateTracker.instance
        playerTracker.putAweme(pageKey, getItem.aweme)
        // An ad blocks horizontal swiping in the parent home fragment; any other item allows it.
        if (vm.adProvider.isAd(getItem.aweme)) {
            parentFragment?.apply {
                if (this is AosFeedsHomeFragment) {
                    this.setRtlViewPagerScrollable(false)
                }
            }
        } else {
            parentFragment?.apply {
                if (this is AosFeedsHomeFragment) {
                    this.setRtlViewPagerScrollable(true)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, the pendant is hidden and pre-rendering is stopped; onResume reverses
        // both.
        pendantHelper?.hide()
        videoPreRenderHelper.couldNotVideoPreRender()
    }

    override fun onResume() {
        super.onResume()
        pendantHelper?.show()
        videoPreRenderHelper.couldVideoPreRender()
    }

    override fun aosItemViewType(position: Int, item: AwemeItemData): Int {
        // 4: ad, 2: article, 3: article with video, 1: other items
        if(vm.adProvider.isAd(item.aweme)) {
            return 4
        }
        if (ArticleFilter.isVideo(item.aweme)) {
            return 1
        }
        return if (ArticleFilter.isLive(item.aweme)) {
            2
        } else if (ArticleFilter.isPhoto(item.aweme)) {
            3
        } else {
            1
        }
    }

    override fun aosCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PagerItemViewHolder<AwemeItemData> {
        // The factory receives the shared helpers and the offset config, so all holders use the
        // same instances as this fragment.
        return FeedViewHolderFactory.INSTANCE.createViewHolder(
            parent, viewType, vm, activity, this, feedSeekBarHelper, videoPreRenderHelper, feedPageConfig
        )
    }

    override fun aosNotAllowedCachedViewType(): List<Int> {
        // When live is disabled, view type 2, which aosItemViewType returns for live items, is
        // kept out of the view cache; otherwise nothing is excluded.
        return when {
            AoLive.isLiveEnabled() -> mutableListOf()
            else -> arrayListOf(2)
        }
    }
}
