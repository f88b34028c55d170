/*
 * Shows article cards with a cover image, title and date, and each card opens the detail screen
 * when tapped.
 */
package com.ralterix.android.tools.widget.yunshi

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.zodiac.ZodiacTextDetailActivity
import unnamed.click

class StarReadAdapter(list: ArrayList<Article>?) :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_star_read, list) {

    private val source = ""

    override fun convert(holder: BaseViewHolder, item: Article) {
        val coverIv: ImageView = holder.getView(R.id.must_item_cover_iv)
        // Glide loads item.image into the recycled cover view; context here is the adapter's own
        // property.
        Glide.with(context).load(item.image).into(coverIv)
        holder.setText(R.id.must_read_title_tv, item.title)
        holder.setText(R.id.must_read_date_tv, item.date)

        holder.itemView.click(2000L) {
            // Passes the article's type, title, date and content, plus this adapter's source
            // value, to the detail screen.
            ZodiacTextDetailActivity.launchDetail(context, item.type, source, item.title, item.date, item.content)
        }
    }
}
