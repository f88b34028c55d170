/*
 * Click callback that ignores the clicked view and calls unregister on SettingFragment's view
 * model.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.view.View
import kotlin.jvm.functions.Function1

class SettingUnregisterAction(private val fragment: SettingFragment) : Function1<View, Unit> {
    override fun invoke(arg: View) {
        fragment.getMViewModel().unregister()
    }
}
