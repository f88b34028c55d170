/*
 * Binds medal rows for a reward list and gives each row one of three states: received, claimable
 * with a shaking bottom view, or locked with a grey icon and a progress bar. conditionType sets
 * the source of progress: 1 reads today's short-video figures from MmkvUtil, 2 reads the cached
 * point total in PointHolder, and 3 always counts as unlocked. Taps on tv_receive reach the host
 * through the child-click listener. release stops every recorded shake when the list is torn down.
 */
package com.alrafen.news.ui.tab.wallet.adpater

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrafen.news.R
import com.alrafen.news.bean.MedalBean
import com.alrafen.news.util.MmkvUtil
import unnamed.PointHolder
import unnamed.ShakeAnimator
import unnamed.formatNumber
import unnamed.setLeftIcon

class MedalAdapter(list: MutableList<MedalBean>, val conditionType: Int, val firstItemUnlocked: Boolean) : BaseQuickAdapter<MedalBean, BaseViewHolder>(R.layout.medal_item_layout, list) {

    /**
     * Every bottom view that started shaking is recorded here so release can stop
     * them all.
     */
    val bottomViews = ArrayList<View>()

    init {
        // Registers tv_receive so that its clicks go to the adapter's child-click listener instead
        // of the item click.
        addChildClickViewIds(R.id.tv_receive)
    }

    fun release() {
        bottomViews.forEach {
            ShakeAnimator.stopShake(it)
        }
        bottomViews.clear()
    }

    override fun convert(holder: BaseViewHolder, item: MedalBean) {
        val tvReceive = holder.getView<TextView>(R.id.tv_receive)
        // Rows are recycled, so any shake left on this holder by a previously bound item is
        // stopped before the row is rebound.
        ShakeAnimator.stopShake(holder.getView(R.id.fl_bottom))
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_reward_point, "+${item.rewardPoint.formatNumber(6)}金币")
        if (item.receiveStatus == 1) {
            //已领取
            //显示图标
            Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.iv_medal))
            //显示“已领取”，不可点击
            holder.setGone(R.id.fl_progress, true)
            holder.setVisible(R.id.tv_receive, true)
            holder.setEnabled(R.id.tv_receive, false)
            holder.setTextColorRes(R.id.tv_receive, R.color.white)
            holder.setText(R.id.tv_receive, "已领取")
            tvReceive.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            //未领取
            val position = holder.layoutPosition
            val condition = item.maxProgress
            val currentProgress = when (conditionType) {
                // For type 1, rows at layout positions 0 to 6 compare against the watch count and
                // later rows compare against the watch duration. For example, position 7 with a
                // maxProgress of 600 needs a duration of at least 600.
                1 -> if (position <= 6) {
                    MmkvUtil.get(0, "today_watch_short_video_num") as Int
                } else {
                    MmkvUtil.get(0, "today_watch_short_video_duration") as Int
                }
                2 -> PointHolder.pointInfo.point
                3 -> 1
                else -> 0
            }
            val canReceive = when (conditionType) {
                1 -> currentProgress >= condition
                2 -> currentProgress >= condition
                3 -> true
                else -> false
            }
            if (canReceive) {
                //已解锁
                //显示图标
                Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.iv_medal))
                //显示可领取，可点击
                holder.setGone(R.id.fl_progress, true)
                holder.setVisible(R.id.tv_receive, true)
                holder.setEnabled(R.id.tv_receive, true)
                holder.setTextColor(R.id.tv_receive, Color.parseColor("#7A5D00"))
                holder.setText(R.id.tv_receive, "可领取")
                tvReceive.setLeftIcon(R.mipmap.icon_main_ad)
                //记录底部视图并播放动画
                if (conditionType != 3 || when (position) {
                        0-> firstItemUnlocked
                        1-> MmkvUtil.get(0, "bind_wx") == 1
                        else-> true
                    }) {
                    val bottomView = holder.getView<View>(R.id.fl_bottom)
                    // The contains check keeps one entry per recycled view, so release stops each
                    // view once.
                    if (!bottomViews.contains(bottomView)) bottomViews.add(bottomView)
                    ShakeAnimator.start(holder.getView(R.id.fl_bottom))
                }
            } else {
                //图标显示为灰色
                Glide.with(context).load(item.iconGrey).into(holder.getView<ImageView>(R.id.iv_medal))
                //显示进度条
                holder.setGone(R.id.fl_progress, false)
                holder.setGone(R.id.tv_receive, true)
                // The bar's max is maxProgress and its progress comes from the same source as
                // above. The text shows both values, for example 3/10 for three videos out of ten.
                val progressInt = item.maxProgress
                val videoIndexInt = when (conditionType) {
                    1 -> if (holder.layoutPosition <= 6) {
                        MmkvUtil.get(0, "today_watch_short_video_num") as Int
                    } else {
                        MmkvUtil.get(0, "today_watch_short_video_duration") as Int
                    }
                    2 -> PointHolder.pointInfo.point
                    else -> 0
                }
                holder.getView<ProgressBar>(R.id.pb_medal).apply {
                    max = progressInt
                    progress = videoIndexInt
                }
                holder.setText(R.id.tv_progress, "$videoIndexInt/$progressInt")
            }
        }
    }
}
