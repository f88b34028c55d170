/*
 * Click handler that dismisses the dialog passed to its constructor when the view is tapped.
 */
package com.ralterix.android.tools.netlib

import android.app.Dialog
import android.view.View

class DialogUtilsShowTestSpeedDescDialog1(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
