/*
 * Click listener that passes its captured dialog to the OK callback and leaves the dialog open.
 */
package com.alrafen.news.util

import android.app.Dialog
import android.view.View

internal class DialogHelperShowHotSignDialog32(
    private val onOK: (Dialog) -> Unit,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        onOK(dialog)
    }

}
