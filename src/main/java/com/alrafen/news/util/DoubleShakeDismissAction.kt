/*
 * Calls the reward callback first and then dismisses the dialog, so the callback runs while the
 * dialog is still showing. It returns Unit.
 */
package com.alrafen.news.util

import android.app.Dialog
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class DoubleShakeDismissAction(
    private val dialog: Dialog,
    private val onReward: Function0<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        onReward.invoke()
        dialog.dismiss()
        return Unit
    }
}
