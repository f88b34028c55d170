/*
 * Click handler for a countdown dialog. It always halts the countdown first. Then, depending on
 * accessDouble, it either switches the dialog to its button state and hands it to the OK callback,
 * or it closes the dialog and runs the cancel callback.
 */
package com.alrafen.news.util

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import java.util.Timer

import java.util.TimerTask as CancellableTask

internal class DialogHelperShowLucyCommonDialog32(
    private val dialogTimerTask: CancellableTask,
    private val dialogTimer: Timer,
    private val activity: Activity,
    private val accessDouble: Boolean,
    private val flButton: FrameLayout,
    private val tvCountdownNum: TextView,
    private val ivClose: ImageView,
    private val onOK: (Dialog) -> Unit,
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialogTimerTask.cancel()
        dialogTimer.cancel()
        // When accessDouble is true, the dialog stays open: the button becomes visible and
        // clickable, the countdown number is hidden, and the close icon is shown.
        if (accessDouble) {
            flButton.visibility = View.VISIBLE
            flButton.isClickable = true
            tvCountdownNum.visibility = View.GONE
            ivClose.visibility = View.VISIBLE
            onOK(dialog)
        } else {
            // Otherwise the dialog is dismissed before onCancel runs.
            dialog.dismiss()
            onCancel()
        }
    }

}
