/*
 * Lists articles as a numbered ranking in which the first three entries get their own badge
 * backgrounds. onCreateViewHolder creates each row as a StarChatHolder, and onBindViewHolder fills
 * it. Tapping a row opens the detail screen with that article's type, title, date and content,
 * plus this adapter's source value. Rows are read straight from data, so whoever owns that list
 * must make a notify call after changing it.
 */
package com.ralterix.android.tools.widget.yunshi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.zodiac.ZodiacTextDetailActivity
import unnamed.click

class StarChatAdapter constructor(private val context: Context, val data: ArrayList<Article>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val source = ""

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns StarChatHolder.
        val h = holder as StarChatHolder
        val data = data[position]

        val numView = h.numText
        // Positions 0, 1 and 2 map to the three highlight backgrounds; position 3 and beyond share
        // the default one.
        when (position) {
            0 -> numView.setBackgroundResource(R.drawable.star_num1_bg)
            1 -> numView.setBackgroundResource(R.drawable.star_num2_bg)
            2 -> numView.setBackgroundResource(R.drawable.star_num3_bg)
            else -> numView.setBackgroundResource(R.drawable.star_num_default_bg)
        }
        // The shown rank is one-based, so position 0 displays 1.
        numView.text = (position + 1).toString()
        h.contentText.text = data.content

        h.rootView.click {
            ZodiacTextDetailActivity.launchDetail(context, data.type, source, data.title, data.date, data.content)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against parent without attaching lets the item take its layout params from the
        // RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_star_chat, parent, false)
        return StarChatHolder(view)
    }

    class StarChatHolder constructor(val rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        /**
         * Looked up once per holder, so rebinding does not search the view tree again.
         */
        val numText: TextView = rootView.findViewById(R.id.must_chat_num_tv)
        val contentText: TextView = rootView.findViewById(R.id.must_content_tv)
    }
}
