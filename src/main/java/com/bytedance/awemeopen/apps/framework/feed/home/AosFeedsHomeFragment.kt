/*
 * Hosts a horizontal pager built in code and filled by FeedHomeContainerAdapter. Pager state is
 * mirrored into the shared view model: the selected page goes to currentPage and visibility
 * changes go to hiddenChanged. parseArguments stores the page config in the view model before
 * initView builds the pager. Back returns to page 0 from any other page.
 */
package com.bytedance.awemeopen.apps.framework.feed.home

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bytedance.awemeopen.HomeFeedFragment
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.apps.framework.framework.AosBaseFragment

/**
 * The feeds home opened by openFeedActivity: a horizontal pager with the recommend feed (page 0)
 * and the current author's profile (page 1, by swiping left or tapping the author).
 */
class AosFeedsHomeFragment : AosBaseFragment<FeedHomeContainerViewModel>(), HomeFeedFragment {

    private class HomeViewPager(context: Context) : ViewPager(context) {
        var scrollable = true

        /**
         * When scrollable is false, the pager neither intercepts nor consumes touches, so swiping
         * is off while children still get events.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onInterceptTouchEvent(ev)

        override fun onTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onTouchEvent(ev)
    }

    private lateinit var viewPager: HomeViewPager

    override fun layoutRes(): Int = R.layout.aos_view_feeds_home

    override fun viewModelClass(): Class<FeedHomeContainerViewModel> = FeedHomeContainerViewModel::class.java

    override fun fragment(): Fragment = this

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        vm.mFeedPageConfig = arguments?.getParcelable("arguments_AosFeedsHomeFragment")
    }

    override fun initView() {
        super.initView()
        viewPager = HomeViewPager(requireContext())
        // A view created in code has no id, so one is generated here.
        viewPager.id = View.generateViewId()
        (fragmentRootView as ViewGroup).addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewPager.adapter = FeedHomeContainerAdapter(this, vm)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                vm.currentPage.value = position
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        vm.hiddenChanged.value = hidden
    }

    fun setRtlViewPagerScrollable(scrollable: Boolean) {
        // Paging stays off whenever profileEnabled is false, whatever the caller asks; a null
        // value counts as enabled.
        viewPager.scrollable = scrollable && vm.profileEnabled.value != false
    }

    fun changePage(page: Int) {
        viewPager.currentItem = page
    }

    override fun onBackPressed(): Boolean {
        // Consumes back only away from page 0; on page 0 it returns false so the caller handles
        // it.
        if (viewPager.currentItem != 0) {
            changePage(0)
            return true
        }
        return false
    }
}
