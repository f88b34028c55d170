package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.ReceiveGoldData

/**
 * Success handler for the first welfare claim: it shows the dialog and nothing more.
 */
internal class NewCustomerWelfareClaimHandler(
    private val fragment: WalletFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        // The cast throws if the result is not a ReceiveGoldData.
        val data = value as ReceiveGoldData
        fragment.showGetGoldDialog(data)
    }
}
