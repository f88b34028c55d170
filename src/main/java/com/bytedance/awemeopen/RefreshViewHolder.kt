package com.bytedance.awemeopen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DoubleColorBallAnimationView

/** A mix list row that shows only the loading animation (loading and placeholder rows). */
class RefreshViewHolder(itemView: View, val refreshView: DoubleColorBallAnimationView) : RecyclerView.ViewHolder(itemView)
