/*
 * Casts the value to ReceiveGoldData and opens the fragment's gold dialog; throws if the value is
 * null or another type.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.ReceiveGoldData
import kotlin.jvm.functions.Function1

internal class DayTaskVideoGoldHandler(
    private val fragment: WalletFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        val data = value as ReceiveGoldData
        WalletFragment.showGetGoldDialog(fragment, data)
    }
}
