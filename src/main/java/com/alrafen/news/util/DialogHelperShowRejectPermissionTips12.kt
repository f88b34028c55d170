/*
 * Click listener that runs onConfirm before dismissing the dialog, so a callback that throws
 * leaves the dialog open.
 */
package com.alrafen.news.util

import android.app.Dialog
import android.view.View

internal class DialogHelperShowRejectPermissionTips12(
    private val dialog: Dialog,
    private val onConfirm: () -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        onConfirm()
        dialog.dismiss()
    }

}
