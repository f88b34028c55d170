package com.alrafen.news.util

import android.app.Dialog
import unnamed.UnitValue
import unnamed.ZeroArgFunction

internal class DoubleShakeDismissAction(
    private val dialog: Dialog,
    private val onReward: ZeroArgFunction
) : ZeroArgFunction {
    override fun invoke(): Any? {
        // The reward callback runs before dismiss, so if it throws, the dialog stays open.
        onReward.invoke()
        dialog.dismiss()
        return UnitValue.INSTANCE
    }
}
