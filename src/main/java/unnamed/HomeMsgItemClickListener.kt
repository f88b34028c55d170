/*
 * Opens ArticleDetailsActivity for a tapped home message, passing its url, id and title as extras.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alrafen.news.bean.HomeMsgBean
import com.alrafen.news.bean.HomeMsgMultiItem
import com.alrafen.news.ui.activity.ArticleDetailsActivity
import com.alrafen.news.ui.tab.home.HomeMsgFragment

class HomeMsgItemClickListener(val fragment: HomeMsgFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item at this position must be a HomeMsgMultiItem, and its records must be a
        // HomeMsgBean. Otherwise the casts throw ClassCastException.
        val  item = adapter.data[position] as HomeMsgMultiItem
        val intent = Intent(fragment.requireActivity(), ArticleDetailsActivity::class.java)
        val bean = item.records as HomeMsgBean
        intent.putExtra("url", bean.url)
        intent.putExtra("id", bean.id)
        intent.putExtra("title", bean.title)
        fragment.requireActivity().startActivity(intent)
    }
}
