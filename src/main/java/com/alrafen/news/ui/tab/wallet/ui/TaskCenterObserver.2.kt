package com.alrafen.news.ui.tab.wallet.ui

import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrafen.news.R
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.databinding.FragmentWalletBinding
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.ui.tab.wallet.adpater.TaskAdapter
import com.alrafen.news.util.MmkvUtil
import unnamed.ConfigConstants2
import unnamed.ForwardingCallback
import unnamed.Logger
import unnamed.NumberUtils
import kotlin.jvm.functions.Function1
import unnamed.PointHolder
import unnamed.SignTaskRenderer
import unnamed.TaskCenterHolder
import unnamed.WalletClickListener

internal class TaskCenterObserver(private val fragment: WalletFragment) : Function1 {
    override fun invoke(o: Any): Any {
        val data = o as TaskCenterData
        PointHolder.continuityDays = data.continuityDays
        // With no point value yet, fetch it; otherwise refresh and copy it into TaskCenterHolder.
        if (PointHolder.info.point <= 0) {
            fragment.mViewModel.getPointInfo()
        } else {
            fragment.refreshPointInfo()
            TaskCenterHolder.info.point = PointHolder.info.point
        }
        if (data.signed == 0) {
            MainActivity.checkSignIn(fragment.requireActivity() as MainActivity)
        }
        // The day index wraps weekly: continuityDays 9 reads entry 2, and a null or short list
        // yields 0.
        val nextSignPoint = runCatching {
            data.signTaskList!![data.continuityDays % 7].point
        }.getOrDefault(0)
        Logger.d("签到数据-》》》${data.continuityDays}")
        Logger.d("签到数据-》》》2${data.doubleSigned}")
        // Day 1 without a double sign shows as 0/7.
        val signedDay = if (data.continuityDays == 1 && data.doubleSigned == 0) 0 else data.continuityDays
        (fragment.mDataBinding as FragmentWalletBinding).tvSix.text = Html.fromHtml(
            fragment.activity?.getString(
                R.string.wallet_text_sign_in_state_2,
                "$signedDay/7",
                NumberUtils.roundTo(nextSignPoint, 6).toString()
            )
        )
        // Each primary tab gets a listener carrying its own position.
        fragment.primaryTabViews.forEachIndexed { i, itemView ->
            itemView.setOnClickListener(WalletClickListener(fragment, i, 0))
        }
        SignTaskRenderer.render(fragment.primaryTabViews, data)
        val taskList = data.pointDailyTaskList
        // 按渠道过滤任务，最多保留 5 个
        val taskList2 =
            ArrayList(taskList.filter { item ->
                if (ConfigConstants2.channel == "001" || ConfigConstants2.channel == "005" || ConfigConstants2.channel == "011") {
                    item.type != 4 && item.type != 5 && item.type != 3
                } else if (ConfigConstants2.channel == "003") {
                    item.type != 4 && item.type != 5 && item.type != 3
                } else {
                    // && binds tighter than ||, so this drops type 2 unless bind_wx is 1, and
                    // always drops types 4 and 5.
                    !(MmkvUtil.get(0, "bind_wx") != 1 && item.type == 2 || item.type == 4 || item.type == 5)
                }
            }.take(5))
        // Type 3 is removed after take(5), so a list from the last filter branch can end with
        // fewer than five. Going backwards keeps removeAt from shifting unvisited items.
        for (i in taskList2.size - 1 downTo 0) {
            if (taskList2[i].type == 3) {
                taskList2.removeAt(i)
            }
        }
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
        val layoutManager = LinearLayoutManager(fragment.requireActivity()).also { it.orientation = LinearLayoutManager.VERTICAL }
        (fragment.mDataBinding as FragmentWalletBinding).rvTask.layoutManager = layoutManager
        (fragment.mDataBinding as FragmentWalletBinding).rvTask.adapter = fragment.taskAdapter
        return Unit
    }
}
