package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.TaskCenterData

class WatchTaskAction(
    private val fragment: EarnFragment,
    private val item: TaskCenterData.PointDailyTask
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.completeVideoTask(
            item, GetGoldDataCallback(fragment)
        )
    }

}
