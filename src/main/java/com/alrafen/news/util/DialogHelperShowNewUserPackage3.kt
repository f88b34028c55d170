/*
 * Click listener that ignores the clicked view and runs onReceive.
 */
package com.alrafen.news.util

import android.view.View

internal class DialogHelperShowNewUserPackage3(
    private val onReceive: () -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        onReceive()
    }

}
