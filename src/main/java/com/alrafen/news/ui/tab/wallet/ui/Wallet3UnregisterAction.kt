/*
 * Click callback that ignores the clicked view and calls unregister on Wallet3Fragment's view
 * model.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.view.View
import kotlin.jvm.functions.Function1

class Wallet3UnregisterAction(private val fragment: Wallet3Fragment) : Function1<View, Unit> {
    override fun invoke(arg: View) {
        fragment.getMViewModel().unregister()
    }
}
