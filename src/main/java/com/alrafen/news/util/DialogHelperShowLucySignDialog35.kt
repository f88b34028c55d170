/*
 * Click listener that only forwards the captured dialog to onOK. The dialog is not dismissed here.
 */
package com.alrafen.news.util

import android.app.Dialog
import android.view.View

internal class DialogHelperShowLucySignDialog35(
    private val onOK: (Dialog) -> Unit,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        onOK(dialog)
    }

}
