/*
 * Completes the video task for one item through WalletViewModel.completeVideoTask.
 * GetGoldDataCallback shows the gold dialog for the returned reward.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel

class WatchTaskAction(
    private val fragment: EarnFragment,
    private val item: TaskCenterData.PointDailyTask
) : () -> Unit {
    override fun invoke() {
        WalletViewModel.completeVideoTask(fragment.mViewModel,
            item, GetGoldDataCallback(fragment)
        )
    }

}
