/*
 * Click handler that forwards any click to the holder's dialogListener callback.
 */
package com.ralterix.android.tools.redenvelope

import android.view.View

internal class FlipCardRewardClick(private val holder: FlipCardCoinHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.dialogListener()
    }

}
