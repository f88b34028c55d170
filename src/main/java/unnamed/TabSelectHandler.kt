/*
 * Moves the home fragment's pager to whichever channel tab is selected; unselecting and
 * reselecting do nothing.
 */
package unnamed

import com.alrafen.news.ui.tab.home.HomeFragment
import com.google.android.material.tabs.TabLayout

/** A tapped channel tab shows its page. */
class TabSelectHandler(private val fragment: HomeFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // The tab position is used directly as the page index, so tabs and pages must share one
        // order.
        fragment.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
