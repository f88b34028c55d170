/*
 * Click listener that dismisses the captured dialog first and only then runs the cancel callback.
 */
package com.alrafen.news.util

import android.app.Dialog
import android.view.View

internal class DialogHelperShowHotSignDialog33(
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
        onCancel()
    }

}
