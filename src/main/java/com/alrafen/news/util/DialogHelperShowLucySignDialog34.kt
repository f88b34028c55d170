/*
 * Click listener that hands the captured dialog to the OK callback without dismissing it.
 */
package com.alrafen.news.util

import android.app.Dialog
import android.view.View

internal class DialogHelperShowLucySignDialog34(
    private val onOK: (Dialog) -> Unit,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        onOK(dialog)
    }

}
