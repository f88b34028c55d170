package unnamed

import android.content.Intent
import android.view.View
import com.alrafen.news.ui.activity.ChannelMagementActivity
import com.alrafen.news.ui.activity.SearchActivity
import com.alrafen.news.ui.tab.home.HomeFragment
import com.alrafen.news.ui.tab.home.HomeMsgFragment

/**
 * Clicks of the news tab: 0 and 1 the search icon and bar (search screen), 2 the "more" icon
 * (channel management), 3 the red-packet icon (task tab), 4 the back-to-top button of a channel list.
 */
class ViewClickListener(private val owner: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0, 1 -> (owner as HomeFragment).startActivity(Intent(owner.requireActivity(), SearchActivity::class.java))
            2 -> (owner as HomeFragment).startActivity(Intent(owner.requireActivity(), ChannelMagementActivity::class.java))
            3 -> (owner as HomeFragment).mainActivity.selectTab(2)
            else -> (owner as HomeMsgFragment).mRecyclerView.scrollToPosition(0)
        }
    }
}
