package com.alrafen.news.ui.tab.wallet.ui

import android.app.Dialog
import unnamed.OneArgFunction

class SettingUnregisterAction(private val fragment: SettingFragment) : OneArgFunction {
    override fun invoke(arg: Any?): Any? {
        // The argument must be a Dialog. Any other type throws before unregister runs.
        val dialog = arg as Dialog
        fragment.mViewModel.unregister()
        return Unit
    }
}
