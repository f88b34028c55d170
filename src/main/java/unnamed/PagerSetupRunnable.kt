package unnamed

import com.alrafen.news.ui.tab.home.HomeFragment

/**
 * Runs once the new channel pages are attached: shows the remembered page, then listens to tab
 * selections again.
 */
class PagerSetupRunnable(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        fragment.viewPager.setCurrentItem(fragment.currentPosition, false)
        fragment.tabLayout.addOnTabSelectedListener(fragment.tabSelectedListener)
    }
}
