/*
 * Click listener that passes the value held in the shared IntRef at click time to the callback,
 * then dismisses the dialog.
 */
package com.ralterix.android.tools.widget

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

internal class PickDialogConfirmListener(
    private val callback: (Int) -> Unit,
    private val p: Ref.IntRef,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        callback(p.element)
        dialog.dismiss()
    }
}
