/*
 * Confirm-button handler for a wheel picker dialog: it passes the list entry at the wheel's
 * current position to onConfirm, then dismisses the dialog.
 */
package com.ralterix.android.tools.loan.utils

import android.app.Dialog
import android.view.View
import com.wx.wheelview.widget.WheelView

class DialogUtilsShowLoanTypeDialog4(
    private val onConfirm: (String) -> Unit,
    private val list: List<String>,
    private val mustWheelView: WheelView<String>?,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        // A null wheel view falls back to index 0, so list must not be empty, and a position past
        // its end throws.
        onConfirm.invoke(
            list[mustWheelView?.currentPosition ?: 0]
        )
        dialog.dismiss()
    }
}
