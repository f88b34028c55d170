/*
 * Click handler that dismisses the dialog passed to its constructor when the bound view is tapped.
 */
package com.ralterix.android.tools.loan.utils

import android.app.Dialog
import android.view.View

class DialogUtilsShowLoanTypeDialog3(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
