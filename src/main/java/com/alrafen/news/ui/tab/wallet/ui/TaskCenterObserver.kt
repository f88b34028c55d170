/*
 * Observers turn a TaskCenterData update into the sign-in and daily task UI of two screens. Each
 * stores the streak count in PointHolder. When the cached point is zero or less, it asks the view
 * model for point info; otherwise it copies the point into TaskCenterHolder. It then wires click
 * listeners onto the fragment's tab views, hands them with the payload to SignTaskRenderer, and
 * builds a fresh task adapter with a vertical list. The hot video variant also colors the signed
 * days. The wallet variant also prompts sign-in when today is unsigned, shows a streak line with
 * the next reward, and filters tasks by channel.
 */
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
import android.text.Html
import com.alrafen.news.databinding.FragmentWalletBinding
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.ui.tab.wallet.adpater.TaskAdapter
import com.alrafen.news.util.MmkvUtil
import unnamed.ConfigConstants2
import unnamed.Logger
import unnamed.NumberUtils
import unnamed.WalletClickListener

internal class TaskCenterObserver(
    private val fragment: HotVideoEarnFragment
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        val data = it as TaskCenterData
        data.toString()
        PointHolder.continuityDays = data.continuityDays
        // A point of zero or less is treated as not yet loaded: the view model fetches it and the
        // holder copy is skipped. Otherwise the known point is copied into TaskCenterHolder.
        if (PointHolder.pointInfo.point <= 0) {
            (fragment.mViewModel as WalletViewModel).getPointInfo()
        } else {
            TaskCenterHolder.pointInfo.setPoint(PointHolder.pointInfo.point)
        }
        runCatching {
            data.signTaskList!![data.continuityDays % 7].point
        }

        // Highlight every day already signed in
        when (data.continuityDays) {
            // Each case recolors index texts 1 through n with the fill #FF172E. For example,
            // continuityDays 3 fills indexText1, indexText2 and indexText3. Any value outside 1 to
            // 6 recolors none. A null shapeBuilder leaves that text unchanged.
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
            // Six is the largest case handled, so a streak of 7 or more leaves every index text as
            // it was.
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
        // Each tab view gets a listener built from the fragment, its position in tabViews and 2.
        // setOnClickListener replaces the previous listener, so repeated payloads do not stack
        // listeners.
        fragment.tabViews.forEachIndexed { index, view ->
            view.setOnClickListener(
                EarnTabClickListener(fragment, index, 2)
            )
        }
        SignTaskRenderer.render(fragment.tabViews, data)
        data.pointDailyTaskList
        val taskList = data.pointDailyTaskList
        // The daily tasks are copied into a new ArrayList, so the adapter gets its own list,
        // separate from the payload's.
        val tasks = ArrayList<TaskCenterData.PointDailyTask>()
        tasks.addAll(taskList)
        // A new adapter replaces fragment.taskAdapter on every update, so any state held by the
        // previous adapter is dropped.
        fragment.taskAdapter = EarnTaskAdapter(tasks)
        // Only taps on R.id.tv_action inside an item reach the child click listener, which
        // forwards them with the fragment and 23.
        fragment.taskAdapter.addChildClickViewIds(R.id.tv_action)
        fragment.taskAdapter.setOnItemChildClickListener(ForwardingCallback(fragment, 23))
        // A new vertical LinearLayoutManager is attached each time, together with the new adapter.
        val taskLayoutManager = LinearLayoutManager(fragment.requireActivity())
        taskLayoutManager.orientation = RecyclerView.VERTICAL
        (fragment.mDataBinding as FragmentEarnHotVideoBinding).rvTask.layoutManager = taskLayoutManager
        (fragment.mDataBinding as FragmentEarnHotVideoBinding).rvTask.adapter = fragment.taskAdapter
        return NoResult.INSTANCE
    }
}

/**
 * This is the wallet screen variant. Besides the shared steps, it checks today's sign-in, formats
 * the streak line and filters tasks by channel.
 */
internal class WalletTaskCenterObserver(private val fragment: WalletFragment) : Function1<Any, Any> {
    override fun invoke(o: Any): Any {
        val data = o as TaskCenterData
        PointHolder.continuityDays = data.continuityDays
        // This follows the same not-loaded rule as the hot video observer, but a positive point
        // also refreshes the fragment's point display before it is copied into TaskCenterHolder.
        if (PointHolder.info.point <= 0) {
            fragment.mViewModel.getPointInfo()
        } else {
            fragment.refreshPointInfo()
            TaskCenterHolder.info.point = PointHolder.info.point
        }
        // signed equal to 0 triggers MainActivity's sign-in check. The cast requires the hosting
        // activity to be MainActivity.
        if (data.signed == 0) {
            MainActivity.checkSignIn(fragment.requireActivity() as MainActivity)
        }
        // The reward shown is picked by continuityDays modulo 7, so a streak of 3 reads index 3
        // and a streak of 8 reads index 1. A null list or an index past the end falls back to 0.
        val nextSignPoint = runCatching {
            data.signTaskList!![data.continuityDays % 7].point
        }.getOrDefault(0)
        Logger.d("签到数据-》》》${data.continuityDays}")
        Logger.d("签到数据-》》》2${data.doubleSigned}")
        // Day 1 counts as unsigned unless doubleSigned is nonzero. continuityDays 1 with
        // doubleSigned 0 shows 0/7, and with doubleSigned 1 it shows 1/7. Any other count shows as
        // is, for example 5/7. The resource string receives this as n/7 plus the next reward
        // rounded by NumberUtils.roundTo, and Html.fromHtml renders its markup.
        val signedDay = if (data.continuityDays == 1 && data.doubleSigned == 0) 0 else data.continuityDays
        (fragment.mDataBinding as FragmentWalletBinding).tvSix.text = Html.fromHtml(
            fragment.activity?.getString(
                R.string.wallet_text_sign_in_state_2,
                "$signedDay/7",
                NumberUtils.roundTo(nextSignPoint, 6).toString()
            )
        )
        // Primary tab listeners get their position and 0, where the hot video screen passes 2.
        fragment.primaryTabViews.forEachIndexed { i, itemView ->
            itemView.setOnClickListener(WalletClickListener(fragment, i, 0))
        }
        SignTaskRenderer.render(fragment.primaryTabViews, data)
        // The filter runs before take(5), so the kept tasks are the first five that pass, in
        // payload order.
        val taskList = data.pointDailyTaskList
        // 按渠道过滤任务，最多保留 5 个
        val taskList2 =
            ArrayList(taskList.filter { item ->
                if (ConfigConstants2.channel == "001" || ConfigConstants2.channel == "005" || ConfigConstants2.channel == "011") {
                    // Channels 001, 005 and 011 drop task types 3, 4 and 5.
                    item.type != 4 && item.type != 5 && item.type != 3
                } else if (ConfigConstants2.channel == "003") {
                    // Channel 003 drops the same three types.
                    item.type != 4 && item.type != 5 && item.type != 3
                } else {
                    // Other channels always drop types 4 and 5, and drop type 2 unless the MMKV
                    // value bind_wx is 1. For example, a type 2 task is kept only once bind_wx is
                    // stored as 1. Type 3 passes this filter.
                    !(MmkvUtil.get(0, "bind_wx") != 1 && item.type == 2 || item.type == 4 || item.type == 5)
                }
            }.take(5))
        // Type 3 is removed after take(5), so on other channels a type 3 task still used one of
        // the five slots and the list can end up shorter than five. Walking from the end keeps the
        // remaining indices valid while removing.
        for (i in taskList2.size - 1 downTo 0) {
            if (taskList2[i].type == 3) {
                taskList2.removeAt(i)
            }
        }
        // The wallet list uses TaskAdapter with task_item_layout and forwards tv_action taps with
        // 24, where the hot video screen uses EarnTaskAdapter and 23.
        fragment.taskAdapter =
            TaskAdapter(R.layout.task_item_layout, taskList2).apply {
                addChildClickViewIds(R.id.tv_action)
                setOnItemChildClickListener(
                    ForwardingCallback(
                        fragment,
                        24
                    )
                )
            }
        // As on the hot video screen, a new vertical layout manager and the new adapter are set on
        // rvList on every update.
        val layoutManager = LinearLayoutManager(fragment.requireActivity()).also { it.orientation = LinearLayoutManager.VERTICAL }
        (fragment.mDataBinding as FragmentWalletBinding).rvList.layoutManager = layoutManager
        (fragment.mDataBinding as FragmentWalletBinding).rvList.adapter = fragment.taskAdapter
        return Unit
    }
}
