/*
 * Callback that, when invoked, asks the fragment's view model to complete the daily task, handing
 * it a DayTaskAwardHandler bound to the same fragment.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import kotlin.jvm.functions.Function0

internal class DayTaskAwardAction(
    private val fragment: WalletFragment,
    private val item: TaskCenterData.PointDailyTask
) : Function0<Unit> {
    override fun invoke(): Unit {
        WalletViewModel.completeDayTask(fragment.mViewModel, item, DayTaskAwardHandler(fragment))
    }
}
