/*
 * Feeds a RecyclerView of video wallpaper covers mixed with ad slots from one untyped items list.
 * getItemViewType maps each EmptyPlaceholder to type 1 and anything else to type 2.
 * onCreateViewHolder turns type 1 into an AdViewHolder holding its ad frame and type 2 into a
 * ContentViewHolder. Only content holders are bound, and taps on them go to onItemClickListener.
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
import unnamed.VideoItem
import unnamed.click

class VideoAdAdapter(activity: BaseFragment<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Holds VideoItem and EmptyPlaceholder values side by side. The caller edits it directly and
     * must notify the adapter of changes itself.
     */
    val items = ArrayList<Any>()
    /**
     * Optional. While it is null, taps on a cover do nothing.
     */
    var onItemClickListener: ItemClickListener2<VideoItem>? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is EmptyPlaceholder -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ContentViewHolder -> {
                // A content holder can receive an item that is neither a VideoItem nor an
                // EmptyPlaceholder, and the else branch handles it.
                val item = items[position]
                if (item is VideoItem) {
                    val imageView = holder.imageView
                    // The cover is cached on disk and fades in. The loading image is shown while
                    // fetching and also on error.
                    Glide.with(imageView)
                        .applyDefaultRequestOptions(RequestOptions().centerCrop().centerInside().
                        diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                            .error(R.mipmap.ic_image_loding).placeholder(R.mipmap.ic_image_loding))
                        .load(item.coverUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView)
                    // click receives 2000 and forwards the item with its bound position to the
                    // listener.
                    holder.itemView.click(2000) {
                        onItemClickListener?.onItemClick(holder.itemView, item, position)
                    }
                } else {
                    // Clearing the listener matters because a recycled holder would otherwise keep
                    // the previous item's click.
                    holder.imageView.setImageResource(R.mipmap.ic_null_data)
                    holder.itemView.setOnClickListener(null)
                }
            }

            is AdViewHolder -> {
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_wallpaper_ad_layout, parent, false)
            // flAdContent is lateinit, so it is set here before the holder is returned.
            return AdViewHolder(view).apply {
                flAdContent = view.findViewById(R.id.item_wallpaper_ad)
            }
        }
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallpaper_video_layout, parent, false)
        return ContentViewHolder(view)
    }


    class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.item_wallpaper_video)
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Frame inside item_wallpaper_ad_layout reserved for ad content. This adapter never puts
         * anything in it.
         */
        lateinit var flAdContent: FrameLayout

    }

}
