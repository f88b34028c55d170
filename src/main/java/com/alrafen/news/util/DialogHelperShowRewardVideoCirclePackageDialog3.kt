/*
 * Click listener that dismisses the dialog, then reports code 1 to onClick along with that
 * dismissed dialog.
 */
package com.alrafen.news.util

import android.view.View

import com.alrafen.news.weight.CustomDialog

internal class DialogHelperShowRewardVideoCirclePackageDialog3(
    private val dialog: CustomDialog,
    private val onClick: (Int, CustomDialog) -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
        onClick(1, dialog)
    }

}
