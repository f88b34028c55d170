/*
 * Casts its value to ReceiveGoldData and opens the fragment's gold dialog; a null or other value
 * throws at the cast.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.ReceiveGoldData
import kotlin.jvm.functions.Function1

internal class GetGoldDialogHandler(
    private val fragment: WalletFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        val data = value as ReceiveGoldData
        WalletFragment.showGetGoldDialog(fragment, data)
    }
}
