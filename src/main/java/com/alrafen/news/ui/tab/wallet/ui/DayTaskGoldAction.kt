package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import unnamed.ZeroArgFunction

/**
 * Completes a daily task and shows the gold dialog, leaving received unchanged.
 */
internal class DayTaskGoldAction(
    private val fragment: WalletFragment,
    private val item: TaskCenterData.PointDailyTask
) : ZeroArgFunction {
    override fun invoke(): Unit {
        WalletViewModel.completeDayTask(fragment.mViewModel, item, DayTaskGoldHandler(fragment))
    }
}
