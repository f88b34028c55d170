/*
 * Click listener that ignores the clicked view and passes the view captured at construction to
 * onAllowClick instead.
 */
package com.alrafen.news.util

import android.view.View

internal class DialogHelperShowWithdrawNoticeDialog1(
    private val onAllowClick: (View) -> Unit,
    private val view: View
) : (View) -> Unit {
    override fun invoke(p1: View) {
        onAllowClick(view)
    }

}
