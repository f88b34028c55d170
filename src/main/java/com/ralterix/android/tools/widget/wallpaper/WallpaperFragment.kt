/*
 * Shows a tab bar over a ViewPager2 of wallpaper categories fetched from the network: live
 * categories when type is 2, static ones otherwise. initView sets the status bar style and reads
 * type from the arguments. While no tabs are loaded, onResume requests the category list on the IO
 * dispatcher. On the main thread it then stores the categories, adds one tab per name and attaches
 * an adapter that builds one page per category. Tab selection and page swipes update each other,
 * and a failed request shows the null-data view with text chosen by connectivity.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.tools.base.BaseLazyFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.R
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.widget.net.apiWallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ContentClass
import unnamed.NetworkChecker.isConnected
import unnamed.ResponseParser

class WallpaperFragment : BaseLazyFragment<BaseViewModel<out Any>?>() {
    /**
     * Parallel to classes: index i in both lists is the same category, the same tab and the same
     * pager position.
     */
    private val tabTexts = ArrayList<String?>()
    private val classes = ArrayList<ContentClass>()
    /** The "TYPE_KEY" argument: 2 (the live-wallpaper grid's listType) for live wallpapers, else static ones. */
    private var type = -1

    override fun getLayoutId() = R.layout.fragment_base_toolbar_view_pager

    override fun initView() {
        // Clearing here lets a re-created view pass the empty-tabs check in onResume and fetch
        // again.
        tabTexts.clear()
        classes.clear()
        ImmersionBar.with(this).apply {
            // titleBar sets mFitsStatusBarType only while it is still 0, so a nonzero value set earlier is kept.
            // init() runs after this block finishes.
            statusBarDarkFont(true)
            view?.findViewById<View>(R.id.state_top)?.let {
                titleBar(it)
            }
        }.init()

        arguments?.let {
            // Stays -1 when the key is absent, so the static-wallpaper request and pages are used.
            type = requireArguments().getInt("TYPE_KEY", -1)
            val isBlack = requireArguments().getInt("IS_BALCK", 0)
        }
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {

    }


    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the fragment, so the fetch only happens while no
        // category names are stored.
        if (tabTexts.size == 0) {
            launch(Dispatchers.IO) {
                // runCatching sends any exception from the request or from parsing to onFailure
                // instead of letting it leave the coroutine.
                val result = runCatching {
                    // No query parameters are sent; the endpoint alone is chosen by type.
                    val map = HashMap<String?, String?>()
                    val response = if (type == 2) apiWallpaper.getVideoClasses(map) else apiWallpaper.getWallpaperClasses(map)
                    ResponseParser.parse<ContentClass>(response)
                }

                result.onSuccess {
                    withContext(Dispatchers.Main) {
                        // Checked again on the main thread because two resumes can start two
                        // fetches before either lands; only the first result fills the lists.
                        if (tabTexts.isNotEmpty()) return@withContext
                        classes.addAll(it)
                        it.forEach { c -> tabTexts.add(c.name) }
                        val tabs = view?.findViewById<TabLayout>(R.id.layout_tab) ?: return@withContext
                        val pager = view?.findViewById<ViewPager2>(R.id.vp2) ?: return@withContext
                        tabTexts.forEach { t -> tabs.addTab(tabs.newTab().setText(t)) }
                        // The adapter is attached only after the lists are filled, because its
                        // page count is read from tabTexts.size.
                        pager.adapter = ViewPager2Adapter()
                        pager.registerOnPageChangeCallback(PageChangeCallback())
                        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            // Setting currentItem fires onPageSelected, which selects the same tab
                            // again; that only triggers the empty reselect callback, so the loop
                            // stops.
                            override fun onTabSelected(tab: TabLayout.Tab) { pager.currentItem = tab.position }
                            override fun onTabUnselected(tab: TabLayout.Tab) {}
                            override fun onTabReselected(tab: TabLayout.Tab) {}
                        })
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        if (view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.visibility != View.VISIBLE) {
                            view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.visibility = View.VISIBLE
                        }
                        // When online, the failure is shown as generic no-data text and image;
                        // when offline, as a network-error text and icon.
                        if (isConnected()) {
                            view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.findViewById<ImageView>(R.id.null_data_image)?.setImageResource(
                                R.mipmap.ic_null_data
                            )
                            view?.findViewById<View>(R.id.fragment_toolbar_null_data)
                                ?.findViewById<TextView>(R.id.tv_null_data)?.text = view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.context?.getText(R.string.null_data_txt)
                        } else {
                            view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.findViewById<TextView>(R.id.tv_null_data)?.text = view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.context?.getText(R.string.null_data_network)
                            view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.findViewById<ImageView>(R.id.null_data_image)?.setImageResource(R.mipmap.icon_error_network)
                        }
                    }
                }
            }
        }
    }

    private inner class ViewPager2Adapter : FragmentStateAdapter(this@WallpaperFragment)  {


        override fun createFragment(position: Int): Fragment {
            // Each page is chosen by the same type flag as the request, so live categories get
            // WallpaperVideoFragment pages.
            val page = if (type == 2) WallpaperVideoFragment() else BaseWallpaperFragment()
            // position is always below tabTexts.size, which equals classes.size because both lists
            // are filled from the same result.
            return page.apply { arguments = android.os.Bundle().apply { putInt("classId", classes[position].id) } }
        }

        override fun getItemCount(): Int {
            return tabTexts.size
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps the tab bar in step when the user swipes the pager rather than tapping a tab.
            view?.findViewById<TabLayout>(R.id.layout_tab)?.let { it.selectTab(it.getTabAt(position)) }
        }
    }
}
