package com.alrafen.news.ui.tab.wallet.ui

import unnamed.ZeroArgFunction

/**
 * Same claim as NewCustomerWelfareAction, but its handler also refreshes welfare info and stores
 * the watch-minute marker.
 */
internal class NewCustomerWelfareRetryAction(
    private val fragment: WalletFragment
) : ZeroArgFunction {
    override fun invoke(): Unit {
        fragment.mViewModel.receiveNewCustomerWelfare(
            fragment.nextWelfareStep.toString(),
            NewUserWelfareClaimedHandler(fragment)
        )
    }
}
