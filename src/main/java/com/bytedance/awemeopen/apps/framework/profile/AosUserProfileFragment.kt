/*
 * Shows a user profile page: a header built from a chain of presenters over one view model, above
 * a pager of works and likes lists inside a damped scrollable layout whose scroll target follows
 * the current page. The mode is chosen at bind time. When the parent is the feeds home fragment,
 * the page follows the recommend feed's selected item and the home pager, pre-fills the header
 * from that item, and clears old lists when the item changes. Otherwise it loads the profile once
 * and shows the view model's loading status. Fragment-created events from the bus set the scroll
 * target once a page's fragment exists, and the view model holds the shared state: selected page,
 * selected item, loaded flag and whether the profile is showing.
 */
package com.bytedance.awemeopen.apps.framework.profile

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.ClearWorksRunnable
import com.bytedance.awemeopen.CompositeViewHolder
import com.bytedance.awemeopen.FragmentCreatedEvent
import com.bytedance.awemeopen.FeedAutoScrollHelper
import com.bytedance.awemeopen.FollowButtonPresenter
import com.bytedance.awemeopen.ProfileBgHeader
import com.bytedance.awemeopen.ProfileBottomStatusHolder
import com.bytedance.awemeopen.ProfileTabViewHolder
import com.bytedance.awemeopen.ProfileTitleBar
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.ScrollHelper
import com.bytedance.awemeopen.TagInfo
import com.bytedance.awemeopen.UserCountsHolder
import com.bytedance.awemeopen.UserProfileFollowModel
import com.bytedance.awemeopen.UserProfileHeaderHolder
import com.bytedance.awemeopen.UserProfilePGParameters
import com.bytedance.awemeopen.UserTagsElement
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtStatusView
import com.bytedance.awemeopen.apps.framework.base.view.scrollablelayout.DampScrollableLayout
import com.bytedance.awemeopen.apps.framework.base.view.scrollablelayout.UserProfileViewPager
import com.bytedance.awemeopen.apps.framework.base.view.tablayout.DmtTabLayout
import com.bytedance.awemeopen.apps.framework.feed.home.AosFeedsHomeFragment
import com.bytedance.awemeopen.apps.framework.feed.home.FeedHomeContainerViewModel
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.AosRecFeedFragmentViewModel
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.AosRecommendFeedFragment
import com.bytedance.awemeopen.apps.framework.framework.AosBaseFragment
import com.bytedance.awemeopen.apps.framework.framework.eventbus.LiveDataBus
import com.bytedance.awemeopen.apps.framework.framework.extension.ViewModelProviderFactory
import com.bytedance.awemeopen.apps.framework.framework.recyclerview.AosRecyclerListFragment
import com.bytedance.awemeopen.apps.framework.profile.likes.UserProfileLikesFragment
import com.bytedance.awemeopen.apps.framework.profile.presenter.UserProfileDampScrollMaxHeightPresenter
import com.bytedance.awemeopen.apps.framework.profile.works.UserProfileWorksFragment
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfig
import com.bytedance.awemeopen.infra.base.live.AoLive
import com.bytedance.awemeopen.infra.base.npth.AoExceptionReporter
import com.bytedance.awemeopen.infra.base.npth.ErrorPriority
import kotlin.math.roundToInt

/**
 * The fragment is also the observer for FragmentCreatedEvent on the bus; it is registered in
 * onBind and removed in onUnBind, so events arrive only between those calls.
 */
class AosUserProfileFragment : AosBaseFragment<UserProfileViewModel>(),
    Observer<FragmentCreatedEvent> {

    companion object {
        const val FragmentTag = "tag_AosUserProfileFragment"
    }

    val TAG = "UserProfileFragment"

    private lateinit var groupPresenter: CompositeViewHolder<Unit>
    private lateinit var dampScrollMaxHeightPresenter: UserProfileDampScrollMaxHeightPresenter
    private lateinit var statusView: DmtStatusView
    private lateinit var scrollLayout: DampScrollableLayout
    private lateinit var viewPager: UserProfileViewPager
    private lateinit var tabLayout: DmtTabLayout
    lateinit var adapter: UserProfileWorksContainerAdapter
    /**
     * Set when arguments are parsed with a saved state; SelectedIndexObserver skips its first
     * qualifying change while this is true, then sets it back to false.
     */
    var isReCreateBySystem = false
    /**
     * Item id and live flag handed to the pager adapter; first taken from the page config, later
     * from the feed's selected item, falling back to an empty id and false when there is no item.
     */
    private var enterAid: String? = null
    private var enterIsLive = false
    /**
     * Reused buffer for getLocationOnScreen, so the bottom provider allocates nothing per call.
     */
    private val fragmentRootViewLocation = IntArray(2)

    /**
     * Resets and clears only while the profile page is not showing and something was loaded,
     * either by the loaded flag or a non-null user value; a visible profile is never wiped here.
     */
    fun doClearWorksWhenFeedChanged() {
        val vm = getVm()
        if (vm.isProfileSelected == false && (vm.isUserLoaded || vm.userLiveData.value != null)) {
            getVm().reset()
            innerClearWorks()
        }
    }

    override fun parseArguments(savedInstanceState: Bundle?) {
        isReCreateBySystem = savedInstanceState != null
        // A missing config still gives the view model a default ProfilePageConfig, but enterAid
        // and enterIsLive read the nullable config, so they stay null and false.
        val config = arguments?.getParcelable<ProfilePageConfig>("PROFILE_PAGE_CONFIG_CONFIG_KEY")
        val pageConfig = config ?: ProfilePageConfig()
        getVm().profilePageConfig = pageConfig
        // userInfo.phone holds the secUid; onProfileDraggingToShow later fills the same field from
        // the author's secUid.
        getVm().userInfo.phone = pageConfig.secUid
        enterAid = config?.aid
        enterIsLive = config?.isLive ?: false
    }

    override fun layoutRes(): Int = R.layout.aos_fragment_user_profile

    override fun viewModelClass(): Class<UserProfileViewModel> = UserProfileViewModel::class.java

    override fun initView() {
        statusView = findViewById(R.id.status_view) as DmtStatusView
        scrollLayout = findViewById(R.id.scroll_layout) as DampScrollableLayout
        viewPager = findViewById(R.id.user_works_viewpage) as UserProfileViewPager
        tabLayout = findViewById(R.id.user_profile_tab_layout) as DmtTabLayout

        //近期播放按钮
        getVm().recentlySeeHelper.attach(findViewById(R.id.recently_see_btn) as ViewGroup)
        val recentlySeeHelper = getVm().recentlySeeHelper
        recentlySeeHelper.idProvider = {
            getVm().profileId
        }
        // Returns the screen y of the root view's bottom edge, e.g. a root at screen y 200 with
        // height 1600 gives 1800.
        recentlySeeHelper.bottomProvider = {
            getFragmentRootView().getLocationOnScreen(fragmentRootViewLocation)
            val y = fragmentRootViewLocation[1]
            val height = getFragmentRootView().height
            y + height
        }
        // dampScrollMaxHeightPresenter is created in onBind, so this callback must not fire before
        // binding. The smooth scroll runs only when currentY differs from targetY.
        getVm().recentlySeeHelper.onRecentlySeeCompleted = {
            scrollLayout.refresh()
            dampScrollMaxHeightPresenter.forceCheckScrollStatusManual()
            scrollLayout.apply {
                if (targetY != currentY) {
                    smoothScroll(currentY, targetY)
                }
            }
        }

        initDmtStatusView()
        initScrollableLayout()
        initViewPage()
        initTabLayout()
    }

    private fun bindCurrentScrollableContainer(position: Int) {
        // A fragment that is not a ScrollableHost yields null through as?, which leaves the layout
        // with no scroll host.
        scrollLayout.helper.scrollableHost = adapter.getFragment(position) as? ScrollHelper.ScrollableHost
    }

    private fun initViewPage() {
        // The adapter takes the entry item and live flag at creation; innerClearWorks and
        // onProfileDraggingToShow later update them through setEnterData.
        adapter = UserProfileWorksContainerAdapter(
            viewPager, this, enterAid, enterIsLive,
            getVm().profilePageConfig.hideLongPressTab
        )
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the view model's selectedPage, the tab strip and the scroll host in step with
            // the pager; tab clicks drive the pager the other way.
            override fun onPageSelected(position: Int) {
                getVm().selectedPage.setValue(position)
                val tab = tabLayout.getTabAt(position)
                tab?.select()

                AosUserProfileFragment@ bindCurrentScrollableContainer(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        scrollLayout.setChildViewPager(viewPager)
    }

    private fun initDmtStatusView() {
        val builder = DmtStatusView.Builder.create(context)
        val view = defaultNetErrorLayout(statusView)
        view.findViewById<View>(R.id.retry_btn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Retry repeats the same context-based load used by the non-nested path and page
                // selection.
                getVm().loadUserProfile(requireContext())
            }
        })
        builder.errorView = view
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        statusView.setBuilder(builder)
        statusView.reset()
    }

    private fun initScrollableLayout() {
        // Shared static reference for feed auto-scrolling; onUnBind sets it back to null so the
        // layout is not held after unbinding.
        FeedAutoScrollHelper.scrollableLayout = scrollLayout
        // minY is -300dp converted with the system display metrics and rounded, e.g. -900 pixels
        // at density 3.
        val minY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            -300f,
            Resources.getSystem().displayMetrics
        )
        scrollLayout.minY = minY.roundToInt()
    }

    private fun initTabLayout() {
        tabLayout.tabMode = 0
        tabLayout.setAutoFillWhenScrollable(true)

        val worksTab = tabLayout.newTab(R.layout.aos_profile_item_profile_tab)
        // The works tab is added first and selected, matching page 0, which innerClearWorks also
        // returns to.
        worksTab.text = "作品"
        worksTab.updateView()
        tabLayout.addTab(worksTab, true)

        val likesTab = tabLayout.newTab(R.layout.aos_profile_item_profile_tab)
        likesTab.text = "喜欢"
        likesTab.updateView()
        // The likes tab is selected only if the tab list is empty at this point.
        tabLayout.addTab(likesTab, tabLayout.tabs.isEmpty())

        tabLayout.setOnTabClickListener(object : DmtTabLayout.OnTabClickListener {
            override fun onTabClick(tab: DmtTabLayout.Tab?) {
                // tab!! throws if the callback ever passes null; the tab position is used directly
                // as the pager index.
                viewPager.setCurrentItem(tab!!.position, true);
            }
        })
    }

    /**
     * isNested must be set before choosing the observe path below. reset runs on every bind, so
     * each bind starts from cleared view model state.
     */
    override fun onBind() {
        getVm().isNested = isNestingUsed()
        getVm().reset()

        val param = UserProfilePGParameters(
            getFragmentRootView(),
            getVm(),
            this,
            requireActivity(),
            this
        )

        // All header presenters share one parameter object and are bound and unbound as a group.
        // The max-height presenter is also kept in a field because onRecentlySeeCompleted calls it
        // directly.
        groupPresenter = CompositeViewHolder(param.fragmentView)
        dampScrollMaxHeightPresenter = UserProfileDampScrollMaxHeightPresenter(param)
        groupPresenter
            .addChild(ProfileTitleBar(param))
            .addChild(ProfileBgHeader(param))
            .addChild(UserProfileHeaderHolder(param))
            .addChild(UserCountsHolder(param))
            .addChild(UserTagsElement(param))
            .addChild(FollowButtonPresenter(param))
            .addChild(ProfileTabViewHolder(param))
            .addChild(ProfileBottomStatusHolder(param))
            .addChild(dampScrollMaxHeightPresenter)
            .bind(Unit)

        //初始化feed事件监听
        if (getVm().isNested) {
            observeFeedChangedForNesting()
        } else {
            observeFeedChangedForNoNesting()
        }

        // Paired with unbindRecentlySee in onUnBind, which passes the visibility flag again.
        scrollLayout.bindRecentlySee(getVm().recentlySeeHelper.isVisible)
        // observeForever is not tied to a lifecycle, so the explicit removeObserver in onUnBind is
        // required.
        LiveDataBus.bus.channelFor(FragmentCreatedEvent::class.java).observeForever(this)
    }

    override fun onUnBind() {
        scrollLayout.unbindRecentlySee(getVm().recentlySeeHelper.isVisible)
        groupPresenter.unBind()
        LiveDataBus.bus.channelFor(FragmentCreatedEvent::class.java).removeObserver(this)

        FeedAutoScrollHelper.scrollableLayout = null
    }

    private fun isNestingUsed(): Boolean {
        // Nesting means only that the direct parent is AosFeedsHomeFragment.
        val mainFragment = parentFragment
        return mainFragment is AosFeedsHomeFragment
    }

    /**
     * The recommend fragment is matched by exact class, not subclass. If none is found, feed item
     * changes are not followed, but the home pager is still observed. Both observers use the
     * lifecycle of the observed fragments.
     */
    private fun observeFeedChangedForNesting() {
        //绑定推荐流
        fragmentManager?.fragments?.firstOrNull { it.javaClass == AosRecommendFeedFragment::class.java }
            ?.let { fragment ->
                val aosFragment = fragment as AosRecommendFeedFragment

                //监听主视频切换事件，重置用户数据
                ViewModelProvider(
                    aosFragment,
                    ViewModelProviderFactory.getInstance()
                ).get(aosFragment.viewModelClass()).let { viewModel ->
                    viewModel.positionLiveData.observe(
                        fragment,
                        SelectedIndexObserver<AwemeItemData>(
                            viewModel,
                            fragment,
                            this
                        )
                    )
                }
            }

        //绑定首页ViewPager
        (parentFragment as? AosFeedsHomeFragment)?.let {
            val model: ViewModel = ViewModelProvider(
                it,
                ViewModelProviderFactory.getInstance()
            ).get(it.viewModelClass())
            (model as FeedHomeContainerViewModel).run {
                //进入个人页的方式：左滑、点击昵称、点击头像
                enterProfileStyle.observe(it, Observer {
                    // Ordinals 0, 1 and 2 load with a matching entry label. Any other value, or
                    // null, loads nothing but still runs onProfileDraggingToShow.
                    when (it?.ordinal) {
                        0 -> getVm().loadUserProfile(
                            "slide_left"
                        )

                        1 -> getVm().loadUserProfile(
                            "click_name"
                        )

                        2 -> getVm().loadUserProfile(
                            "click_head"
                        )

                        else -> {}
                    }

                    onProfileDraggingToShow()
                })

                //首页viewPager监听
                currentPage.observe(it, object : Observer<Int?> {
                    override fun onChanged(page: Int?) {
                        // Home page index 1 counts as the profile page being shown.
                        getVm().isProfileSelected = page == 1
                        val currentId = getVm().userInfo.name ?: ""
                        val newId = getVm().selectedItem?.aweme?.aid ?: ""
                        // userInfo.name holds the aid set by onProfileDraggingToShow; null on
                        // either side counts as empty, so two empty ids match. On a mismatch a
                        // ClearWorksRunnable is posted on the pager with a 200 ms delay instead of
                        // running now.
                        if (currentId != newId) {
                            viewPager.postDelayed(ClearWorksRunnable(this@AosUserProfileFragment), 200)
                        }

                        if (page == 1) {
                            onProfilePageSelected()
                        }
                    }
                })
            }
        }
    }

    /**
     * Besides the adapter's entry data, this resets the status view, the scroll offset, both list
     * fragments and the pager position, so the next user starts from an empty first page.
     */
    private fun innerClearWorks() {
        getVm().selectedItem?.aweme.run {
            if (this == null) {
                enterAid = ""
                enterIsLive = false
            } else {
                enterAid = aid
                // awemeType 101 为直播
                enterIsLive = awemeType == 101
            }
        }
        adapter.setEnterData(enterAid, enterIsLive)
        statusView.reset()
        // Scrolls only when the layout is not already at the top.
        if (scrollLayout.currentY != 0) {
            scrollLayout.scrollTo(0, 0)
        }
        // Only child fragments of exactly the likes or works class are touched, and only those
        // that are AosRecyclerListFragment are scrolled and cleared.
        childFragmentManager.fragments
            .filter { it.javaClass == UserProfileLikesFragment::class.java || it.javaClass == UserProfileWorksFragment::class.java }
            .forEach { frag: Fragment? ->
                if (frag is AosRecyclerListFragment<*, *>) {
                    frag.recyclerViewToTop()
                    frag.clearData()
                }
            }
        // Page 0 without animation, so no page-change animation plays while the lists are empty.
        viewPager.setCurrentItem(0, false)
    }

    private fun observeFeedChangedForNoNesting() {
        // Status 0 shows loading and 1 resets the view; any other value changes nothing.
        getVm().statusLiveData.observe(this, Observer {
            when (it) {
                0 -> statusView.showLoading()
                1 -> statusView.reset()
            }
        })
        // Loads at once, since without a feed there is no item change to wait for.
        getVm().loadUserProfile(requireContext())
    }

    private fun onProfileDraggingToShow() {
        val vm = getVm()
        val item = vm.selectedItem
        // Fills the header at most once while isUserLoaded stays true, and only when a feed item
        // is selected.
        if (item != null && !vm.isUserLoaded) {
            // Clears the three userInfo fields, then stores the item aid in name, which the home
            // pager observer compares against the selected item.
            vm.userInfo
                .apply {
                    name = null
                    phone = null
                    email = null
                }
                .apply { name = item.aweme.aid }

            // awemeType 101 为直播
            if (item.aweme.awemeType == 101) {
                // Missing room data passes an empty string; a null live service or null result
                // falls back to a new TagInfo.
                val roomData = item.aweme.cellRoom?.rawData ?: ""
                (AoLive.getLiveService()?.getLiveInfo(roomData) ?: TagInfo()).also {
                    vm.userInfo.email = it.title
                    // Live items carry no follow model, so the follow value is cleared; the tag's
                    // subtitle, description and labels fill nickname, signature and avatar.
                    vm.followLiveData.value = null
                }.apply {
                    vm.nickname.value = subtitle
                    vm.uniqueId.value = null
                    vm.signature.value = description
                    vm.avatarThumb.value = labels
                }
            } else {
                item.aweme.author?.apply {
                    vm.userInfo.phone = secUid
                    // A null secUid becomes an empty string in the follow model.
                    vm.followLiveData.value = UserProfileFollowModel(secUid ?: "", followStatus, isSecret())
                    vm.nickname.value = nickname
                    // Falls back to shortId when uniqueId is null or empty.
                    vm.uniqueId.value = if (TextUtils.isEmpty(uniqueId)) shortId else uniqueId
                    vm.signature.value = signature
                    vm.avatarThumb.value = avatarThumb?.urlList
                }
            }
            vm.isUserLoaded = true
        }
        // Entry data is refreshed even when the header fill above was skipped.
        getVm().selectedItem?.aweme.run {
            if (this == null) {
                enterAid = ""
                enterIsLive = false
            } else {
                enterAid = aid
                enterIsLive = awemeType == 101
            }
        }
        adapter.setEnterData(enterAid, enterIsLive)

    }

    private fun onProfilePageSelected() {
        getVm().loadUserProfile(requireContext())
    }

    /**
     * selectedPage must already hold a value, or !! throws. A negative value means no page was
     * chosen yet: the first works fragment created becomes the scroll host and page 0 is recorded.
     * Otherwise only the event for the selected pager index rebinds, which picks up a page
     * fragment created after onPageSelected ran.
     */
    override fun onChanged(r: FragmentCreatedEvent) {
        if (r == null) {
            return
        }
        val selectedIndex = getVm().selectedPage.value!!.toInt()

        if (selectedIndex < 0) {
            if (r.fragmentName == UserProfileWorksFragment::class.java.name) {
                bindCurrentScrollableContainer(0)
                //切换VM状态
                getVm().selectedPage.setValue(0)
            }

        } else if (selectedIndex == r.pagerIndex) {
            bindCurrentScrollableContainer(selectedIndex)
        }
    }

    /**
     * Back is consumed only when the profile is showing inside the home fragment; it switches home
     * to page 0 and returns true. Otherwise it returns false.
     */
    override fun onBackPressed(): Boolean {
        if (getVm().isProfileSelected) {
            val mainFragment = parentFragment
            if (mainFragment is AosFeedsHomeFragment) {
                mainFragment.changePage(0)
                return true
            }
        }
        return false
    }

    /**
     * Follows the recommend feed's selected position: stores that item in the profile view model,
     * then asks the profile to clear stale works.
     */
    class SelectedIndexObserver<T>(
        private val model: AosRecFeedFragmentViewModel,
        fragment: Fragment,
        private val profileFragment: AosUserProfileFragment
    ) : Observer<Any?> {

        override fun onChanged(pos: Any?) {
            val selectedIndex = pos as Int
            profileFragment.TAG

            if (selectedIndex < 0) {
                return
            }
            // The list state value must be non-null or !! throws; an empty list returns without
            // touching the flag.
            val list = model.listStateLiveData.value!!.currentList
            if (list.size <= 0) {
                return
            }
            if (!profileFragment.isReCreateBySystem) {
                // An index past the end, e.g. 5 with 5 items, is reported at p0 instead of stored,
                // and the clear check still runs.
                if (selectedIndex < list.size) {
                    profileFragment.getVm().selectedItem = list[selectedIndex!!] as AwemeItemData
                } else {
                    AoExceptionReporter.report(
                        ErrorPriority.p0, profileFragment.TAG, "",
                        "invalidate selectedIndex=$selectedIndex," +
                                "data size is ${list.size}",
                        Throwable()
                    )
                }

                profileFragment.doClearWorksWhenFeedChanged()
            }
            // The flag is reset only after a non-negative index with a non-empty list; the early
            // returns leave it set, so the skip carries over to the next change.
            profileFragment.isReCreateBySystem = false
        }

    }
}
