/*
 * Completes the daily task through the view model and passes DayTaskReceivedHandler, which also
 * gets the task item so it can mark it received.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import kotlin.jvm.functions.Function0

internal class DayTaskCompleteAction(
    private val fragment: WalletFragment,
    private val item: TaskCenterData.PointDailyTask
) : Function0<Unit> {
    override fun invoke(): Unit {
        WalletViewModel.completeDayTask(fragment.mViewModel, item, DayTaskReceivedHandler(fragment, item))
    }
}
