/*
 * Shows the amount-to-capitals page (MonetaryUnitFragment) and the numeral-to-digits page
 * (NumberTransitionFragment) in a ViewPager2, with a TabLayout above it whose titles come from
 * tabList. The back arrow closes the screen, and the status bar's font colour follows the darkID
 * flag that BaseLibActivity reads.
 */
package com.ralterix.android.tools.conversion

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import unnamed.click

/** 人民币大写 and 数字转换 in two tabs. */
class MonetaryUnitActivity : BaseLibActivity<BaseViewModel<*>>() {
    /**
     * The size of tabList is the pager's page count, and its order must match createFragment,
     * where index 0 is the amount page and any other index is the number page.
     */
    val tabList = listOf("金额大写", "数字转换")

    /**
     * Names the class directly instead of relying on the default lookup from the type argument.
     */
    override fun getViewModelClass(): Class<*> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_monetary_unit

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()
        findViewById<TextView>(R.id.tv_title).text = "人民币大写"
        findViewById<android.view.View>(R.id.iv_back).click(2000) { finish() }
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabList.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) MonetaryUnitFragment() else NumberTransitionFragment()
        }
        // attach() links the tabs to the pager so that choosing either one moves the other, and it
        // titles each tab by its position in tabList.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.text = tabList[position]
        }.attach()
    }
}
