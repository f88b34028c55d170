/*
 * Hosts tabbed pages whose labels come from a list loaded over the network, in one of two layouts
 * chosen by the "ORIENTATION_TYPE" extra. Value 1, the default, uses a ViewPager2 with a
 * horizontal TabLayout, and value 2 uses a ViewPager with a VerticalTabLayout. initView shows the
 * matching container, creates its adapter, links tabs to pages and asks the view model to load.
 * The observer pushes each emitted list into whichever adapter exists and rebuilds the horizontal
 * tabs from it. Each page is a CommonTabViewPageFragment built from one list item.
 */
package com.ralterix.android.tools.widget.emoticons

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.widget.R
import com.ralterix.android.verticaltablayout.VerticalTabLayout
import java.util.ArrayList

class CommonTabViewPageActivity : BaseLibActivity<CommonTabViewPageActivityViewModel>() {
    /**
     * This empty list is the vertical adapter's first data. The real titles arrive later through
     * the observer.
     */
    private val titles = arrayListOf<Any>()

    private var orientationType = 0

    private var horizontalAdapter: VpHorizontalAdapter? = null
    lateinit var vpHorizontal: ViewPager2
    lateinit var tabHorizontal: TabLayout

    private var verticalAdapter: VpVerticalAdapter? = null
    private lateinit var vpVertical: ViewPager
    private lateinit var tabVertical: VerticalTabLayout

    override fun getViewModelClass(): Class<CommonTabViewPageActivityViewModel> =
        CommonTabViewPageActivityViewModel::class.java

    override fun initDataObserver() {
        getViewModel().data.observe(this) { list ->
            when (orientationType) {
                1 -> {
                    horizontalAdapter?.let {
                        it.items = list
                        it.notifyDataSetChanged()
                    }
                }

                2 -> {
                    verticalAdapter?.let {
                        it.titles = list
                        it.notifyDataSetChanged()
                    }
                }
            }

            // Tabs are cleared first so that a repeated emission does not duplicate them. One tab
            // is added per item, in list order, so each tab index matches its page index.
            tabHorizontal.removeAllTabs()
            list.forEach {
                tabHorizontal.newTab().run {
                    text = it.toString()
                    tabHorizontal.addTab(this)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_tab_view_page
    }

    override fun initView() {
        orientationType =
            intent.getIntExtra("ORIENTATION_TYPE", 1)
        val spanCount = intent.getIntExtra("spanCount", 2)
        val isWxShare = intent.getBooleanExtra("wxShare", false)

        tabHorizontal = findViewById(R.id.must_horizontal_tab)
        vpHorizontal = findViewById(R.id.must_horizontal_vp2)
        tabVertical = findViewById(R.id.must_vertical_tab)
        vpVertical = findViewById(R.id.must_vertical_no_vp)

        getViewModel().getData()

        when (orientationType) {
            1 -> {
                findViewById<View>(R.id.must_view_horizontal_any).visibility = View.VISIBLE
                findViewById<View>(R.id.must_view_vertical_any).visibility = View.GONE

                horizontalAdapter = VpHorizontalAdapter().also {
                    vpHorizontal.adapter = it
                }
                // Page swipes select the matching tab and tab taps jump to the page without
                // animation, which keeps the two in step in both directions.
                vpHorizontal.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        tabHorizontal.selectTab(
                            tabHorizontal.getTabAt(position),
                            true
                        )
                    }
                })
                tabHorizontal.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A null tab falls back to the first page.
                        vpHorizontal.setCurrentItem(tab?.position ?: 0, false)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                })
            }

            2 -> {
                findViewById<View>(R.id.must_view_horizontal_any).visibility = View.GONE
                findViewById<View>(R.id.must_view_vertical_any).visibility = View.VISIBLE

                // The pager has no pages until the observer replaces this adapter's empty titles.
                verticalAdapter = VpVerticalAdapter(supportFragmentManager, titles).also {
                    vpVertical.adapter = it
                }
                tabVertical.setupWithViewPager(vpVertical)
            }
        }

    }


    /**
     * Builds each page fragment on demand from the item at that position. Replacing items and
     * notifying the adapter changes the page count.
     */
    inner class VpHorizontalAdapter() : FragmentStateAdapter(this@CommonTabViewPageActivity) {
        var items: List<Any> = arrayListOf()
        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): Fragment {
            return CommonTabViewPageFragment.newInstance(items[position])
        }

    }

    /**
     * One list serves as both the page data and the tab label, with the label taken from each
     * item's toString.
     */
    inner class VpVerticalAdapter(fm: FragmentManager, titles: ArrayList<Any>) :
        FragmentStatePagerAdapter(fm) {

        var titles: List<Any> = titles

        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            return CommonTabViewPageFragment.newInstance(titles[position])
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position].toString()
        }

    }
}
