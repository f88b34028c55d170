/*
 * Click listener that dismisses the captured dialog first, then runs the cancel callback with no
 * arguments.
 */
package com.alrafen.news.util

import android.app.Dialog
import android.view.View

internal class DialogHelperShowLucySignDialog32(
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
        onCancel()
    }

}
