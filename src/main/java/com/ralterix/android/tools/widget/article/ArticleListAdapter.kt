/*
 * Feeds a RecyclerView with article rows plus one ad row fixed at position 3, shown once the list
 * has at least three articles. getItemCount and getItemViewType define the row layout, and
 * onCreateViewHolder picks a holder by view type. onBindViewHolder turns a row position into an
 * index in items by skipping the ad slot. Article rows show a cover, title and date, and open the
 * detail screen on a tap.
 */
package com.ralterix.android.tools.widget.article

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.zodiac.ZodiacTextDetailActivity
import unnamed.click
import java.util.ArrayList

class ArticleListAdapter(private val context: Context, val items: ArrayList<Article>, fragment: ArticlePageFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var adShown: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // Row 3 is type 1, the ad; every other row is type 0, an article.
        return if(position == 3) {
            1
        }else{
            0
        }
    }

    override fun getItemCount(): Int {
        if(items.isEmpty()) return 0
        // With 2 articles there are 2 rows and no ad. With 5 articles there are 6 rows, and row 3
        // is the ad. With exactly 3 there are 4 rows, so the ad is the last row.
        return if (items.size < 3) items.size else items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val mContext = this.context
        val listItems = this.items

        // Rows before the ad map straight to items, so rows 0 to 2 show items 0 to 2.
        if (position < 3) {
            val article = listItems[position]

            if (holder is ArticleContentHolder) {
                holder.onBindData(mContext, article)
            }
        } else if (position > 3) {
            // Rows after the ad are shifted back by one. For 5 articles, rows 4 and 5 show items 3
            // and 4.
            val article = listItems[position-1]
            if (holder is ArticleContentHolder) {
                holder.onBindData(mContext, article)
            }
        }else{
            if (holder is ArticleADViewHolder) {
                // The flag is set on the first bind of the ad row and is not cleared in this
                // class.
                if(!adShown) {
                    adShown = true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mContext =this.context
        // viewType 0 inflates an article row, and any other value inflates the ad layout.
        // getItemViewType only returns 0 or 1.
        return if(viewType == 0){
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_article_info, parent, false)
            ArticleContentHolder(view)
        }else{
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_article_feed_ad_view, parent, false)
            ArticleADViewHolder(view)
        }
    }

    class ArticleADViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView){

        init {
            val mAdFrameLayout = rootView.findViewById<FrameLayout>(R.id.must_ad_view_fl)

        }

    }

    class ArticleContentHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

        /**
         * Child views are looked up once per holder, so each later bind only updates their
         * contents.
         */
        private val coverImage: ImageView = rootView.findViewById(R.id.must_cover_iv)

        private val titleText: TextView = rootView.findViewById(R.id.must_article_title_tv)
        private val dateText: TextView = rootView.findViewById(R.id.must_article_date_tv)

        private val stvDetail: View = rootView.findViewById(R.id.must_detail_any)

        fun onBindData(context: Context,article: Article) {

           // Glide loads article.image into the cover image, tied to the given context.
           Glide.with(context).load(article.image).into(coverImage)

            titleText.text = article.title
            dateText.text = article.date

            // Both the detail view and the whole row open the same detail screen with the
            // article's type, title, date and content. The detail view passes 2000 to click, while
            // the row uses click's default.
            stvDetail.click(2000){
                ZodiacTextDetailActivity.launchDetail(context,article.type,"",article.title,article.date,article.content)
            }

            rootView.click {

                ZodiacTextDetailActivity.launchDetail(context,article.type,"",article.title,article.date,article.content)

            }

        }

    }

}
