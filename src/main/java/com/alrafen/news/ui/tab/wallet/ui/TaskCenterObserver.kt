package com.alrafen.news.ui.tab.wallet.ui

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrafen.news.R
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.databinding.FragmentEarnHotVideoBinding
import com.alrafen.news.ui.tab.wallet.adpater.EarnTaskAdapter
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import kotlin.jvm.internal.Lambda
import unnamed.EarnTabClickListener
import unnamed.ForwardingCallback
import unnamed.NoResult
import kotlin.jvm.functions.Function1
import unnamed.PointHolder
import unnamed.SignTaskRenderer
import unnamed.TaskCenterHolder

/**
 * Builds the task center from one emission: streak highlights, tab clicks and the daily task list.
 * The adapter is rebuilt on every emission.
 */
internal class TaskCenterObserver(
    private val fragment: HotVideoEarnFragment
) : Lambda<Any>(1), Function1 {
    override fun invoke(it: Any?): Any {
        val data = it as TaskCenterData
        data.toString()
        PointHolder.continuityDays = data.continuityDays
        // A point of zero or less counts as not loaded and triggers a fetch. Otherwise the held
        // value is copied into TaskCenterHolder.
        if (PointHolder.pointInfo.point <= 0) {
            (fragment.mViewModel as WalletViewModel).getPointInfo()
        } else {
            TaskCenterHolder.pointInfo.setPoint(PointHolder.pointInfo.point)
        }
        // The index wraps every 7 days; for example, a 9-day streak reads entry 2. A null or short
        // list is caught here instead of throwing.
        runCatching {
            data.signTaskList!![data.continuityDays % 7].point
        }

        // Highlight every day already signed in
        when (data.continuityDays) {
            // Highlights are cumulative: a streak of N colours indexText1 through indexTextN.
            // Streaks of 0, or 7 and above, match no branch and change nothing. A view without a
            // shapeBuilder is left as it is.
            1 -> {
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1)
                }
            }
            2 -> {
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText2.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText2)
                }
            }
            3 -> {
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText2.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText2)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText3.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText3)
                }
            }
            4 -> {
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText2.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText2)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText3.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText3)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText4.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText4)
                }
            }
            5 -> {
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText2.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText2)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText3.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText3)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText4.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText4)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText5.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText5)
                }
            }
            6 -> {
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText1)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText2.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText2)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText3.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText3)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText4.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText4)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText5.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText5)
                }
                (fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText6.shapeBuilder?.let { builder ->
                    builder.fillColor = Color.parseColor("#FF172E")
                    builder.applyTo((fragment.mDataBinding as FragmentEarnHotVideoBinding).indexText6)
                }
            }
        }
        // Each tab gets a listener that carries its own position, and the listeners are replaced
        // on every emission.
        fragment.tabViews.forEachIndexed { index, view ->
            view.setOnClickListener(
                EarnTabClickListener(fragment, index, 2)
            )
        }
        // Sign-task rendering reads the same data and runs after the listeners are attached.
        SignTaskRenderer.render(fragment.tabViews, data)
        data.pointDailyTaskList
        val taskList = data.pointDailyTaskList
        // The adapter gets its own list, so later changes to data.pointDailyTaskList do not reach
        // it. The items themselves are shared, not copied.
        val tasks = ArrayList<TaskCenterData.PointDailyTask>()
        tasks.addAll(taskList)
        // The new adapter replaces the previous one, so the child-click id and the listener are
        // registered again below.
        fragment.taskAdapter = EarnTaskAdapter(tasks)
        fragment.taskAdapter.addChildClickViewIds(R.id.tv_action)
        fragment.taskAdapter.setOnItemChildClickListener(ForwardingCallback(fragment, 23))
        // A fresh vertical layout manager is attached together with the new adapter on every
        // emission.
        val taskLayoutManager = LinearLayoutManager(fragment.requireActivity())
        taskLayoutManager.orientation = RecyclerView.VERTICAL
        (fragment.mDataBinding as FragmentEarnHotVideoBinding).rvTask.layoutManager = taskLayoutManager
        (fragment.mDataBinding as FragmentEarnHotVideoBinding).rvTask.adapter = fragment.taskAdapter
        return NoResult.INSTANCE
    }
}
