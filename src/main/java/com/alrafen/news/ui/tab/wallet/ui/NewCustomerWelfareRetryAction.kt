package com.alrafen.news.ui.tab.wallet.ui

import kotlin.jvm.functions.Function0

/**
 * Same claim as NewCustomerWelfareAction, but its handler also refreshes welfare info and stores
 * the watch-minute marker.
 */
internal class NewCustomerWelfareRetryAction(
    private val fragment: WalletFragment
) : Function0<Unit> {
    override fun invoke(): Unit {
        fragment.mViewModel.receiveNewCustomerWelfare(
            fragment.nextWelfareStep.toString(),
            NewUserWelfareClaimedHandler(fragment)
        )
    }
}
