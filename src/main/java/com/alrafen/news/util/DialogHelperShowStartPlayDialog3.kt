/*
 * Click listener whose only action is to dismiss the captured custom dialog on any click.
 */
package com.alrafen.news.util

import android.view.View

import com.alrafen.news.weight.CustomDialog

internal class DialogHelperShowStartPlayDialog3(
    private val dialog: CustomDialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }

}
