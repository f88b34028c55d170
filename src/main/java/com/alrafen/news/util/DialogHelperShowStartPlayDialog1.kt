/*
 * Click listener that dismisses the captured custom dialog and ignores the clicked view.
 */
package com.alrafen.news.util

import android.view.View

import com.alrafen.news.weight.CustomDialog

internal class DialogHelperShowStartPlayDialog1(
    private val dialog: CustomDialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }

}
