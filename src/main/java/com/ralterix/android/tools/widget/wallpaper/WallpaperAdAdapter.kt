/*
 * Feeds a RecyclerView from a mixed list in which each EmptyPlaceholder entry becomes an ad-slot
 * row and every other entry becomes a cover-image row. getItemViewType picks the row type from the
 * entry's class, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills only
 * cover rows: a WallpaperItem gets its coverUrl loaded by Glide and its clicks forwarded to
 * itemClickListener, while any other entry gets a no-data image and no click handler.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.widget.R
import unnamed.EmptyPlaceholder
import unnamed.ItemClickListener2
import unnamed.WallpaperItem
import unnamed.click

class WallpaperAdAdapter(activity: BaseFragment<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries of mixed class, in adapter-position order; the class of each entry alone decides its
     * row type.
     */
    private val items = arrayListOf<Any>()
    private val backupItems = arrayListOf<Any>()
    /**
     * Set by the owner; while it is null, clicks on cover rows do nothing because the call goes
     * through ?.
     */
    var itemClickListener: ItemClickListener2<WallpaperItem?>? = null


    companion object {
        const val VIEW_TYPE_CONTENT = 2
        const val VIEW_TYPE_AD = 1
    }

    /**
     * For example, items = [WallpaperItem, EmptyPlaceholder] gives type 2 at position 0 and type 1
     * at position 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is EmptyPlaceholder -> VIEW_TYPE_AD
            else -> VIEW_TYPE_CONTENT
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every type other than VIEW_TYPE_AD falls through to the cover layout.
        return if (viewType == VIEW_TYPE_AD) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_wallpaper_ad_layout,
                parent,
                false
            )
            AdViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_wallpaper_video_layout,
                parent,
                false
            )
            ContentViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentViewHolder -> {
                val item = items[position]
                if (item is WallpaperItem) {
                    holder.imageView.also {
                        // The same mipmap serves as both placeholder and error image, so a slow
                        // load and a failed load look alike; DiskCacheStrategy.ALL caches the
                        // source and the decoded result.
                        Glide.with(it).applyDefaultRequestOptions(
                            RequestOptions().centerCrop().centerInside()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop().error(R.mipmap.ic_image_loding)
                                .placeholder(
                                    R.mipmap.ic_image_loding
                                )
                        ).load(item.coverUrl)
                            .transition(DrawableTransitionOptions.withCrossFade()).into(it)
                    }

                    // The listener receives item.position, the item's own field, not the adapter
                    // position of this row.
                    holder.itemView.click(2000L) {
                        itemClickListener?.onItemClick(
                            holder.itemView, item, item.position
                        )
                    }
                } else {
                    // Holders are recycled, so resetting the image and clearing the listener keeps
                    // an earlier WallpaperItem's cover and click from staying on this row.
                    holder.imageView.setImageResource(R.mipmap.ic_null_data)
                    holder.itemView.setOnClickListener(null)
                }
            }

            is AdViewHolder -> {

            }

            else -> {

            }
        }

    }

    inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.item_wallpaper_video)
    }


    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val adLayout: FrameLayout = view.findViewById(R.id.item_wallpaper_ad)


    }


}
