/*
 * Click listener that forwards any click to the receive callback and discards the view.
 */
package com.alrafen.news.util

import android.view.View

internal class DialogHelperShowNewUserPackage4(
    private val onReceive: () -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        onReceive()
    }

}
