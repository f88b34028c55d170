/*
 * Renders a RecyclerView list of ListItem rows as a loading row, a placeholder row or a video row
 * showing cover, description, minutes:seconds duration and like count. updateData diffs the new
 * list against the current one with DiffCallback, swaps the list and dispatches only the changes,
 * so only changed rows rebind. Selection is a flag carried on each row, and getSelectedAweme and
 * indexOfSelected scan for the first selected row. Clicks on video rows go to onItemClickListener
 * with that row's Aweme, while loading and placeholder rows share a RefreshViewHolder whose
 * animation restarts on every bind.
 */
package com.bytedance.awemeopen.apps.framework.feed.mix

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.awemeopen.AuthorChecker
import com.bytedance.awemeopen.AoLoginHelper
import com.bytedance.awemeopen.DiggService2
import com.bytedance.awemeopen.FeedItemViewHolder
import com.bytedance.awemeopen.LoadingLayout
import com.bytedance.awemeopen.MixAwemeLayout
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.RefreshViewHolder
import com.bytedance.awemeopen.ViewUtils2
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions

class MixAwemeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced whole by updateData and never changed in place, so the old list DiffUtil compares
     * against stays intact.
     */
    private var data: List<ListItem> = ArrayList()

    /**
     * Read when a click happens rather than at bind time, so replacing it also affects rows
     * already bound, and null makes clicks do nothing.
     */
    var onItemClickListener: ((aweme: Aweme) -> Unit)? = null

    private val statsService = AoServiceManager.get(DiggService2::class.java)

    /**
     * 300 dp in pixels from the system display metrics, compared with the video height; at density
     * 2.0 this is 600, so a 480-high video gets the plain loading background.
     */
    private val coverHeightThreshold =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, Resources.getSystem().displayMetrics)

    fun updateData(data: List<ListItem>) {
        // The diff must be computed before the list is replaced, and the list replaced before
        // dispatching, so that rebinds read the new rows.
        val result =
            DiffUtil.calculateDiff(DiffCallback(newData = data, oldData = this.data))
        this.data = data
        result.dispatchUpdatesTo(this)
    }

    /**
     * Returns the first selected row that has an aweme, skipping selected rows without one, and
     * null when none match.
     */
    fun getSelectedAweme(): Aweme? {
        data.forEach { listItem ->
            listItem.aweme?.let { aweme ->
                if (listItem.selected) {
                    return aweme
                }
            }
        }

        return null
    }

    /**
     * Unlike getSelectedAweme, this counts a selected row even when its aweme is null.
     */
    fun indexOfSelected(): Int? {
        data.withIndex().find { it.value.selected }?.let { indexedValue ->
            return indexedValue.index
        }
        return null
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        val itemData = data[position]
        // Loading is checked first, so a row flagged both loading and placeholder gets the loading
        // type.
        val viewType = when {
            itemData.loading -> {
                VIEW_TYPE_LOADING
            }

            itemData.placeholder -> {
                VIEW_TYPE_PLACEHOLDER
            }

            else -> {
                VIEW_TYPE_ITEM
            }
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Restarted on every bind because recycled holders may have stopped their animation.
        if (holder is RefreshViewHolder) {
            holder.refreshView.setResumeWhenAttached(true)
            holder.refreshView.start()
        }

        if (holder is FeedItemViewHolder) {
            val aweme = data[position].aweme
            // With a null aweme nothing in the row is rebound.
            if (aweme != null) {
                holder.itemView.setOnClickListener {
                    onItemClickListener?.invoke(aweme)
                }
                // Both branches set a background because recycled views keep the previous row's
                // one.
                if (data[position].selected) {
                    holder.itemView.setBackgroundResource(R.color.aos_mix_list_item_selected_bg)
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
                val video = aweme.video
                val playAddr = video?.playAddr
                // A row without a video, a play address with URLs or cover URLs shows a
                // transparent image instead of a cover.
                if (video == null || playAddr == null ||
                    playAddr.urlList.isNullOrEmpty() ||
                    video.originCover?.urlList.isNullOrEmpty()
                ) {
                    holder.image.setImageResource(R.drawable.aos_legacy_transparent)
                } else {
                    if (video.height < coverHeightThreshold) {
                        holder.image.setBackgroundResource(R.drawable.aos_common_feed_ic_video_loading_background)
                    } else {
                        holder.image.setBackgroundResource(R.drawable.aos_common_feed_ic_video_loading_background_with_icon)
                    }
                    // The token supplier falls back to an empty string when no valid cached token
                    // exists.
                    if (
                        AuthorChecker.isSameAuthor(aweme) { AoLoginHelper.INSTANCE.getValidCachedToken()?.accessToken ?: "" }
                        && aweme.isProhibited()
                    ) {
                        // Prohibited items of the current user show no cover
                        holder.image.setImageResource(R.drawable.aos_legacy_transparent)
                    } else {
                    holder.image.loadImage(
                        AoLoadImageOptions(aweme.video?.originCover?.urlList ?: ArrayList<String>())
                            .centerCrop()
                    )
                    }
                }

                holder.description.text = aweme.desc
                // Duration is in milliseconds; 125000 gives 125 seconds, so 2 minutes and 5
                // seconds, shown as "02:05", and 6000000 gives "100:00" since there is no hour
                // field.
                val totalSeconds = (aweme.video?.duration ?: 0) / 1000
                val second = totalSeconds % 60
                val secondText = if (second < 10) {
                    "0$second"
                } else {
                    "$second"
                }
                val minute = totalSeconds / 60
                val minuteText = if (minute < 10) {
                    "0$minute"
                } else {
                    "$minute"
                }
                holder.timeText.text = "$minuteText:$secondText"

                // The count is fetched from the stats service on each bind, not stored in the row.
                ViewUtils2.setCountText(
                    holder.likeCountText, statsService.getDiggCount(
                        holder.itemView.context,
                        aweme,
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Placeholder and loading rows build the same holder and differ only in view type.
        return if (viewType == VIEW_TYPE_PLACEHOLDER) {
            val context = parent.context
            val layout = LoadingLayout(context, context)
            RefreshViewHolder(layout.getView(), layout.refreshView)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val context = parent.context
            val layout = LoadingLayout(context, context)
            RefreshViewHolder(layout.getView(), layout.refreshView)
        } else {
            val context = parent.context
            val layout = MixAwemeLayout(context, context)
            FeedItemViewHolder(
                layout.build(),
                layout.img,
                layout.desc,
                layout.time,
                layout.likeCount
            )
        }
    }

    /**
     * Not a data class, which is why DiffCallback compares its fields one by one instead of using
     * equality.
     */
    class ListItem(
        val aweme: Aweme?,
        val selected: Boolean,
        val loading: Boolean,
        val placeholder: Boolean
    )

    private class DiffCallback(
        val newData: List<ListItem>,
        val oldData: List<ListItem>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        /**
         * Rows match by aweme id alone, so two rows with null aweme, such as loading and
         * placeholder rows, count as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition].aweme?.aid == newData[newItemPosition].aweme?.aid
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A change in selected, loading or placeholder alone marks the row changed, so a
            // selection change rebinds its background.
            return oldData[oldItemPosition].aweme?.aid == newData[newItemPosition].aweme?.aid &&
                    oldData[oldItemPosition].selected == newData[newItemPosition].selected &&
                    oldData[oldItemPosition].loading == newData[newItemPosition].loading &&
                    oldData[oldItemPosition].placeholder == newData[newItemPosition].placeholder
        }
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0

        private const val VIEW_TYPE_LOADING = 1

        private const val VIEW_TYPE_PLACEHOLDER = 2
    }
}
