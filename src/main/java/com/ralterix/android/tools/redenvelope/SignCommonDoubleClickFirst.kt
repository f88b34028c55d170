/*
 * Click handler that stops the countdown task and timer, then branches like SignCommonConfirmClick
 * but shows no toast.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Timer
import unnamed.CarveCountdownTask
import unnamed.isDoubleEnabled

internal class SignCommonDoubleClickFirst(
    private val dialogTimerTask: CarveCountdownTask,
    private val dialogTimer: Timer,
    private val fragment: CarvePrizeFragment,
    private val accessDouble: Boolean,
    private val tvButton: TextView,
    private val ivClose: ImageView,
    private val onOK: (Dialog) -> Unit,
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialogTimerTask.cancel()
        dialogTimer.cancel()
        // This throws if the fragment is detached, which aborts the handler before either branch
        // runs.
        fragment.requireActivity()
        if (accessDouble && isDoubleEnabled) {
            tvButton.visibility = View.VISIBLE
            ivClose.visibility = View.VISIBLE
            // The dialog stays open on this path, so onOK is responsible for closing it.
            onOK(dialog)
        } else {
            dialog.dismiss()
            onCancel()
        }
    }

}
