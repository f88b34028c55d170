/*
 * Confirm handler: it stops the countdown and shows a success toast. It then either reveals the
 * button and close icon and hands the still-open dialog to onOK, or closes the dialog and runs
 * onCancel.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Timer
import unnamed.CarveCountdownTask
import unnamed.ToastUtils3
import unnamed.isDoubleEnabled

internal class SignCommonConfirmClick(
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
        fragment.requireActivity()
        ToastUtils3.show("领取成功~ ")
        // Both accessDouble and the shared isDoubleEnabled flag must be true. For example,
        // accessDouble true with the flag false takes the dismiss path.
        if (accessDouble && isDoubleEnabled) {
            tvButton.visibility = View.VISIBLE
            ivClose.visibility = View.VISIBLE
            onOK(dialog)
        } else {
            dialog.dismiss()
            onCancel()
        }
    }

}
