/*
 * Click listener that only dismisses the given dialog when invoked.
 */
package com.ralterix.android.tools.widget

import android.app.Dialog
import android.view.View

class SaccadeResultDialogDismissListener(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
