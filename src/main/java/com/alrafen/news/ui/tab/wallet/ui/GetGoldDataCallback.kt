/*
 * Casts the result to ReceiveGoldData and shows the fragment's gold dialog. Null or another type
 * throws a ClassCastException.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.ReceiveGoldData

class GetGoldDataCallback(private val fragment: EarnFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val data = p1 as ReceiveGoldData
        with(EarnFragment) { fragment.showGetGoldDialog(data) }
    }

}
