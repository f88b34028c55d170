/*
 * Handles taps on child views in search lists: for keyword lists it puts the tapped keyword in the
 * input box and searches again; otherwise it opens the tapped article's details screen. The list
 * is read from the shared reference at tap time, so a list swapped into it later is the one used.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.alrafen.news.bean.HomeMsgBean
import com.alrafen.news.ui.activity.ArticleDetailsActivity
import com.alrafen.news.ui.activity.SearchActivity
import kotlin.jvm.internal.Ref

class SearchClickListener(val list: Ref.ObjectRef<*>, val activity: SearchActivity,val kind:Int) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 0: a keyword entry that is searched again; otherwise: a result that opens its article
        when (kind){
            0 -> {
                // The position indexes the referenced list directly, so that list must hold
                // strings in the adapter's order.
                var key = (list.element as MutableList<*>)[position] as String
                activity.dataBinding.inputContent.setText(key)
                activity.searchNews(key)
            }
            else -> {
                // A non-zero kind needs the list to hold these beans, or the cast fails.
                val item = (list.element as MutableList<*>)[position] as HomeMsgBean
                var intent = Intent(activity, ArticleDetailsActivity::class.java)
                intent.putExtra("url", item.url)
                intent.putExtra("id", item.id)
                intent.putExtra("title", item.title)
                activity.startActivity(intent)

            }
        }

    }
}
