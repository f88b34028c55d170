/*
 * Click listener that dismisses the dialog, then calls onClick with code 2 and that same dialog
 * instance.
 */
package com.alrafen.news.util

import android.view.View

import com.alrafen.news.weight.CustomDialog

internal class DialogHelperShowRewardVideoCirclePackageDialog4(
    private val dialog: CustomDialog,
    private val onClick: (Int, CustomDialog) -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
        onClick(2, dialog)
    }

}
