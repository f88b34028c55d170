/*
 * Result callback for the welfare claim: casts the value to ReceiveGoldData and opens the gold
 * dialog, nothing more.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.ReceiveGoldData
import kotlin.jvm.functions.Function1

internal class NewCustomerWelfareClaimHandler(
    private val fragment: WalletFragment
) : Function1 {
    override fun invoke(value: Any?): Unit {
        val data = value as ReceiveGoldData
        WalletFragment.showGetGoldDialog(fragment, data)
    }
}
