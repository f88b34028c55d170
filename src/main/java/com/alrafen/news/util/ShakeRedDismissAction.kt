package com.alrafen.news.util

import android.app.Dialog
import unnamed.UnitValue
import unnamed.ZeroArgFunction

internal class ShakeRedDismissAction(
    private val dialog: Dialog,
    private val onReward: ZeroArgFunction
) : ZeroArgFunction {
    override fun invoke(): Any? {
        // Reward runs first, then dismiss; an exception in onReward leaves the dialog showing.
        onReward.invoke()
        dialog.dismiss()
        return UnitValue.INSTANCE
    }
}
