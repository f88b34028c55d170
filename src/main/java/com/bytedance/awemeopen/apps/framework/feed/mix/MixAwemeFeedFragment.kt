/*
 * Runs a paged video feed for one collection and keeps an activity-scoped
 * MixAwemeListDialogViewModel in step with it, so the collection list dialog and the feed share
 * state. createViewModel takes the handed-over video and the arguments, onViewCreated attaches
 * player listeners, and onBind adds page-change listeners and two-way LiveData links. Each refresh
 * or load callback clears the dialog's loading flags and copies the list state. In the other
 * direction, the dialog asks for more items or jumps to a video by setting its own LiveData.
 * onUnBind and onDestroyView remove the listeners added in onBind and onViewCreated.
 */
package com.bytedance.awemeopen.apps.framework.feed.mix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.ActionCallback2
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.BottomSpaceHost
import com.bytedance.awemeopen.FeedGroupParameters
import com.bytedance.awemeopen.OffsetConfig
import com.bytedance.awemeopen.PagerItemViewHolder
import com.bytedance.awemeopen.PendantPresenter
import com.bytedance.awemeopen.PlayerControl2
import com.bytedance.awemeopen.PlayerSeekEvent
import com.bytedance.awemeopen.PlayerStateTracker
import com.bytedance.awemeopen.RecommendPageTimeRecorder
import com.bytedance.awemeopen.apps.framework.AosExtConfig
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.holder.VideoFeedViewHolder
import com.bytedance.awemeopen.apps.framework.feed.ui.seekbar.FeedSeekBarHelper
import com.bytedance.awemeopen.apps.framework.framework.eventbus.LiveDataBus
import com.bytedance.awemeopen.apps.framework.framework.extension.ViewModelProviderFactory
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosFeedPagerListFragment
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosPagerListFragment
import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper
import com.bytedance.awemeopen.apps.framework.player.VideoPreRenderHelper
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.common.service.event.IEventReportService
import com.bytedance.awemeopen.infra.base.log.AoLogger

/**
 * 【合集】视频播放流
 */
class MixAwemeFeedFragment : AosFeedPagerListFragment<MixAwemeFeedViewModel>() {

    /**
     * Options passed to AutoPlayHelper: setPlaying writes enabled and isLooping reads it back,
     * while the other getters return fixed values.
     */
    class AutoPlayOptions: PlayerControl2 {
        /**
         * Starts true and changes only through setPlaying.
         */
        var enabled = true

        override fun isPlaying(): Boolean = true
        override fun setPlaying(value: Boolean) {
                this.enabled = value
            }

        override fun getProgress(): Int = Int.MAX_VALUE

        override fun isMuted(): Boolean = true

        override fun getDuration(): Long = 6_000

        override fun isLooping(): Boolean = enabled

    }

    private var pendantHelper: PendantPresenter? = null
    /**
     * Unique per instance because it joins creation time and hash code; registers this page's
     * controller with PlayerStateTracker and removes it again in onDestroyView.
     */
    private val pageKey: String = "MixAwemeFeedFragment_${System.currentTimeMillis()}_${this.hashCode()}"
    /**
     * -1 means no start position is pending; createViewModel sets it and the view-holder lambda
     * uses it up once.
     */
    private var enterPlayPosition: Long = -1
    /**
     * Sent to the event report service in onBind and reset to an empty string in onUnBind.
     */
    private var sceneIdEnterFrom = ""

    override fun viewModelClass(): Class<MixAwemeFeedViewModel> = MixAwemeFeedViewModel::class.java

    /**
     * Lazy because it needs a context and the view model's playerHelper, which do not exist at
     * construction time.
     */
    private val feedSeekBarHelper by lazy { FeedSeekBarHelper(requireContext(), vm.playerHelper) }

    private val videoPreRenderHelper by lazy {
        VideoPreRenderHelper(vm.playerHelper.sharedPlayer2)
    }

    override fun resetCurrentWhenRefresh(): Boolean = false

    override fun getPullDownType(): AosPagerListFragment.PullDownType =
        AosPagerListFragment.PullDownType.LOAD_FORWARD

    /**
     * Every item gets the same view type, so a single holder kind serves the whole collection.
     */
    override fun aosItemViewType(viewType: Int, data: AwemeItemData): Int {
        return 1
    }

    /**
     * Wraps the inflated layout with the configured wrapper before building the holder; the
     * trailing lambda supplies the start position for a given id.
     */
    override fun aosCreateViewHolder(parent: ViewGroup, viewType: Int): PagerItemViewHolder<AwemeItemData> {
        val viewWrapper = AosExtConfig.config.getItemViewWrapper()
        val view = viewWrapper.wrapView(LayoutInflater.from(context).inflate(VideoFeedViewHolder.layoutRes, parent, false))
        return VideoFeedViewHolder(
            FeedGroupParameters(view, parent, vm, activity, this, viewWrapper, feedPageConfig) { 0 },
            feedSeekBarHelper,
            RecommendPageTimeRecorder(),
            videoPreRenderHelper
        ) {
            // Returns the saved position only for the video the fragment was opened with, then
            // resets it so later binds start normally. For example, with enterPlayPosition 12000
            // and mixTitle "a1", the first call with "a1" returns 12000 and any later call returns
            // null.
            val feedId = vm.mixTitle
            if (feedId == it && enterPlayPosition >= 0) {
                val value = enterPlayPosition
                enterPlayPosition = -1
                return@VideoFeedViewHolder value
            }
            return@VideoFeedViewHolder null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no pendant config, pendantHelper stays null and every later pendant call is a
        // no-op.
        val pendantService = AosExtConfig.config.getPendantConfig()
        if (pendantService != null) {
            // The root view must be a FrameLayout, or this cast throws.
            pendantHelper = PendantPresenter(pendantService, this, view as FrameLayout) {
                aweme
            }
            pendantHelper?.attach()
            // pendantHelper was assigned just above, so it is non-null here.
            vm.playerHelper.addListener(pendantHelper!!)
        }
        vm.playerHelper.addListener(PlayerStateTracker.instance)
        vm.playerHelper.addListener(videoPreRenderHelper)
        // Keyed by pageKey so several feed pages can register with the shared tracker without
        // clashing.
        PlayerStateTracker.instance.registerController(pageKey, vm.playerHelper)
    }

    /**
     * On each page change, updates the seek bar for the new video, tags the pendant with its aid
     * and records it as this page's current video in the tracker.
     */
    override fun onFeedSelected(position: Int, item: AwemeItemData) {
        feedSeekBarHelper.onFeedUpdate(item.aweme)
        pendantHelper?.pendant?.setTag(item.aweme.aid)
        PlayerStateTracker.instance.putAweme(pageKey, item.aweme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Deferred to a later main-thread message, so the seek bar layout and the dialog run only
        // after the view is set up.
        fragmentRootView.post {
            val activity = requireActivity()
            // The seek bar is placed only when the activity implements BottomSpaceHost; the dialog
            // is shown either way.
            if (activity is BottomSpaceHost) {
                feedSeekBarHelper.layout(activity.getParentViewGroup(), activity.getBottomMargin())
            }
            showMixAwemeListDialog()
        }
        // autoPlayHelper is created lazily on this access, and it needs viewPager; the dialog
        // callback later reaches it through vm.
        vm.setAutoPlayHelper(autoPlayHelper)
    }

    override fun onRefreshSuccess(data: List<AwemeItemData>, hasForwardMore: Boolean, hasLoadMore: Boolean) {
        super.onRefreshSuccess(data, hasForwardMore, hasLoadMore)
        // A refresh updates both directions: both has-more flags and both loading flags, then the
        // list state.
        MixAwemeListDialogViewModel.get(requireActivity()).hasLoadMore = hasLoadMore
        MixAwemeListDialogViewModel.get(requireActivity()).loadMoreLoading.value = false
        MixAwemeListDialogViewModel.get(requireActivity()).hasForwardMore = hasForwardMore
        MixAwemeListDialogViewModel.get(requireActivity()).forwardLoading.value = false
        MixAwemeListDialogViewModel.get(requireActivity()).listState.value = vm.listStateLiveData.value
    }

    override fun onRefreshFail(error: Boolean) {
        // On failure, both loading flags are cleared so the dialog stops waiting, the has-more
        // flags are left as they were, and a toast is shown.
        super.onRefreshFail(error)
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).loadMoreLoading.value = false
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).forwardLoading.value = false
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).listState.value = vm.listStateLiveData.value
        AoToast.makeText(requireContext(), R.string.aos_load_more_error_toast).show()
    }

    /**
     * Forward loading touches only the forward-side fields of the dialog model.
     */
    override fun onLoadForwardSuccess(data: List<AwemeItemData>, hasForwardMore: Boolean) {
        super.onLoadForwardSuccess(data, hasForwardMore)
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).hasForwardMore = hasForwardMore
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).forwardLoading.value = false
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).listState.value = vm.listStateLiveData.value
    }

    override fun onLoadForwardFail() {
        super.onLoadForwardFail()
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).forwardLoading.value = false
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).listState.value = vm.listStateLiveData.value
        AoToast.makeText(requireContext(), R.string.aos_load_more_error_toast).show()
    }

    /**
     * Loading more touches only the load-more fields of the dialog model.
     */
    override fun onLoadMoreSuccess(data: List<AwemeItemData>, hasLoadMore: Boolean) {
        super.onLoadMoreSuccess(data, hasLoadMore)
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).hasLoadMore = hasLoadMore
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).loadMoreLoading.value = false
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).listState.value = vm.listStateLiveData.value
    }

    override fun onLoadMoreFail() {
        super.onLoadMoreFail()
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).loadMoreLoading.value = false
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).listState.value = vm.listStateLiveData.value
        AoToast.makeText(requireContext(), R.string.aos_load_more_error_toast).show()
    }

    // 只在首次访问时发送一次当前视频的播放进度
    private val sendPlayPosition by lazy {
        // Posts only while the current video is the one the collection was opened with, sending
        // its aid and the shared player's current position.
        if (vm.mixTitle == aweme?.aid) {
            LiveDataBus.bus.post(PlayerSeekEvent(
                aweme?.aid ?: "",
                vm.playerHelper.sharedPlayer2.currentPosition
            ))
        }
    }

    /**
     * Reading the lazy property runs its body once, so calling this before the activity finishes
     * records the position while the player is still there.
     */
    fun onActivityFinish() {
        sendPlayPosition
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pendantHelper?.let {
            vm.playerHelper.removeListener(it)
            it.detach()
        }
        vm.playerHelper.removeListener(PlayerStateTracker.instance)
        PlayerStateTracker.instance.removePage(pageKey)
        feedSeekBarHelper.destroy()
        videoPreRenderHelper.let {
            vm.playerHelper.removeListener(it)
            it.destroy()
        }
        // If onActivityFinish already read the property, this access does nothing, so at most one
        // event is posted per fragment.
        sendPlayPosition
    }

    override fun onResume() {
        super.onResume()
        pendantHelper?.show()
        // Pre-rendering is on only between onResume and onPause.
        videoPreRenderHelper.couldVideoPreRender()
    }

    override fun onPause() {
        super.onPause()
        pendantHelper?.hide()
        videoPreRenderHelper.couldNotVideoPreRender()
    }

    /**
     * Built on first use by aosCreateViewHolder; start and end stay null when getOffsetRange
     * returns null.
     */
    private val feedPageConfig by lazy {
        OffsetConfig().apply {
            val showNextParam = AosExtConfig.config.getOffsetRange()
            startValue = showNextParam?.getMin()
            endValue = showNextParam?.getMax()
            reversed = true
            enabled = AosExtConfig.config.isOffsetEnabled()
        }
    }

    // 加载自动播放
    private val autoPlayHelper by lazy { AutoPlayHelper(viewPager, vm, AutoPlayOptions()) }

    /**
     * Everything added to viewPager here is removed in onUnBind, so the two must stay paired.
     */
    override fun onBind() {
        super.onBind()
        AoServiceManager.get(IEventReportService::class.java)
            .setEnterFromSceneId(sceneIdEnterFrom)
        feedSeekBarHelper.create()
        viewPager.addPageChangeListener(feedSeekBarHelper)
        viewPager.addPageChangeListener(videoPreRenderHelper)
        viewPager.addPageChangeListener(autoPlayHelper)

        // 合集信息
        vm.mixInfo.observe(viewLifecycleOwner) {
            ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
                .get(MixAwemeListDialogViewModel::class.java).mixStructLiveData.value = it
        }
        // 合集数量明细
        vm.positionLiveData.observe(viewLifecycleOwner) {
            ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
                .get(MixAwemeListDialogViewModel::class.java).episodeLiveData.value = it
        }
        // 加载前Loading
        vm.loading.observe(viewLifecycleOwner) {
            ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
                .get(MixAwemeListDialogViewModel::class.java).loadingLiveData.value = it
        }
        // 弹窗中选中视频后，播放流滑动到该视频
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).awemeLiveData.observe(viewLifecycleOwner) { aweme ->
            var selectionPosition = -1
            // Linear scan by aid; with duplicates the last match wins, and a null list or no match
            // leaves -1, so no scroll happens.
            vm.listStateLiveData.value?.currentList?.forEachIndexed { index, item ->
                if ((aweme.aid == item.aweme.aid)) {
                    selectionPosition = index
                }
            }
            // 触发滑动
            if (selectionPosition >= 0) {
                vm.setPosition(selectionPosition, false)
            }
        }
        // 加载更多视频
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).loadMoreLoading.observe(viewLifecycleOwner) {
            // The dialog sets this to true to ask for more items; the load callbacks reset it to
            // false, which the observer ignores, so it does not loop.
            if (it) {
                vm.loadMore()
            }
        }
        // 加载之前视频
        ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java).forwardLoading.observe(viewLifecycleOwner) {
            // Same handshake as load-more, but for earlier episodes through forwardLoading.
            if (it) {
                vm.loadForward()
            }
        }
    }

    override fun onUnBind() {
        super.onUnBind()
        viewPager.removePageChangeListener(feedSeekBarHelper)
        viewPager.removePageChangeListener(videoPreRenderHelper)
        viewPager.removePageChangeListener(autoPlayHelper)
        AoServiceManager.get(IEventReportService::class.java)
            .setEnterFromSceneId("")
    }

    /**
     * Takes the statically shared video once and clears it, so a later fragment cannot pick up a
     * stale value; mixTitle holds its aid for the start-position and seek-event checks.
     */
    override fun createViewModel() {
        super.createViewModel()
        // 合集传入的视频
        vm.pendingAweme = MixAwemeFeedViewModel.sharedAweme
        vm.mixTitle = MixAwemeFeedViewModel.sharedAweme?.aid
        MixAwemeFeedViewModel.sharedAweme = null

        // 合集 id 、当前第几集、当前播放位置
        vm.mixId = arguments?.getString(MIX_ID) ?: ""
        // When arguments exist but lack a key, Bundle.getInt and getLong return 0, so the
        // fallbacks shown apply only when there are no arguments at all.
        vm.currentEpisode = arguments?.getInt(CURRENT_EPISODE) ?: 0
        enterPlayPosition = arguments?.getLong(ENTER_PLAY_POSITION) ?: -1
        enterPlayPosition = arguments?.getLong(ENTER_PLAY_POSITION) ?: -1
        sceneIdEnterFrom = arguments?.getString(SCENE_ID_ENTER_FROM) ?: ""
    }

    // 显示合集的 dialog
    fun showMixAwemeListDialog() {
        // Getting the model here makes sure the shared dialog ViewModel exists before the dialog
        // reads it.
        val activity = requireActivity()
        // 确保弹窗共用的 ViewModel 已创建
        val model = ViewModelProvider(activity, ViewModelProviderFactory.getInstance())
            .get(MixAwemeListDialogViewModel::class.java)

        // Confirming the dialog tries to turn auto play back on, and cancelling turns it off,
        // through the helper stored on vm.
        val callback = object : ActionCallback2 {
            override fun onConfirm() {
                vm.autoPlayHelper?.tryReOpenAutoPlay()
            }

            override fun onCancel() {
                vm.autoPlayHelper?.closeAutoPlay()
            }
        }

        // Stops before any fragment-manager work if the activity is already finishing.
        if (activity.isFinishing) return
        // Reuses a dialog already added under the tag, or else creates one; both paths set the
        // same outside-click and callback settings before showing it, and any exception goes to
        // logOrThrow.
        try {
            (activity.supportFragmentManager.findFragmentByTag("MixAwemeListDialogFragment")
                as MixAwemeListDialogFragment?)?.also {
                it.setClickOutSideToRemove(false)
                it.setBottomSheetCallback(callback)
            }?.show(activity, "MixAwemeListDialogFragment")
                ?: MixAwemeListDialogFragment().also {
                    it.setClickOutSideToRemove(false)
                    it.setBottomSheetCallback(callback)
                }.show(activity, "MixAwemeListDialogFragment")
        } catch (e: Exception) {
            AoLogger.logOrThrow("MixAwemeListDialogViewModel", e)
        }
    }

    /**
     * Argument keys read in createViewModel, plus a tag for this fragment.
     */
    companion object {
        // FragmentTag
        const val FragmentTag = "tag_MixAwemeFeedFragment"

        // 合集唯一标识
        const val MIX_ID = "mixId"

        // 当前选择集合中第几集视频
        const val CURRENT_EPISODE = "currentEpisode"

        // 当前播放位置
        const val ENTER_PLAY_POSITION = "currentPosition"

        /**
         * Argument key for the scene id that onBind sends to the event report service.
         */
        const val SCENE_ID_ENTER_FROM = "scene_id_enter_from"
    }
}
