/*
 * Applies a TaskCenterData result to the earn screen. It updates the shared point and sign-in
 * holders and may trigger a sign-in check. It renders the sign-in row and its click handlers, then
 * builds the daily task list with a fresh adapter. Each call rebuilds the listeners, the adapter
 * and the layout manager.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager

import com.alrafen.news.R
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.ui.tab.wallet.adpater.EarnTaskAdapter
import com.alrafen.news.util.MmkvUtil

import unnamed.ConfigConstants2
import unnamed.EarnTabClickListener
import unnamed.Logger
import unnamed.RewardPointUtil
import unnamed.PointHolder
import unnamed.SignTaskRenderer
import unnamed.TaskCenterHolder

class TaskCenterDataHandler(private val fragment: EarnFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val data = p1 as TaskCenterData
        PointHolder.continuityDays = data.continuityDays
        // A cached point of zero or less triggers a new point-info request. Otherwise the cached
        // value is shown and copied into TaskCenterHolder.
        if (PointHolder.pointInfo.point <= 0) {
            fragment.mViewModel.getPointInfo()
        } else {
            fragment.refreshPointInfo()
            TaskCenterHolder.taskCenterData.point = PointHolder.pointInfo.point
        }

        // signed == 0 means today's sign-in is not done, so MainActivity runs its sign-in check.
        // This cast requires the host activity to be MainActivity.
        if (data.signed == 0) {
            (
                fragment.requireActivity() as MainActivity
            ).checkSignIn()
        }

        // The index is continuityDays mod 7, so 9 days reads entry 2. A null list, a short list or
        // a negative count throws inside runCatching and gives 0.
        val signPoint = kotlin.runCatching {
            data.signTaskList!![data.continuityDays.rem(7)].point
        }.getOrDefault(0)
        Logger.info("签到数据-》》》${data.continuityDays}")
        Logger.info("签到数据-》》》2${(data?.doubleSigned)}")
        // Day 1 without a double sign is shown as 0/7. Any other count is shown as it is, for
        // example 3 as "3/7".
        val day = if (data.continuityDays == 1 && data?.doubleSigned == 0) {
            0
        } else data.continuityDays
        fragment.mDataBinding.tvSignInState.text = Html.fromHtml(
            fragment.activity?.getString(
                R.string.wallet_text_sign_in_state_2,
                "${day}/7",
                RewardPointUtil.calculatePoint(signPoint, 6).toString()
            )
        )
        // Each item view gets a listener carrying its own position.
        fragment.itemViews.forEachIndexed { index, view ->
            view.setOnClickListener(EarnTabClickListener(fragment, index, 0))
        }
        SignTaskRenderer.render(fragment.itemViews, data)

        fragment.apply {
            // Channels 001, 005, 011 and 003 drop task types 3, 4 and 5. Other channels drop types
            // 4 and 5, and drop type 2 unless bind_wx is 1.
            val pointData = data.pointDailyTaskList.filter {
                if (ConfigConstants2.channel == "001" || ConfigConstants2.channel == "005"||ConfigConstants2.channel == "011") {
                    if (it.type == 4 || it.type == 5 || it.type == 3) {
                        return@filter false
                    }
                } else if (ConfigConstants2.channel == "003") {
                    if (it.type == 4 || it.type == 5 || it.type == 3) {
                        return@filter false
                    }
                } else {
                    // 未绑定微信时隐藏绑定微信任务
                    val bindWx: Int = MmkvUtil.get(0, "bind_wx") as Int
                    if (bindWx != 1 && it.type == 2) {
                        return@filter false
                    }
                    if (it.type == 4 || it.type == 5) {
                        return@filter false
                    }
                }
                return@filter true
            }.take(5).toMutableList().apply {
                // Walks from lastIndex down to 0 so removeAt never shifts an index still to be
                // checked. An empty list runs no iterations.
                for (index in this.lastIndex downTo -1 + 1) {
                    if (this[index].type == 3)
                        removeAt(index)
                }
            }
            taskAdapter = EarnTaskAdapter(ArrayList(pointData))
            taskAdapter.addChildClickViewIds(R.id.tv_action)
            // Only taps on tv_action, registered above, reach handleTaskClick.
            taskAdapter.setOnItemChildClickListener { adapter, view, position -> with(EarnFragment) { handleTaskClick(adapter, view, position) } }
            mDataBinding.rvTask.layoutManager =
                LinearLayoutManager(requireActivity()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            mDataBinding.rvTask.adapter = taskAdapter
        }
    }

}
