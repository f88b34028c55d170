package com.alrafen.news.ui.activity

import android.graphics.Rect
import com.alrafen.news.R
import com.alrafen.news.bean.CollectResult

/** 恢复收藏按钮并显示服务器答复的收藏状态 */
internal class ArticleInitView2Action(private val activity: ArticleDetailsActivity) :
    (CollectResult) -> Unit {
        override fun invoke(result: CollectResult) {
            // Enables the collect button again and shows the state the server answers: the
            // collected icon, sized to its minimum dimensions, or none (the layout's default).
            activity.dataBinding.tvCollect.isEnabled = true
            val drawable = if (result.isCollect) activity.resources.getDrawable(R.mipmap.ic_collect_per) else null
            drawable?.setBounds(
                Rect(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            ) // 必须设置图片的大小，否则不显示
            activity.dataBinding.tvCollect.setCompoundDrawables(null, drawable, null, null)
        }
    }
