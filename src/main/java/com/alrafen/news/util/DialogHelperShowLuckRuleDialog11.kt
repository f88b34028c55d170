/*
 * Click listener that dismisses the captured dialog and does nothing else.
 */
package com.alrafen.news.util

import android.app.Dialog
import android.view.View

internal class DialogHelperShowLuckRuleDialog11(
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }

}
