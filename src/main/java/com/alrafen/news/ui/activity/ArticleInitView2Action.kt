package com.alrafen.news.ui.activity

import android.graphics.Rect
import com.alrafen.news.R

/** 恢复收藏按钮并显示已收藏图标 */
internal class ArticleInitView2Action(private val activity: ArticleDetailsActivity) :
    () -> Unit {
        override fun invoke() {
            // Enables the collect button again and swaps in the collected icon, sized to its
            // minimum dimensions.
            activity.dataBinding.tvCollect.isEnabled = true
            val drawable = activity.resources.getDrawable(R.mipmap.ic_collect_per)
            drawable.setBounds(
                Rect(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            ) // 必须设置图片的大小，否则不显示
            activity.dataBinding.tvCollect.setCompoundDrawables(null, drawable, null, null)
        }
    }
