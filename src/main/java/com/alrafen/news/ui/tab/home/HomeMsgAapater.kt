/*
 * Supplies the news list's rows, drawing each HomeMsgMultiItem with one of four layouts chosen by
 * item type: types 1 to 3 are news rows bound from a HomeMsgBean, and type 4 is an ad slot backed
 * by an AdBean. Ad slots are filled lazily. convert starts a feed-ad load only while the list is
 * visible and no other load is running, and it marks both the AdBean and the adapter-wide
 * isLoading flag. setVisibleRange lets the owner report which positions are on screen. It then
 * rebinds the ad slots in that range that have neither a view nor a load in progress, so convert
 * can try them again.
 */
package com.alrafen.news.ui.tab.home

import android.annotation.SuppressLint
import android.app.Activity
import android.net.ConnectivityManager
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.common.NetworkUtil2
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseActivity
import com.alrafen.news.bean.AdBean
import com.alrafen.news.bean.HomeMsgBean
import com.alrafen.news.bean.HomeMsgMultiItem
import unnamed.AdItemHolder
import unnamed.CountdownFormatter

class HomeMsgAapater(
    activity: FragmentActivity?,
    list: MutableList<HomeMsgMultiItem>?,
    fragment: HomeMsgFragment
) : BaseMultiItemQuickAdapter<HomeMsgMultiItem, BaseViewHolder>(list) {


    private val activity: Activity? = activity
    private var isVisibleToUser: Boolean = true


    /**
     * A bound of -1 means no visible range, so the method returns after only storing the flag.
     * With front 3, last 7 and ads at 2, 5 and 9, only position 5 is rebound, and only if its
     * adView is null and it is not loading. Indexes are collected first and notified afterwards.
     */
    fun setVisibleRange(front: Int, last: Int, visible: Boolean) {
        isVisibleToUser = visible
        if (visible) {
            if (front == -1) return
            if (last == -1) return
            val toUpdate = mutableListOf<Int>()
            data.forEachIndexed { index, multiItem ->
                val records = multiItem.records
                if (front <= index && index <= last) {
                    if (records is AdBean) {
                        val adView = records.adView
                        if (adView == null && !records.isLoading) {
                            toUpdate.add(index)
                        }
                    }
                }
            }
            toUpdate.forEach { notifyItemChanged(it) }

        }
    }


    /**
     * Each key must match the type value of a HomeMsgMultiItem so that convert gets the matching
     * layout.
     */
    init {
        addItemType(
            1,
            R.layout.item_home_msg_text
        )
        addItemType(
            2,
            R.layout.item_home_msg_image
        )
        addItemType(
            3,
            R.layout.item_home_msg_video
        )
        addItemType(
            4,
            R.layout.item_home_msg_ads
        )
    }

    /**
     * Adapter-wide gate: convert starts a feed-ad load only while this is false and sets it true
     * when a load starts.
     */
    var isLoading = false
    val itemPositions = ArrayList<Int>()
    /**
     * Replaces the contents in place, so the same list object is kept.
     */
    fun setItemPositions(positions: List<Int>) { itemPositions.clear(); itemPositions.addAll(positions) }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HomeMsgMultiItem) {
        when (holder.itemViewType) {
            4 -> {

                val llAds = holder.getView<FrameLayout>(R.id.ll_ads)
                val layoutPosition = holder.layoutPosition
                val adBean = item.records as? AdBean
                // The return leaves convert entirely while this ad is loading, so its container is
                // not touched.
                adBean?.let { adBean->
                    if (adBean.isLoading){
                        return
                    }
                }

                if (adBean != null) {
                    // The container is emptied first because a recycled holder may still show
                    // another row's ad.
                    llAds.removeAllViews()

                    if (adBean.adView != null) {
                        // The ad view is attached only when there is an active, connected network;
                        // otherwise the slot stays empty after the clear above.
                        val connectivityManager   =  NetworkUtil2.connectivityManagerProvider.value as ConnectivityManager

                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected){
                            // A view can have only one parent, so it is detached from any previous
                            // container before addView.
                            val parent = adBean.adView?.parent
                            if (parent is ViewGroup) {
                                parent.removeView(adBean.adView)
                            }
                            llAds.addView(adBean.adView)
                        }
                    } else {
                        // Reward ads and ads already loading never start a new request here.
                        if (!adBean.isReward && !adBean.isLoading   ) {
                            if (isVisibleToUser && !isLoading){
                                isLoading = true // 防止重复请求
                                adBean.isLoading = true
                                // The cast throws if the stored activity is null or not a
                                // BaseActivity.
                                BaseActivity.loadFeedAd(
                                    this.activity as BaseActivity<*, *>, llAds,
                                    AdItemHolder(adBean,this)
                                )
                            }


                        }
                    }
                }
            }

            else -> {
                 item.records.let {
                     val homeMsgBean = it as HomeMsgBean

                     holder.getView<TextView>(R.id.tv_title).setText(homeMsgBean.title)
                     var authorText = homeMsgBean.author
                     // The author is cut at the first full-width comma, so "A，B" is shown as "A".
                     if (homeMsgBean.author.contains("，")) {
                         // 如果包含，则执行截取操作
                         authorText = authorText.substring(0,homeMsgBean.author.indexOf('，'))
                          }
                     // The formatted creation time is appended after three spaces.
                     val format = CountdownFormatter.format(homeMsgBean.createTime, CountdownFormatter.defaultPattern())
                     holder.getView<TextView>(R.id.tv_author).setText(authorText + "   "+format )
                     // Only type 2 rows load an image, taking the first picture URL with Glide.
                     if (holder.itemViewType == 2){
                         val imageView = holder.getView<ImageView>(R.id.iv_content)
                          var picImage =it.picUrls?.get(0)
                          Glide.with(imageView.context)
                             .load(picImage)
                             .into(imageView)
                     }
                 }
            }
        }
    }
}
