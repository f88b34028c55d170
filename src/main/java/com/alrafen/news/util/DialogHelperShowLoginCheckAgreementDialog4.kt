/*
 * Click listener whose only effect is to dismiss the captured dialog. The clicked view is ignored.
 */
package com.alrafen.news.util

import android.app.Dialog
import android.view.View

internal class DialogHelperShowLoginCheckAgreementDialog4(
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }

}
