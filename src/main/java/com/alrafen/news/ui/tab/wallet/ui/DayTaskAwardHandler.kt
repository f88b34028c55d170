package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.ReceiveGoldData
import unnamed.OneArgFunction

/**
 * The cast throws if the result is not a ReceiveGoldData.
 */
internal class DayTaskAwardHandler(
    private val fragment: WalletFragment
) : OneArgFunction {
    override fun invoke(value: Any?): Unit {
        val data = value as ReceiveGoldData
        WalletFragment.showGetGoldDialog(fragment, data)
    }
}
