/*
 * Hosts the home news screen, with a TabLayout of news-type names kept in step with a ViewPager2
 * whose pages are HomeMsgFragment instances, one per record from the view model's
 * getMineNewsTypes. initView binds the views and click listeners, then requests the types. Its
 * callback appends titles, adds tabs, builds a fresh FragmentStateAdapter and posts a
 * PagerSetupRunnable to the pager. onUpdateChannelEvent clears the tabs and titles and repeats the
 * same build. currentPosition is shared state: page swipes write it, and tab building reads it to
 * choose which tab starts selected.
 */
package com.alrafen.news.ui.tab.home

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.alrafen.callshow.ui.tab.home.viewmodel.HomeViewModel
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.base.AdBaseFragment
import com.alrafen.news.bean.RecordsBane
import com.alrafen.news.databinding.FragmentHomeBinding
import com.alrafen.news.event.UpdateChannelEvent
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.util.DialogUtils
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventSubscribe
import unnamed.FragmentHandler
import unnamed.HomeTabSelectedListener
import unnamed.PagerSetupRunnable
import unnamed.TabSelectHandler
import unnamed.ViewClickListener

class HomeFragment : AdBaseFragment<HomeViewModel, FragmentHomeBinding>() {
    companion object {
        /**
         * Start index for currentPosition, so the first tab is the one selected until the user
         * swipes.
         */
        const val DEFAULT_POSITION = 0
    }

    private lateinit var ivSearch: ImageView
    private lateinit var ivRed: ImageView
    lateinit var tabLayout: TabLayout
    private lateinit var llSearch: LinearLayout
    lateinit var viewPager: ViewPager2
    private lateinit var pagerAdapter: FragmentStateAdapter
    private lateinit var tabFragments: ArrayList<Fragment>
    /**
     * Assigned only inside the getMineNewsTypes callbacks, so reading it before the first callback
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recordsBane: List<RecordsBane>
    /**
     * Written by onPageSelected and read when tabs are rebuilt. If the user is on page 2 when the
     * channels change, the rebuilt tab at index 2 is added already selected, provided the new list
     * has at least three entries.
     */
    var currentPosition = DEFAULT_POSITION
    lateinit var mainActivity: MainActivity
    /**
     * Cleared only in onUpdateChannelEvent; the initView callback appends to whatever it already
     * holds, and tab indexes are taken from its positions.
     */
    private val tabTitles = ArrayList<String>()
    /**
     * Kept in a field so the same instance can be handed to removeOnTabSelectedListener later.
     */
    val tabSelectedListener = HomeTabSelectedListener(this)

    /**
     * Built on first access only, so the fragment must then be attached to an AdBaseActivity host,
     * or requireActivity or the cast throws.
     */
    private val permissionDialog by lazy {
        DialogUtils.showPermissionTip(
            "\u5b9a\u4f4d\u6743\u9650\u4f7f\u7528\u8bf4\u660e\uff1a",
            "\u7528\u4e8e\u63d0\u4f9b\u7cbe\u51c6\u7684\u65b0\u95fb\u4fe1\u606f",
            requireActivity() as AdBaseActivity<*, *>
        )
    }

    /**
     * Bound to the main looper and given this fragment and the value 2.
     */
    private val handler = FragmentHandler(this, Looper.getMainLooper(), 2)


    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Uses requireView, so it must run after the fragment's view exists.
     */
    override fun initView() {
        ivSearch = requireView().findViewById(R.id.iv_search)
        ivRed = requireView().findViewById(R.id.iv_red)
        tabLayout = requireView().findViewById(R.id.tab_layout)
        llSearch = requireView().findViewById(R.id.ll_search)
        viewPager = requireView().findViewById(R.id.view_pager)
        tabFragments = ArrayList()
        // Each click listener gets this fragment plus a distinct index from 0 to 3, one per
        // clickable view.
        ivSearch.setOnClickListener(ViewClickListener(this, 0))
        llSearch.setOnClickListener(ViewClickListener(this, 1))
        mDataBinding.ivMore.setOnClickListener(ViewClickListener(this, 2))
        ivRed.setOnClickListener(ViewClickListener(this, 3))
//        单独获取新闻类型
        var mineTabFragments : MutableList<Fragment> = ArrayList()


        mViewModel.getMineNewsTypes {
            // The non-null assertion throws if the view model delivers null.
            recordsBane = it!!.records
            // An empty result adds no tabs and sets no adapter, so the pager keeps whatever it
            // had.
            if (recordsBane.isNotEmpty()) {
                recordsBane.forEach { baness ->
                    tabTitles.add(baness.name)
                    val msgFragment = HomeMsgFragment()
                    msgFragment.arguments = Bundle().apply { putString("title", baness.type) }
                    mineTabFragments.add(msgFragment)
                }
                tabTitles.forEachIndexed { index, title ->
                    val tab = tabLayout.newTab()
                    tab.setText(title)
                    // Only the tab whose index equals currentPosition is added with the selected
                    // flag set.
                    tabLayout.addTab(tab, index, index == currentPosition)
                }
                // Keeps as many off-screen pages on each side as there are types, so with 6 types
                // every page stays created once built.
                mDataBinding.viewPager.offscreenPageLimit = recordsBane.size

                // Built on this fragment, so pages live in its child fragment manager and follow
                // its lifecycle. createFragment hands back the instances made above rather than
                // new ones.
                pagerAdapter = object : FragmentStateAdapter(this@HomeFragment) {
                    override fun containsItem(itemId: Long): Boolean {
                        for (f in mineTabFragments) if (mineTabFragments.hashCode().toLong() == itemId) return true
                        return super.containsItem(itemId)
                    }

                    override fun createFragment(position: Int): Fragment =
                        mineTabFragments[position]

                    override fun getItemCount(): Int = mineTabFragments.size
                }
                viewPager.adapter = pagerAdapter

                tabLayout.removeOnTabSelectedListener(tabSelectedListener)


                // Posting defers PagerSetupRunnable to a later turn of the main message queue,
                // after the adapter assignment above has been processed.
                mDataBinding.viewPager.post(PagerSetupRunnable(this))
            }
        }

        // A transparent ripple colour removes the press highlight from the tabs.
        tabLayout.setTabRippleColor(
            ColorStateList.valueOf(
                resources.getColor(
                    android.R.color.transparent

                )
            )
        )
        tabLayout.removeAllTabs()
        // Swiping drives the tabs: the new page index is stored and the tab at the same index is
        // selected.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                tabLayout.selectTab(tabLayout.getTabAt(position), true)
            }


        })
        // This TabSelectHandler is a separate instance from tabSelectedListener.
        tabLayout.addOnTabSelectedListener(
            TabSelectHandler(this)
        )
    }

    override fun initDataObserver() {
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host activity is a MainActivity.
        mainActivity = context as MainActivity
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes only this fragment instance's own ImmersionBar helper fragment.
        ImmersionBar.destroy(this)


    }

    /**
     * Marked with ThreadMode.MAIN, matching the tab and pager changes below, which must happen on
     * the UI thread.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateChannelEvent(event: UpdateChannelEvent) {
        // Tabs and titles are emptied first so the rebuilt titles start at index 0 and line up
        // with the new tabs.
        tabLayout.removeAllTabs()
        tabTitles.clear()
        tabFragments.clear()
        // 仅在已初始化时读取一次
        if (::recordsBane.isInitialized) recordsBane

        // A fresh list, so pages from the previous adapter are not mixed into the new one.
        var mineTabFragments : MutableList<Fragment> = ArrayList()
        mViewModel.getMineNewsTypes {
            recordsBane = it!!.records
            if (recordsBane.isNotEmpty()) {
                recordsBane.forEach { baness ->
                    tabTitles.add(baness.name)
                    val msgFragment = HomeMsgFragment()
                    msgFragment.arguments = Bundle().apply { putString("title", baness.type) }
                    mineTabFragments.add(msgFragment)
                }
                tabTitles.forEachIndexed { index, title ->
                    val tab = tabLayout.newTab()
                    tab.setText(title)
                    tabLayout.addTab(tab, index, index == currentPosition)
                }
                mDataBinding.viewPager.offscreenPageLimit = recordsBane.size

                pagerAdapter = object : FragmentStateAdapter(this@HomeFragment) {
                    override fun containsItem(itemId: Long): Boolean {
                        for (f in mineTabFragments) if (mineTabFragments.hashCode().toLong() == itemId) return true
                        return super.containsItem(itemId)
                    }

                    override fun createFragment(position: Int): Fragment =
                        mineTabFragments[position]

                    override fun getItemCount(): Int = mineTabFragments.size
                }
                // Assigning a new adapter replaces every page in the pager with the fragments
                // built just above.
                viewPager.adapter = pagerAdapter

                tabLayout.removeOnTabSelectedListener(tabSelectedListener)

                mDataBinding.viewPager.post(
                    PagerSetupRunnable(this))

            }
        }
    }


}
