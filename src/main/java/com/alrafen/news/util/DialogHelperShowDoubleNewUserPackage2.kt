/*
 * Click listener that ignores the clicked view and simply runs the receive callback.
 */
package com.alrafen.news.util

import android.view.View

internal class DialogHelperShowDoubleNewUserPackage2(
    private val onReceive: () -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        onReceive()
    }

}
