/*
 * Completes a video task with a no-op result callback, so this path opens no gold dialog, then
 * waits 500 ms on the fragment's coroutine scope and reloads earn-point info.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

internal class DayTaskVideoRefreshAction(
    private val fragment: WalletFragment,
    private val item: TaskCenterData.PointDailyTask
) : Function0<Unit> {
    override fun invoke(): Unit {
        WalletViewModel.completeVideoTask(fragment.mViewModel, item, NoOpGoldHandler)
        fragment.launch {
            delay(500)
            fragment.mViewModel.getEarnPointInfo()
        }
    }
}
