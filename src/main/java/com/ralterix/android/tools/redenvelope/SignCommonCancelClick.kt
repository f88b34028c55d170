/*
 * Cancel handler for the sign dialog: it stops the countdown task and its timer, closes the
 * dialog, then runs onCancel.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.view.View
import java.util.Timer
import unnamed.CarveCountdownTask

internal class SignCommonCancelClick(
    private val dialogTimerTask: CarveCountdownTask,
    private val dialogTimer: Timer,
    private val dialog: Dialog,
    private val fragment: CarvePrizeFragment,
    private val onCancel: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialogTimerTask.cancel()
        dialogTimer.cancel()
        dialog.dismiss()
        // This throws IllegalStateException when the fragment is detached, so onCancel is then
        // skipped.
        fragment.requireActivity()
        onCancel()
    }

}
