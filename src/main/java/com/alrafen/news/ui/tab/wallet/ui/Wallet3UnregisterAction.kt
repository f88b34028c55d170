package com.alrafen.news.ui.tab.wallet.ui

import android.app.Dialog
import kotlin.jvm.functions.Function1

class Wallet3UnregisterAction(private val fragment: Wallet3Fragment) : Function1 {
    override fun invoke(arg: Any?): Any? {
        // The argument must be a Dialog. It is dismissed first, then the view model is asked to
        // unregister.
        val dialog = arg as Dialog
        dialog.dismiss()
        fragment.mViewModel.unregister()
        return Unit
    }
}
