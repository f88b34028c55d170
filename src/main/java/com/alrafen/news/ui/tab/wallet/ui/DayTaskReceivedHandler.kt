/*
 * Opens the gold dialog for the ReceiveGoldData it receives, then sets received on the task item
 * it was built with.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.TaskCenterData
import kotlin.jvm.functions.Function1

internal class DayTaskReceivedHandler(
    private val fragment: WalletFragment,
    private val item: TaskCenterData.PointDailyTask
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        val data = value as ReceiveGoldData
        WalletFragment.showGetGoldDialog(fragment, data)
        // Set only after the cast and dialog call succeed, so a failed cast leaves the item
        // unreceived.
        item.received = true
    }
}
