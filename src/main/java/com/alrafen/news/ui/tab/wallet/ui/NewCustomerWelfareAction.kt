package com.alrafen.news.ui.tab.wallet.ui

import kotlin.jvm.functions.Function0

/**
 * Claims the next new-customer welfare step and shows only the gold dialog on success, with no
 * refresh afterwards.
 */
internal class NewCustomerWelfareAction(
    private val fragment: WalletFragment
) : Function0<Unit> {
    override fun invoke(): Unit {
        val step = fragment.nextWelfareStep.toString()
        // The step is sent as its string form.
        fragment.mViewModel.receiveNewCustomerWelfare(
            step,
            NewCustomerWelfareClaimHandler(fragment)
        )
    }
}
