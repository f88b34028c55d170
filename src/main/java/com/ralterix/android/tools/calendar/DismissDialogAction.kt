/*
 * Wraps a dialog as a no-argument function that dismisses it when invoked.
 */
package com.ralterix.android.tools.calendar

import android.app.Dialog

private class DismissDialogAction(
    private val dialog: Dialog
) : (() -> Unit) {
    override fun invoke() {
        dialog.dismiss()
    }
}
