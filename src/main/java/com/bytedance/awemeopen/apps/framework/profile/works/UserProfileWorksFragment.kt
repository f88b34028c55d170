/*
 * Shows a user's published works as a three-column grid and connects that grid to a recently-seen
 * helper owned by the parent profile's view model. When bound inside an AosUserProfileFragment,
 * the fragment gives the helper the recycler view, its scroll listener and a load-more hook. That
 * hook stores a pending callback, which the load-more success and fail handlers later complete and
 * clear. Two observers on the profile view model react to author changes, which rebuild the status
 * views and decide whether recently-seen may show, and to loading-state changes, which toggle the
 * helper's loading view. A bus observer added in onBind and removed in onUnBind scrolls the grid
 * to the index selected in this profile's videos feed.
 */
package com.bytedance.awemeopen.apps.framework.profile.works

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.User
import com.bytedance.awemeopen.FeedAutoScrollHelper
import com.bytedance.awemeopen.FragmentCreatedEvent
import com.bytedance.awemeopen.ProfileFeedSelectedIndexEvent
import com.bytedance.awemeopen.ProfileFeedCache.ProfileTab
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.RecyclerItemViewHolder
import com.bytedance.awemeopen.ScrollHelper.ScrollableHost
import com.bytedance.awemeopen.UserProfileWorksHolder
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtStatusView
import com.bytedance.awemeopen.apps.framework.framework.eventbus.LiveDataBus
import com.bytedance.awemeopen.apps.framework.framework.recyclerview.AosRecyclerListFragment
import com.bytedance.awemeopen.apps.framework.profile.AosUserProfileFragment
import com.bytedance.awemeopen.apps.framework.profile.UserProfileViewModel
import kotlin.jvm.internal.Ref

class UserProfileWorksFragment :
    AosRecyclerListFragment<AwemeItemData, UserProfileWorksFragmentViewModel>(),
    ScrollableHost {

    private val TAG = "ProfileWorksFragment"

    private var enterMethod: (() -> String)? = null

    /**
     * Filters bus events by this profile's secUid and the videos tab, so selections made in
     * another profile or tab never scroll this grid.
     */
    private val indexChangedObserver = Observer<ProfileFeedSelectedIndexEvent> {
        if (it.secUid == vm.secUid && it.profileType == ProfileTab.VideosTab.INSTANCE) {
            FeedAutoScrollHelper.scrollToItem(it.selectedIndex, recyclerView)
        }
    }

    /**
     * Non-null only while a helper-requested load-more is in flight. The load-more success or fail
     * handler invokes it once and clears it, and a change of author drops it without invoking it.
     */
    internal var pendingLoadMoreCallback: RecentlySeeHelper.LoadMoreCallback? = null

    internal var recentlySeeHelper: RecentlySeeHelper? = null

    override fun viewModelClass(): Class<UserProfileWorksFragmentViewModel> {
        return UserProfileWorksFragmentViewModel::class.java
    }

    override fun aosSpanCount(): Int {
        return 3
    }

    override fun aosItemViewType(position: Int, data: AwemeItemData): Int {
        return 1
    }

    override fun aosCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemViewHolder<AwemeItemData> {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.aos_profile_item_aweme, parent, false)
        return UserProfileWorkViewHolder(
            UserProfileWorksHolder(itemView, parent, this, vm, requireActivity(), enterMethod),
        )
    }

    override fun onBind() {
        super.onBind()
        LiveDataBus.bus.post(FragmentCreatedEvent(UserProfileWorksFragment::class.java.name, 0))
        // Automatic initial loading stays off until setWorksEmptyStatus decides whether the works
        // list should load at all.
        setCanInitAutoLoadData(false)
        val profileFragment = (parentFragment as? AosUserProfileFragment)
        profileFragment?.let {
            val profileViewModel = profileFragment.vm as UserProfileViewModel
            // The lambda reads the profile view model on every call, so holders created later see
            // the current enter method rather than a value captured now.
            enterMethod = { (profileFragment.vm as UserProfileViewModel).enterMethod }
            recentlySeeHelper = profileViewModel.recentlySeeHelper
            // With more pages, currentVideoIndex replaces loadMoreCount only for this request,
            // because both completion handlers reset it to 20. With no more pages, the callback
            // gets onNoMore at once and nothing is left pending.
            recentlySeeHelper?.loadMoreRequest = { currentVideoIndex, callback ->
                if (vm.hasMore) {
                    vm.loadMoreCount = currentVideoIndex
                    pendingLoadMoreCallback = callback
                    loadMore()
                } else {
                    pendingLoadMoreCallback = null
                    callback.onNoMore()
                }
            }
            recentlySeeHelper?.let {
                // 设置renderView滑动监听
                it.recyclerView = recyclerView!!
                val layoutManager = recyclerView!!.layoutManager as GridLayoutManager
                it.layoutManager = layoutManager
                // Removing the listener before adding it keeps the helper's listener attached only
                // once if onBind runs again on the same recycler view.
                recyclerView!!.removeOnScrollListener(it.scrollListener)
                recyclerView!!.addOnScrollListener(it.scrollListener)
            }

            profileViewModel.userLiveData.observe(viewLifecycleOwner, WorksStatusObserver(it, this))
            // The flag is shared by every loading-state callback. BooleanRef lets the observer
            // change it across calls.
            val firstInitData = Ref.BooleanRef().apply {
                element = false
            }
            profileViewModel.loadingStateLiveData.observe(viewLifecycleOwner, LoadingStateObserver(firstInitData, this))
        }
        // observeForever has no lifecycle owner, so the matching removal in onUnBind is what stops
        // this fragment from being held and scrolled after it unbinds.
        LiveDataBus.bus.channelFor(ProfileFeedSelectedIndexEvent::class.java)
            .observeForever(indexChangedObserver)
    }

    override fun parseArguments(arguments: Bundle?) {
        val realArguments = this.arguments
        // Values come from the fragment's own arguments. The aid defaults to an empty string, and
        // the live flag defaults to false when there are no arguments.
        val enterAid = realArguments?.getString(argument_enter_aid, "")
        val isLiveEnter = realArguments?.getBoolean(argument_enter_is_live, false) ?: false
        vm.hideLongPressTab = realArguments?.getBoolean(UserProfileWorksFragment.argument_hide_long_press_tab) ?: false
        setEnterData(enterAid, isLiveEnter)
    }

    override fun onUnBind() {
        super.onUnBind()
        LiveDataBus.bus
            .channelFor(ProfileFeedSelectedIndexEvent::class.java)
            .removeObserver(indexChangedObserver)
    }

    override fun onRefreshSuccess(data: List<AwemeItemData>, hasMore: Boolean) {
        recentlySeeHelper?.run {
            refreshStatus = RecentlySeeHelper.RefreshStatus.SUCCESS
            // enterIndex is recomputed from the page that just arrived. An empty first page turns
            // recently-seen off.
            enterIndex = findEnterIndex(data, enterAid)
            if (data.isEmpty()) canShowRecentlySee = false
        }
    }

    override fun onRefreshFail() {
        recentlySeeHelper?.refreshStatus = RecentlySeeHelper.RefreshStatus.FAILED
    }

    override fun onLoadMoreSuccess(page: Int, loadType: Int, data: List<AwemeItemData>, hasMore: Boolean) {
        recentlySeeHelper?.run {
            enterIndex = findEnterIndex(data, enterAid)
        }
        pendingLoadMoreCallback?.onSuccess(data, hasMore)
        pendingLoadMoreCallback = null
        // Restores the page size after the helper may have replaced it with a video index in
        // loadMoreRequest.
        vm.loadMoreCount = 20
    }

    override fun onLoadMoreFail() {
        pendingLoadMoreCallback?.onFail()
        pendingLoadMoreCallback = null
        vm.loadMoreCount = 20
    }

    override fun getScrollableView(): View? {
        return recyclerView
    }

    override fun getMinScrollHeightForStatusView(): Int {
        if (statusView == null) return 0
        // Returns 0 when either the status view or its inner view is missing.
        return statusView!!.statusView?.height ?: 0
    }

    fun setEnterData(enterAid: String?, isLiveEnter: Boolean) {
        // Does nothing when the view model is not available yet.
        if (getVm() != null) {
            vm.enterAid = enterAid ?: ""
            vm.isLiveEnter = isLiveEnter
            recentlySeeHelper?.reset()
        }
    }

    internal fun setWorksEmptyStatus(profileVM: UserProfileViewModel, author: User) {
        // A null secUid becomes an empty string. This is also the value that indexChangedObserver
        // compares incoming events against.
        vm.secUid = author.secUid ?: ""
        val default = DmtStatusView.Builder.create(context)
        default.setEmptyView(
            makeEmptyView(
                R.drawable.aos_profile_ic_content_empty,
                R.string.aos_profile_user_no_content,
                R.string.aos_profile_user_publish_prompt
            )
        )
        statusView?.run {
            // The retry button on the network-error layout triggers a refresh. The layout is
            // stretched to fill the status container.
            val errorView = defaultNetErrorLayout(this)
            errorView.findViewById<View?>(R.id.retry_btn)?.run {
                setOnClickListener {
                    vm.refresh()
                }
            }
            default.errorView = errorView
            errorView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        statusView?.setBuilder(default)
        // 65dp top padding
        statusView?.getViewByStatus(0)?.setPadding(
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65F, Resources.getSystem().displayMetrics).toInt(),
            0,
            0
        )
        statusView?.reset()
        setCanInitAutoLoadData(false)
        // If initWorksStatus returns true, auto-loading stays off and no request is made here.
        // Otherwise auto-loading is re-enabled and the initial page is requested.
        val init = profileVM.initWorksStatus(author)
        if (!init) {
            setCanInitAutoLoadData(true)
            vm.loadInitialData()
        }
    }

    private fun makeEmptyView(@DrawableRes drawableRes: Int, @StringRes titleRes: Int, @StringRes contentRes: Int): View {
        // The status view is passed as the parent only so layout params resolve; attach is false,
        // so the caller decides where the view goes.
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.aos_profile_view_baned_or_empty_info,
            statusView, false
        )
        emptyView.findViewById<ImageView>(R.id.image_info).setImageResource(drawableRes)
        emptyView.findViewById<TextView>(R.id.title_info).setText(titleRes)
        emptyView.findViewById<TextView>(R.id.content_info).setText(contentRes)
        return emptyView
    }

    class WorksStatusObserver(
        private val profileFragment: AosUserProfileFragment,
        private val worksFragment: UserProfileWorksFragment
    ) : Observer<User?> {
        /**
         * A null author still resets the helper and the pending load state, but it skips the
         * status-view rebuild.
         */
        override fun onChanged(author: User?) {
            author?.let { worksFragment.setWorksEmptyStatus(profileFragment.vm as UserProfileViewModel, it) }
            worksFragment.recentlySeeHelper?.let {
                val enterAid = worksFragment.vm.enterAid
                val isLiveEnterProfile = worksFragment.vm.isLiveEnter
                it.reset()
                it.author = author
                it.enterAid = enterAid
                // Recently-seen may show only when the feature is enabled, the profile was not
                // entered from live, the author is present, not blocked and not secret, and an
                // entry aid exists. For example, a profile opened from live with a valid aid gets
                // false.
                it.canShowRecentlySee = it.recentlySeeEnabled && !isLiveEnterProfile && author != null && !author.isBlock && !author.isSecret() && !enterAid.isNullOrEmpty()
            }
            worksFragment.vm.loadMoreCount = 20
            // Any in-flight request's callback is dropped without being invoked, so its result no
            // longer reaches the helper.
            worksFragment.pendingLoadMoreCallback = null
        }
    }

    class LoadingStateObserver(
        private val firstInitData: Ref.BooleanRef,
        private val worksFragment: UserProfileWorksFragment,
    ) : Observer<Int> {
        override fun onChanged(loadingState: Int) {
            // States below 0 are ignored. State 0 marks the start of the first load and shows
            // loading. Any positive state hides loading once, and only after a 0 has been seen.
            // For example, the sequence 0, 2, 2 shows loading, hides it, then does nothing.
            if (loadingState < 0) return // nothing to do

            if (loadingState == 0) { // 数据首次加载,立刻loading
                firstInitData.element = true
                worksFragment.recentlySeeHelper?.run {
                    isLoading = true
                    updateLoadingView()
                }
            } else {
                if (firstInitData.element) {
                    firstInitData.element = false
                    worksFragment.recentlySeeHelper?.run {
                        isLoading = false
                        updateLoadingView()
                    }
                }
            }
        }
    }

    companion object {
        const val argument_enter_aid = "argument_enter_aid"
        const val argument_hide_long_press_tab = "argument_hide_long_press_tab"

        const val argument_secUid = "secUid"

        const val argument_enter_is_live = "argument_enter_is_live"
    }

}
