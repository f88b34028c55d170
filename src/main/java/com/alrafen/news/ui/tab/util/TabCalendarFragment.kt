/*
 * Hosts a calendar screen. initView sets a dark-font status bar, and the first lazy load puts a
 * CalendarFragment and a FestivalFragment into two child containers and shows an ad in the llAd
 * container.
 */
package com.alrafen.news.ui.tab.util

import android.os.Bundle
import com.ralterix.android.tools.calendar.CalendarFragment
import com.ralterix.android.tools.calendar.FestivalFragment
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.base.BaseLazyFragment
import com.alrafen.news.ad.listener.AdHelper
import com.alrafen.news.databinding.FragmentTabCalendarBinding
import com.alrafen.news.ui.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

class TabCalendarFragment: BaseLazyFragment<BaseViewModel<*>, FragmentTabCalendarBinding>() {
    override fun initView() {
        val statusBarView = ImmersionBar.with(this)
        statusBarView.barParams.statusBarColorEnabled = true
        statusBarView.statusBarDarkFont(true)
        statusBarView.init()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_calendar
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {
        // Each container is replaced rather than added, so a repeated load swaps in fresh children
        // instead of stacking them, and the tags allow each child to be looked up later.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_a, CalendarFragment(), "CalendarFragment")
            .commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_b, FestivalFragment().apply {
                val bundle = Bundle()
                arguments = bundle
            }, "FestivalFragment")
            .commit()
        //加广告
        val activity = requireActivity() as AdBaseActivity<*, *>
        mDataBinding.llAd.let {
            AdHelper.show(activity, it, "TabCalendar", 26)
        }
    }

}
