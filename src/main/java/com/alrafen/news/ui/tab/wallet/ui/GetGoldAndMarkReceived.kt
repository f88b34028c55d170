/*
 * Reward callback for one daily task. It casts the result to ReceiveGoldData, shows the fragment's
 * gold dialog, and then flags the task item as received.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.TaskCenterData

class GetGoldAndMarkReceived(
    private val fragment: EarnFragment,
    private val item: TaskCenterData.PointDailyTask
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null result, or one of any other type, throws a ClassCastException here, so the item
        // is not marked.
        val data = p1 as ReceiveGoldData
        with(EarnFragment) { fragment.showGetGoldDialog(data) }
        item.received = true
    }

}
