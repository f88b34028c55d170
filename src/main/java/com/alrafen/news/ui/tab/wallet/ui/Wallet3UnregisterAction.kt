package com.alrafen.news.ui.tab.wallet.ui

import android.app.Dialog
import unnamed.OneArgFunction

class Wallet3UnregisterAction(private val fragment: Wallet3Fragment) : OneArgFunction {
    override fun invoke(arg: Any?): Any? {
        // The argument must be a Dialog. It is dismissed first, then the view model is asked to
        // unregister.
        val dialog = arg as Dialog
        dialog.dismiss()
        fragment.mViewModel.unregister()
        return Unit
    }
}
