/*
 * Click handler that dismisses the given dialog, whatever view was clicked.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.view.View

internal class RuleTipsDismissFirst(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }

}
