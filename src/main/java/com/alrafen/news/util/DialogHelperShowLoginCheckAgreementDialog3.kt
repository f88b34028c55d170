/*
 * Click listener that dismisses the captured dialog, then runs the OK callback, which takes no
 * arguments.
 */
package com.alrafen.news.util

import android.app.Dialog
import android.view.View

internal class DialogHelperShowLoginCheckAgreementDialog3(
    private val dialog: Dialog,
    private val onOK: () -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
        onOK()
    }

}
