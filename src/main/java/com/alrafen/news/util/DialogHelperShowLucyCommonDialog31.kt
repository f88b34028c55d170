/*
 * Close handler that stops the countdown timer, dismisses the dialog, and then runs the cancel
 * callback.
 */
package com.alrafen.news.util

import android.app.Dialog
import android.view.View

import java.util.Timer

import java.util.TimerTask as CancellableTask

internal class DialogHelperShowLucyCommonDialog31(
    private val dialogTimerTask: CancellableTask,
    private val dialogTimer: Timer,
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Cancelling both the task and its timer ensures that neither runs again once the dialog
        // is gone.
        dialogTimerTask.cancel()
        dialogTimer.cancel()
        dialog.dismiss()
        onCancel()
    }

}
