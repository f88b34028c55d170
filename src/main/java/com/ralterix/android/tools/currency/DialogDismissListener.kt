/*
 * Click handler, usable as a (View) -> Unit, that dismisses its dialog.
 */
package com.ralterix.android.tools.currency

import android.app.Dialog
import android.view.View

class DialogDismissListener(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
