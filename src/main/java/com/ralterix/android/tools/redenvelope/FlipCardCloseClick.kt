/*
 * Click handler that dismisses the given coin dialog, whatever view was clicked.
 */
package com.ralterix.android.tools.redenvelope

import android.view.View

internal class FlipCardCloseClick(private val dialog: CoinAdBottomDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }

}
