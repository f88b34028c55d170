package com.alrafen.news.ui.tab.wallet.ui

import android.app.Dialog
import kotlin.jvm.functions.Function1

class SettingUnregisterAction(private val fragment: SettingFragment) : Function1 {
    override fun invoke(arg: Any?): Any? {
        // The argument must be a Dialog. Any other type throws before unregister runs.
        val dialog = arg as Dialog
        fragment.mViewModel.unregister()
        return Unit
    }
}
