/*
 * Completes the given task through the fragment's view model, with DayTaskGoldHandler as the
 * result callback, which opens the gold dialog with the result.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import kotlin.jvm.functions.Function0

internal class DayTaskGoldAction(
    private val fragment: WalletFragment,
    private val item: TaskCenterData.PointDailyTask
) : Function0<Unit> {
    override fun invoke(): Unit {
        WalletViewModel.completeDayTask(fragment.mViewModel, item, DayTaskGoldHandler(fragment))
    }
}
