/*
 * Callback for a chosen repayment type: shows it and updates isEqualPayment.
 */
package com.ralterix.android.tools.loan

import android.widget.TextView
import kotlin.Unit

internal class LoanTypeAction(private val typeTv: TextView, private val fragment: LoanFragment) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val typeText = p1 as String
        typeTv.text = typeText
        // Only this exact label counts as equal payment; any other text switches the mode off.
        fragment.isEqualPayment = typeText == "等额本息(每月等额还款)"
        return Unit
    }
}
