/*
 * Completes the given daily task via the fragment's view model, passing DayTaskVideoGoldHandler so
 * returned ReceiveGoldData opens the gold dialog.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import kotlin.jvm.functions.Function0

internal class DayTaskVideoAction(
    private val fragment: WalletFragment,
    private val item: TaskCenterData.PointDailyTask
) : Function0<Unit> {
    override fun invoke(): Unit {
        WalletViewModel.completeDayTask(fragment.mViewModel, item, DayTaskVideoGoldHandler(fragment))
    }
}
