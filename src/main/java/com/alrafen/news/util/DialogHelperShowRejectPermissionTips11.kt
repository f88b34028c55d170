/*
 * Click listener that only dismisses the captured dialog, with no callback afterwards.
 */
package com.alrafen.news.util

import android.app.Dialog
import android.view.View

internal class DialogHelperShowRejectPermissionTips11(
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }

}
